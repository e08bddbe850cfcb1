/*
 * Wraps the inflated activity_main tree and the two child bindings for its included layouts, so
 * callers reach the drawer and each include's views through fields instead of lookups. A static
 * factory (inflate or bind) checks the root's layout tag and runs the constructor. The constructor
 * maps the tree into an array by index, adopts the children and marks everything dirty. Dirty
 * state lives in mDirtyFlags under this object's lock. invalidateAll and the child-change
 * callbacks set bits, hasPendingBindings reads them, and executeBindings clears them and then
 * makes each child run its own pending bindings.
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
 * Binds activity_main: the drawer layout holding the included app_bar_main and, as its start
 * drawer, the included left_menu_layout.
 */
public class ActivityMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds both includes, and their views land at array indexes 1 and 2,
        // which is why mapBindings is asked for 3 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"app_bar_main", "left_menu_layout"},
            new int[] {1, 2},
            new int[] {com.valvotra.dolenglish.R.layout.app_bar_main,
                com.valvotra.dolenglish.R.layout.left_menu_layout});
        // No view here is reached by id alone, so the id map stays null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    @Nullable
    public final com.valvotra.dolenglish.databinding.AppBarMainBinding appBarMain;
    @Nullable
    public final com.valvotra.dolenglish.databinding.LeftMenuLayoutBinding leftMenu;

    // Dirty Flag
    private long mDirtyFlags = -1;

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed local fields, the two included bindings, which match
        // localFieldId 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.drawerLayout = (android.support.v4.widget.DrawerLayout) bindings[0];
        // Clears the layout marker tag on the root after mapping, so a later bind call on this
        // same view fails the tag check.
        this.drawerLayout.setTag(null);
        this.appBarMain = (com.valvotra.dolenglish.databinding.AppBarMainBinding) bindings[1];
        // Registers the include as a child of this binding so its changes and rebind requests come
        // back here.
        setContainedBinding(this.appBarMain);
        this.leftMenu = (com.valvotra.dolenglish.databinding.LeftMenuLayoutBinding) bindings[2];
        setContainedBinding(this.leftMenu);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 has no field behind it and only marks a full refresh; the plain
                // assignment also drops any per-child bits already set.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, because the flag above covers only this binding.
        appBarMain.invalidateAll();
        leftMenu.invalidateAll();
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits first, then each child, stopping at the first with work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarMain.hasPendingBindings()) {
            return true;
        }
        if (leftMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and value without storing anything, since this binding holds
        // no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the observed-field index back to the child that changed; any other index is ignored
        // with false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarMain((com.valvotra.dolenglish.databinding.AppBarMainBinding) object, fieldId);
            case 1 :
                return onChangeLeftMenu((com.valvotra.dolenglish.databinding.LeftMenuLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarMain(com.valvotra.dolenglish.databinding.AppBarMainBinding AppBarMain, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Marks only the app bar bit so the next pass knows which child changed;
                        // after both children report, the flags read 0x1 | 0x2 = 0x3.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLeftMenu(com.valvotra.dolenglish.databinding.LeftMenuLayoutBinding LeftMenu, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // Snapshot and clear happen together under the lock, so a change arriving during the
            // pass sets a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in turn, app bar content before the drawer menu.
        executeBindingsOn(appBarMain);
        executeBindingsOn(leftMenu);
    }
    /* flag mapping
        flag 0 (0x1L): appBarMain
        flag 1 (0x2L): leftMenu
        flag 2 (0x4L): null
    flag mapping end*/
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and pick the binding class for it, attaching to
        // root when asked.
        return android.databinding.DataBindingUtil.<ActivityMainBinding>inflate(inflater, com.valvotra.dolenglish.R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and detached, so the root's XML layout parameters are not
        // applied.
        return bind(inflater.inflate(com.valvotra.dolenglish.R.layout.activity_main, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view still carrying this layout's root marker passes; any other view, or one this
        // class already bound, throws here.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
