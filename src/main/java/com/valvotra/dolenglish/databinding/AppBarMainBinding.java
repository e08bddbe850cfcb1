/*
 * Wraps the inflated app_bar_main tree, holding the tab bar view and a child binding for the
 * included pager content. The factories check the root tag and call the constructor, which maps
 * the tree into three slots, adopts the content binding and marks itself dirty. mDirtyFlags,
 * guarded by this object's lock, gathers a bit when the content binding reports a change and a
 * full-refresh bit from invalidateAll. executeBindings clears these bits and forwards the pass to
 * the content binding.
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
 * Binds app_bar_main: the included content_main pager above the tab bar.
 */
public class AppBarMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the content include at 1 and the tab bar, found by id, at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"content_main"},
            new int[] {1},
            new int[] {com.valvotra.dolenglish.R.layout.content_main});
        sViewsWithIds = new android.util.SparseIntArray();
        // The tab bar is looked up by its id rather than by a binding tag, and lands in slot 2.
        sViewsWithIds.put(com.valvotra.dolenglish.R.id.tabs, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    public final com.valvotra.dolenglish.databinding.ContentMainBinding content;
    @NonNull
    public final android.support.design.widget.TabLayout tabs;

    // Dirty Flag
    private long mDirtyFlags = -1;

    public AppBarMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the content binding, which is localFieldId 0 below.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's layout marker tag once mapping has read it.
        this.mboundView0.setTag(null);
        this.content = (com.valvotra.dolenglish.databinding.ContentMainBinding) bindings[1];
        setContainedBinding(this.content);
        // The tab bar is a plain view with no binding of its own, so unlike content it is not
        // adopted as a child.
        this.tabs = (android.support.design.widget.TabLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the full-refresh bit is 0x2, one above the single child bit.
                mDirtyFlags = 0x2L;
        }
        // Cascades the refresh into the content binding before scheduling the rebind.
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
        // Pending work in the content binding counts as pending here as well.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only index 0 exists, and a change from the content binding goes to
                // onChangeContent.
                return onChangeContent((com.valvotra.dolenglish.databinding.ContentMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(com.valvotra.dolenglish.databinding.ContentMainBinding Content, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Records that content changed; fieldIds other than 0 are ignored and
                        // return false.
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
            // Reads and zeroes the flags in one locked step so changes during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The pass only forwards to the content binding, and the tab bar is left untouched.
        executeBindingsOn(content);
    }
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation through DataBindingUtil, which returns the binding for app_bar_main.
        return android.databinding.DataBindingUtil.<AppBarMainBinding>inflate(inflater, com.valvotra.dolenglish.R.layout.app_bar_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation with no parent, so the root's XML layout params are dropped.
        return bind(inflater.inflate(com.valvotra.dolenglish.R.layout.app_bar_main, null, false), bindingComponent);
    }
    @NonNull
    public static AppBarMainBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppBarMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for a view whose tag is not this layout's root marker, including a root this
        // class has already bound.
        if (!"layout/app_bar_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppBarMainBinding(bindingComponent, view);
    }
}
