/*
 * Holds the views of a layout with a tab strip, a pager and an included CommonListItemBinding, and
 * has no variables of its own. The constructor maps four slots, links the included binding as a
 * child and schedules a first bind. invalidateAll and hasPendingBindings also reach the child, and
 * executeBindings only runs the child's pending bindings. A whole-object change reported by the
 * child sets this binding's dirty bit.
 */
package com.valvotra.dolenglish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvotra.dolenglish.R;

public class DocsFragmentBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the four mapped slots.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        // The view in slot 0 contains the common_list_item include, whose binding is placed in
        // slot 1.
        sIncludes.setIncludes(0,
            new String[] {"common_list_item"},
            new int[] {1},
            new int[] {com.valvotra.dolenglish.R.layout.common_list_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // tabs and viewPager have no binding expressions and are found by id, in slots 2 and 3.
        sViewsWithIds.put(com.valvotra.dolenglish.R.id.tabs, 2);
        sViewsWithIds.put(com.valvotra.dolenglish.R.id.viewPager, 3);
    }
    // views
    @Nullable
    public final CommonListItemBinding content;
    @NonNull
    public final android.widget.LinearLayout root;
    @NonNull
    public final android.support.design.widget.TabLayout tabs;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;

    public DocsFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable field is watched: the included binding, tracked as local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.content = (CommonListItemBinding) bindings[1];
        // Linking the child routes its rebind requests through this binding, so both rebind in the
        // same pass.
        setContainedBinding(this.content);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tabs = (android.support.design.widget.TabLayout) bindings[2];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind of this layout also rewrites the included
        // views.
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
        // A pending child counts as pending here, even when this binding's own bits are clear.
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
            // Local field 0 is the included content binding registered in the constructor.
            case 0 :
                return onChangeContent((CommonListItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(CommonListItemBinding Content, int fieldId) {
        // Only fieldId 0, a change to the whole object, sets bit 0x1 and returns true to ask for a
        // rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now, as part of this binding's pass.
        executeBindingsOn(content);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static DocsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DocsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for its root in a single
        // step.
        return DataBindingUtil.<DocsFragmentBinding>inflate(inflater, R.layout.docs_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DocsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DocsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent means the root's layout parameters are not applied until a
        // caller attaches the view.
        return bind(inflater.inflate(R.layout.docs_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static DocsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DocsFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal makes a null tag fail the check and throw instead of
        // raising a NullPointerException.
        if (!"layout/docs_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DocsFragmentBinding(bindingComponent, view);
    }
}
