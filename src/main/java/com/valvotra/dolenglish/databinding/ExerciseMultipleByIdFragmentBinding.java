/*
 * Binds a screen layout made of a score row, a send button and an included common_list_item
 * layout, whose own binding becomes the content field. It declares no variables, so its work is
 * keeping the included binding in step with it. invalidateAll and hasPendingBindings forward to
 * content, and a change reported by content sets a dirty bit through onFieldChange.
 * executeBindings clears its own flags and then runs any pending bindings of content. The static
 * inflate and bind methods end in the constructor, which registers content as a contained binding
 * before the first invalidation.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvotra.dolenglish.R;

public class ExerciseMultipleByIdFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Marks layout slot 0 (the root) as holding one include, the common_list_item layout,
        // whose binding fills slot 1.
        sIncludes.setIncludes(0, new String[]{"common_list_item"}, new int[]{1}, new int[]{R.layout.common_list_item});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are located by id; slot 1 comes from the include above and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.layoutScore, 2);
        sViewsWithIds.put(R.id.tvScore, 3);
        sViewsWithIds.put(R.id.btnSend, 4);
    }

    @NonNull
    public final Button btnSend;
    @Nullable
    public final CommonListItemBinding content;
    @NonNull
    public final LinearLayout layoutScore;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView tvScore;
    private long mDirtyFlags = -1L;

    public ExerciseMultipleByIdFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange treats as the
        // included content binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnSend = (Button) bindings[4];
        this.content = (CommonListItemBinding) bindings[1];
        // Registering the included binding lets its changes reach onFieldChange and lets this
        // binding's passes drive it.
        this.setContainedBinding(this.content);
        this.layoutScore = (LinearLayout) bindings[2];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tvScore = (TextView) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        // Invalidates the included binding as well, so a full refresh also redraws the list item.
        this.content.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Its own flags are checked first under the lock, and only when they are clear does
            // the answer depend on content, so pending work in either one counts.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.content.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so nothing is stored, and the method reports true whatever
        // the id is.
        boolean variableSet = true;
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                changed = this.onChangeContent((CommonListItemBinding) object, fieldId);
                return changed;
            default:
                changed = false;
                return changed;
        }
    }

    private boolean onChangeContent(CommonListItemBinding Content, int fieldId) {
        boolean changed;
        // Only field id 0 from the included binding marks this binding dirty; any other id returns
        // false and changes nothing here.
        if (fieldId != 0) {
            changed = false;
            return changed;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }

            return changed;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The snapshot is not consulted because no expression of this layout depends on it,
            // but clearing still matters for hasPendingBindings.
            this.mDirtyFlags = 0L;
        }

        // Runs content's pending bindings inside this pass, so the included item is up to date
        // when this pass finishes.
        executeBindingsOn(this.content);
    }

    @NonNull
    public static ExerciseMultipleByIdFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExerciseMultipleByIdFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The overloads without a parent inflate a detached view and go through bind, which checks
        // the root tag.
        return DataBindingUtil.inflate(inflater, R.layout.exercise_multiple_by_id_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ExerciseMultipleByIdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExerciseMultipleByIdFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.exercise_multiple_by_id_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static ExerciseMultipleByIdFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExerciseMultipleByIdFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // A mismatched tag means the view did not come from exercise_multiple_by_id_fragment, so
        // it is refused with a RuntimeException.
        if (!"layout/exercise_multiple_by_id_fragment_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        } else {
            return new ExerciseMultipleByIdFragmentBinding(bindingComponent, view);
        }
    }
}
