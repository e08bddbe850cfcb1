/*
 * Wraps the inbox layout: a LinearLayout root holding one included list layout, whose binding is
 * exposed as content. The outer binding has no variables. Its dirty mask records a full
 * invalidation (0x2) or a change reported by content through field id 0 (0x1). invalidateAll and
 * hasPendingBindings both take content into account, and executeBindings just runs content's
 * pending bindings, so the views are written inside CommonListItemBinding.
 */
package com.valvotra.dolenglish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binds tab_five_details_fragment, the inbox list held in the included common_list_item.
 */
public class TabFiveDetailsFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots, matching the two binding indexes that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Declares that the root, at index 0, holds one include of common_list_item. Its binding
        // goes into slot 1.
        sIncludes.setIncludes(0,
            new String[] {"common_list_item"},
            new int[] {1},
            new int[] {com.valvotra.dolenglish.R.layout.common_list_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout root;
    @Nullable
    public final com.valvotra.dolenglish.databinding.CommonListItemBinding content;
    // variables

    // Dirty Flag
    private long mDirtyFlags = -1;

    public TabFiveDetailsFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 passed to super reserves one observed local field, id 0, which is content.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.root = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so the view no longer carries that marker.
        this.root.setTag(null);
        this.content = (com.valvotra.dolenglish.databinding.CommonListItemBinding) bindings[1];
        // Registers content as a contained binding of this one.
        setContainedBinding(this.content);
        setRootTag(root);
        // Marks everything dirty, so the first pass also binds content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it in, so a pending 0x1 is dropped. Either flag
                // leads to the same rebind of content.
                mDirtyFlags = 0x2L;
        }
        // Invalidates content as well, so its views are rewritten on the next pass.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1, with all bits set, so a fresh binding reports pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only inside content counts too, because executeBindings here is what runs
        // it.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is content; any other local id returns false.
            case 0 :
                return onChangeContent((com.valvotra.dolenglish.databinding.CommonListItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(com.valvotra.dolenglish.databinding.CommonListItemBinding Content, int fieldId) {
        // Only field id 0 sets 0x1 and returns true. Other ids request no rebind.
        switch (fieldId) {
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
        // Reads and clears the flags under the lock the setters share. A change that arrives
        // during the pass leaves a flag for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The snapshot is not used; each pass runs content's pending bindings.
        executeBindingsOn(content);
    }
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static TabFiveDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TabFiveDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<TabFiveDetailsFragmentBinding>inflate(inflater, com.valvotra.dolenglish.R.layout.tab_five_details_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TabFiveDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TabFiveDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag is checked.
        return bind(inflater.inflate(com.valvotra.dolenglish.R.layout.tab_five_details_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static TabFiveDetailsFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TabFiveDetailsFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag. A missing tag or another layout's tag throws.
        if (!"layout/tab_five_details_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TabFiveDetailsFragmentBinding(bindingComponent, view);
    }
}
