/*
 * Binds a_temp_layout, whose root LinearLayout is the only bound view; there are no variables and
 * no observed fields. The construction path is inflate, then bind, which checks the root tag, then
 * the constructor, which maps the root and calls invalidateAll. invalidateAll sets a dirty bit and
 * asks for a rebind. executeBindings later reads and clears that bit under the same lock that
 * hasPendingBindings uses. Since nothing is bound, executing a binding changes no view.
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
 * Binds a_temp_layout, an empty layout that nothing in the app inflates.
 */
public class ATempLayoutBinding extends ViewDataBinding {
    /**
     * Null because the layout has no include tags, so mapBindings finds no included bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no child view has an id worth keeping, so only the tagged root is mapped.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    // Dirty Flag
    private long mDirtyFlags = -1;

    public ATempLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observable fields to track.
        super(bindingComponent, root, 0);
        // One slot is enough, since index 0 holds the root LinearLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag after mapping, so the root no longer carries the marker that bind
        // checks.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. The lock keeps this write from interleaving with the
                // read-and-clear in executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; this schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any dirty bit is set, which is true from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored, yet true is returned for every
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so hasPendingBindings reports false
            // afterwards. The copy is not used, because there is nothing to bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static ATempLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ATempLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding; root and attachToRoot
        // behave as in LayoutInflater.
        return android.databinding.DataBindingUtil.<ATempLayoutBinding>inflate(inflater, com.valvotra.dolenglish.R.layout.a_temp_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ATempLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ATempLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs bind, so the tag check applies
        // to the result.
        return bind(inflater.inflate(com.valvotra.dolenglish.R.layout.a_temp_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ATempLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ATempLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from a_temp_layout carries the tag "layout/a_temp_layout_0". A view
        // from any other layout, or one without a tag, throws here instead of being bound.
        if (!"layout/a_temp_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ATempLayoutBinding(bindingComponent, view);
    }
}
