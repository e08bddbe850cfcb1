/*
 * Binds a fragment layout whose root LinearLayout includes the common_list_item layout, exposed as
 * the content child binding. The class holds no variables of its own and mainly ties the child to
 * the parent. invalidateAll and hasPendingBindings forward to content, and executeBindings runs
 * content's pending bindings. A change the child reports with field id 0 sets bit 0x1, so the
 * parent rebinds and re-executes the child. The constructor maps two slots, registers content as a
 * contained binding and marks everything dirty.
 */
package com.valvotra.dolenglish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ExerciseFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Within the view at index 0, the include named common_list_item is mapped into slot 1
        // using that layout's resource id.
        sIncludes.setIncludes(0,
            new String[] {"common_list_item"},
            new int[] {1},
            new int[] {com.valvotra.dolenglish.R.layout.common_list_item});
        // No views are looked up by id; the mapped views come from the root and the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout root;
    @Nullable
    public final com.valvotra.dolenglish.databinding.CommonListItemBinding content;

    // Dirty Flag
    private long mDirtyFlags = -1;

    public ExerciseFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observed local field, which onFieldChange handles as
        // local id 0 for content.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.content = (com.valvotra.dolenglish.databinding.CommonListItemBinding) bindings[1];
        // Registering content as contained lets its changes reach onFieldChange and its rebinds
        // run with the parent's.
        setContainedBinding(this.content);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh reaches the included layout's views.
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
        // Pending work in the child counts as pending for the parent, even when the parent's own
        // flags are clear.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((com.valvotra.dolenglish.databinding.CommonListItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(com.valvotra.dolenglish.databinding.CommonListItemBinding Content, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the child raises bit 0x1 and returns true to ask for a rebind, while
            // other field ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            // The flags are reset but not otherwise read, because this layout binds no values of
            // its own.
            mDirtyFlags = 0;
        }
        // The child's pending bindings are run as part of this pass.
        executeBindingsOn(content);
    }
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ExerciseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExerciseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ExerciseFragmentBinding>inflate(inflater, com.valvotra.dolenglish.R.layout.exercise_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ExerciseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExerciseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated detached from any parent, then passed to bind for the tag check.
        return bind(inflater.inflate(com.valvotra.dolenglish.R.layout.exercise_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static ExerciseFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExerciseFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for exercise_fragment is accepted, and any other tag throws with the
        // tag found.
        if (!"layout/exercise_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExerciseFragmentBinding(bindingComponent, view);
    }
}
