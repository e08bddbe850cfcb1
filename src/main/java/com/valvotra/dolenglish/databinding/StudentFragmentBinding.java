/*
 * Binds a screen whose root LinearLayout directly contains one included common_list_item layout,
 * exposed as content. It declares no variables, so all of its data work is done by the child
 * binding. invalidateAll, hasPendingBindings and executeBindings pass through to that child. A
 * change reported by the child reaches onFieldChange and sets dirty bit 0x1, which schedules
 * another pass.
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

import com.valvotra.dolenglish.R;

public class StudentFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: the include placed directly inside the root (slot 0) fills slot 1 with the
        // common_list_item binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"common_list_item"}, new int[] {1}, new int[] {R.layout.common_list_item});
        sViewsWithIds = null;
    }

    /**
     * The child binding of the included layout. Code that fills the list item works through this
     * field.
     */
    @Nullable
    public final CommonListItemBinding content;
    @NonNull
    public final LinearLayout root;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The only tracked local field is 0, the content child. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((CommonListItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(CommonListItemBinding content, int fieldId) {
        switch (fieldId) {
            // 0 stands for any property of the included binding
            case 0: {
                synchronized(this) {
                        // Bit 0x1 records a change in content. Returning true tells the base class
                        // this binding needs a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is this binding's own invalidation. content is invalidated as well, because
            // only the child binding sets its views.
            mDirtyFlags = 0x2L;
        }
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding has bits left or the child has work waiting.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    public StudentFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one local field id for the content child, matching onFieldChange.
        super(bindingComponent, root, 1);
        // Slot 0 is the root LinearLayout and slot 1 the included binding, as set up in the static
        // block.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.content = (CommonListItemBinding) bindings[1];
        // Makes this binding the child's container, so the child's rebinds go through this one.
        setContainedBinding(this.content);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are cleared under the lock. The pass does not branch on them, because the child
        // is handed its own pass next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(content);
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static StudentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<StudentFragmentBinding>inflate(inflater, R.layout.student_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StudentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check applies.
        return bind(inflater.inflate(R.layout.student_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static StudentFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag is rejected with a RuntimeException that
        // shows the actual tag.
        if (!"layout/student_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StudentFragmentBinding(bindingComponent, view);
    }
}
