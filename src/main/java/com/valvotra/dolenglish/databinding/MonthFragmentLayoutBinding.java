/*
 * Binds a layout that is just a LinearLayout root holding the included common list item, with no
 * views that have ids. The constructor maps two slots, the root and the include, links the include
 * as a child binding and invalidates. mDirtyFlags then uses bit 2 for a full invalidation and bit
 * 1 for a change the include reports through onFieldChange. executeBindings clears the bits and
 * rebinds the include, and hasPendingBindings falls through to the include when its own bits are
 * 0. The public content field is the only view handle this binding exposes.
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

public class MonthFragmentLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final CommonListItemBinding content;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        // Two slots: the root in slot 0 holds the include, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"common_list_item"}, new int[]{1}, new int[]{R.layout.common_list_item});
        // No views with ids, so there is no id-to-slot map.
        sViewsWithIds = null;
    }

    public MonthFragmentLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable local field: the included binding, as id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);

        this.content = (CommonListItemBinding) bindings[1];
        // Links the included binding so it is rebound as part of this binding's passes.
        setContainedBinding(this.content);

        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the mapping tag on the root view.
        this.mboundView0.setTag(null);

        // Tags the root view with this binding so the binding can be found from the view.
        setRootTag(root);

        invalidateAll();
    }

    /**
     * Bit 2 marks a full invalidation. The include is invalidated as well, and only then is a pass
     * scheduled.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.content.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true at once when any own bit is set. With flags 0, the answer is whatever the
     * include reports.
     */
    public boolean hasPendingBindings() {
        boolean pending;
        notDirty: {
            synchronized(this) {
                if (this.mDirtyFlags == 0L) {
                    break notDirty;
                }
            }

            pending = true;
            return pending;
        }

        if (!this.content.hasPendingBindings()) {
            pending = false;
        } else {
            pending = true;
        }

        return pending;
    }

    /**
     * Returns true for any id without storing the value; the class has no variable field to hold
     * it.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Only local field 0, the included binding, can report a change. Any other id gives false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;

        switch(localFieldId) {
            case 0:
                changed = this.onChangeContent((CommonListItemBinding)object, fieldId);
                break;
            default:
                changed = false;
        }
        return changed;
    }

    /**
     * Field id 0 sets bit 1. Starting from 2 after invalidateAll, the flags become 3; any other
     * field id is ignored.
     */
    private boolean onChangeContent(CommonListItemBinding Content, int fieldId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            changed = true;
        } else {
            changed = false;
        }
        return changed;
    }

    /**
     * Clears the bits under the lock, then runs the include's pending work.
     */
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        this.executeBindingsOn(this.content);
    }

    /**
     * Uses the default binding component. When attachToRoot is true, the new view is added to
     * root.
     */
    @NonNull
    public static MonthFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MonthFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.month_fragment_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MonthFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MonthFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root's tag in bind.
        return bind(inflater.inflate(R.layout.month_fragment_layout, null, false), bindingComponent);
    }

    @NonNull
    public static MonthFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MonthFragmentLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout root must carry exactly this tag. Any other tag, including null, throws.
        if (!"layout/month_fragment_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new MonthFragmentLayoutBinding(bindingComponent, view);
        }
    }
}
