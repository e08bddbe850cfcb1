/*
 * Binds the achievement_student_fragment layout, which includes a common_list_item layout and has
 * a score text view, but holds no data variables of its own. The constructor maps the view tree
 * into an indexed array, registers the included layout as a contained binding and schedules a
 * first rebind. Dirty state is a bit mask in mDirtyFlags: a change reported by the included
 * binding sets one bit and invalidateAll sets another. executeBindings clears the bits and rebinds
 * the included layout, and instances come from the static inflate and bind factories, which check
 * the root view's layout tag.
 */
package com.valvotra.dolenglish.databinding;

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

public class AchievementStudentFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final CommonListItemBinding content;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView tvScore;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"common_list_item"}, new int[] {1}, new int[] {R.layout.common_list_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvScore, 2);
    }
    /**
     * With every bit set, everything counts as dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public AchievementStudentFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed slot, and that slot is used by the included content binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.content = (com.valvotra.dolenglish.databinding.CommonListItemBinding) bindings[1];
        // Registering the child lets this binding hear its changes through onFieldChange and
        // rebind with it.
        setContainedBinding(this.content);
        this.root = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the layout marker once the view has been mapped; setRootTag
        // then puts this binding on the root.
        this.root.setTag(null);
        this.tvScore = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        // The included layout is invalidated too, so a full rebind also refreshes it.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when no local bit is
        // set.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the content binding registered in the constructor.
                return onChangeContent((com.valvotra.dolenglish.databinding.CommonListItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(com.valvotra.dolenglish.databinding.CommonListItemBinding Content, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the child sets bit 0x1 and is reported as handled; any other field
            // id leaves the flags alone and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during
            // binding sets a bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The layout has no expressions of its own, so executing it means running the included
        // binding.
        executeBindingsOn(content);
    }
    @NonNull
    public static AchievementStudentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AchievementStudentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AchievementStudentFragmentBinding>inflate(inflater, com.valvotra.dolenglish.R.layout.achievement_student_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AchievementStudentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AchievementStudentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks and wraps the view through bind.
        return bind(inflater.inflate(com.valvotra.dolenglish.R.layout.achievement_student_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static AchievementStudentFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AchievementStudentFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag differs, including a null tag, is rejected with a RuntimeException
        // before any binding is built.
        if (!"layout/achievement_student_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AchievementStudentFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
