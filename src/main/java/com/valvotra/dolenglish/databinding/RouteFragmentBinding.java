/*
 * Wraps the route_fragment layout, a LinearLayout that includes common_list_item, and exposes the
 * included binding as content. No variables of its own are held; invalidation and pending-work
 * checks are passed down to content, and a change reported by content marks this binding dirty.
 * executeBindings clears the local flags and then runs content's pending bindings.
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

public class RouteFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the two binding slots; the include on slot 0, the root, places
        // common_list_item at slot 1 with its layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0 ,
            new String[] {"common_list_item"},
            new int[] {1},
            new int[] {com.valvotra.dolenglish.R.layout.common_list_item});
        sViewsWithIds = null;
    }
    @Nullable
    public final com.valvotra.dolenglish.databinding.CommonListItemBinding content;
    @NonNull
    public final LinearLayout root;
    private long mDirtyFlags = -1L;

    public RouteFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, which onFieldChange handles as id 0, the
        // included content binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.content = (CommonListItemBinding) bindings[1];
        // Registers content as a child of this binding.
        setContainedBinding(this.content);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Invalidating also resets the included binding, so both redo their bindings on the next
        // pass.
        content.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in content counts as pending here even when this binding's own flags are
        // clear.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing; the result is true for every id and value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; other ids are not tracked and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((CommonListItemBinding) object, fieldId);
        }
        return false;
        }
    private boolean onChangeContent(CommonListItemBinding Content, int fieldId) {
        // Only field id 0 marks this binding dirty with bit 1 and reports the change by returning
        // true; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No views of this layout are written here; the pass only runs the included binding's
        // pending work.
        executeBindingsOn(content);
    }
    @NonNull
    public static RouteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RouteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RouteFragmentBinding>inflate(inflater, com.valvotra.dolenglish.R.layout.route_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RouteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RouteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.valvotra.dolenglish.R.layout.route_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static RouteFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RouteFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the route_fragment tag, otherwise a RuntimeException stops the
        // binding from being built.
        if (!"layout/route_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RouteFragmentBinding(bindingComponent, view);
    }
}
