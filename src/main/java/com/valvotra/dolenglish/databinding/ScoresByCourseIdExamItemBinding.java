/*
 * Binds an exam score row: a root LinearLayout, a score-name TextView, and four nested score-row
 * bindings named read, listener, speak and write. Each of the four is inflated from the common
 * item layout through includes. The parent tracks the four children as local fields 0 to 3, and a
 * change reported by a child sets that child's bit in mDirtyFlags. invalidateAll and
 * hasPendingBindings pass through to every child. executeBindings clears the parent's flags and
 * then runs each child's bindings in turn. The model is stored but drives no view here.
 */
package com.valvotra.dolenglish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.model.ScoresByCourseIDDto;

public class ScoresByCourseIdExamItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ScoresByCourseIdCommonItemBinding listener;
    @Nullable
    public final ScoresByCourseIdCommonItemBinding read;
    @NonNull
    public final LinearLayout root;
    @Nullable
    public final ScoresByCourseIdCommonItemBinding speak;
    @NonNull
    public final TextView tvScoreName;
    @Nullable
    public final ScoresByCourseIdCommonItemBinding write;
    private ScoresByCourseIDDto mViewModel;
    /**
     * Bits 1, 2, 4 and 8 mark changes from listener, write, read and speak; bit 32 marks a full
     * refresh.
     */
    private long mDirtyFlags;

    public ScoresByCourseIdExamItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the local field count, matching the four ids handled in onFieldChange.
        super(bindingComponent, root, 4);
        this.mDirtyFlags = -1L;
        // Six slots: the root at 0, the four includes at 1 to 4, and tvScoreName at 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.listener = (ScoresByCourseIdCommonItemBinding) bindings[2];
        // Makes this binding the container of the child binding.
        this.setContainedBinding(this.listener);
        this.read = (ScoresByCourseIdCommonItemBinding) bindings[1];
        this.setContainedBinding(this.read);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.speak = (ScoresByCourseIdCommonItemBinding) bindings[3];
        this.setContainedBinding(this.speak);
        this.tvScoreName = (TextView) bindings[5];
        this.write = (ScoresByCourseIdCommonItemBinding) bindings[4];
        this.setContainedBinding(this.write);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only the refresh bit, then refreshes each child before scheduling this
            // binding's rebind.
            this.mDirtyFlags = 32L;
        }

        this.read.invalidateAll();
        this.listener.invalidateAll();
        this.speak.invalidateAll();
        this.write.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Reached only when the parent's own flags are clear. Returns true if any child still has
        // pending work, checking read, listener, speak and write in that order.
        return this.read.hasPendingBindings() || this.listener.hasPendingBindings() || this.speak.hasPendingBindings() || this.write.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; the object must be a ScoresByCourseIDDto or the cast
        // throws.
        if (3 == variableId) {
            this.setViewModel((ScoresByCourseIDDto) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable ScoresByCourseIDDto ViewModel) {
        // Stores the reference for getViewModel; no flag is set and no rebind is scheduled.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public ScoresByCourseIDDto getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // Dispatches by local field id: 0 listener, 1 write, 2 read, 3 speak. Any other id returns
        // false.
        switch (localFieldId) {
            case 0:
                changed = this.onChangeListener((ScoresByCourseIdCommonItemBinding) object, fieldId);
                break;
            case 1:
                changed = this.onChangeWrite((ScoresByCourseIdCommonItemBinding) object, fieldId);
                break;
            case 2:
                changed = this.onChangeRead((ScoresByCourseIdCommonItemBinding) object, fieldId);
                break;
            case 3:
                changed = this.onChangeSpeak((ScoresByCourseIdCommonItemBinding) object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeListener(ScoresByCourseIdCommonItemBinding Listener, int fieldId) {
        // Only field id 0 from the child counts as a change. Example: with flags 0, a call with
        // fieldId 0 leaves the flags at 1, so hasPendingBindings turns true. Any other fieldId
        // leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeWrite(ScoresByCourseIdCommonItemBinding Write, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Write uses bit 2, so its changes never overlap the listener's bit 1.
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeRead(ScoresByCourseIdCommonItemBinding Read, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Read uses bit 4; if a write change is also pending, the flags become 6.
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeSpeak(ScoresByCourseIdCommonItemBinding Speak, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Speak uses bit 8; all four child bits together give 15.
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // The flags are only cleared. Which children changed does not limit the work, since
            // every child runs below.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Each child then runs its own pending bindings, read first and write last.
        this.executeBindingsOn(this.read);
        this.executeBindingsOn(this.listener);
        this.executeBindingsOn(this.speak);
        this.executeBindingsOn(this.write);
    }

    @NonNull
    public static ScoresByCourseIdExamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScoresByCourseIdExamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.scores_by_course_id_exam_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ScoresByCourseIdExamItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScoresByCourseIdExamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.scores_by_course_id_exam_item, null, false), bindingComponent);
    }

    @NonNull
    public static ScoresByCourseIdExamItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScoresByCourseIdExamItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses any view without this layout's tag by throwing RuntimeException.
        if (!"layout/scores_by_course_id_exam_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ScoresByCourseIdExamItemBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = new IncludedLayouts(6);
        // Root slot 0 holds four includes of the common item layout at slots 1 to 4, matching the
        // read, listener, speak and write order the constructor assigns.
        sIncludes.setIncludes(0, new String[]{"scores_by_course_id_common_item", "scores_by_course_id_common_item", "scores_by_course_id_common_item", "scores_by_course_id_common_item"}, new int[]{1, 2, 3, 4}, new int[]{R.layout.scores_by_course_id_common_item, R.layout.scores_by_course_id_common_item, R.layout.scores_by_course_id_common_item, R.layout.scores_by_course_id_common_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvScoreName, 5);
    }
}
