/*
 * Binds the doc_admin_fragment layout, a root LinearLayout whose only bound child is an included
 * common_list_item layout held as content. Invalidation, pending checks and binding passes all
 * reach the included binding through this class. The included binding is watched as local field 0,
 * so a change reported with field id 0 marks dirty bit 1. No views are looked up by id, which is
 * why sViewsWithIds is null.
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

public class DocAdminFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final CommonListItemBinding content;
    @NonNull
    public final LinearLayout root;
    private long mDirtyFlags = -1L;

    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 2, then cascades to content so the included layout is redone
            // as well.
            this.mDirtyFlags = 2L;
        }

        this.content.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // With its own flags clear, this binding still counts as pending while content has work
        // left.
        return this.content.hasPendingBindings();
    }

    static {
        // There are two slots, root at 0 and the include at 1; setIncludes attaches
        // common_list_item under slot 0 into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"common_list_item"}, new int[]{1}, new int[]{R.layout.common_list_item});
        sViewsWithIds = null;
    }

    public DocAdminFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 1 reserves local field 0 for content, which onFieldChange checks.
        super(bindingComponent, root, 1);
        // The count 2 matches the size given to IncludedLayouts.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.content = (CommonListItemBinding)bindings[1];
        this.setContainedBinding(this.content);
        this.root = (LinearLayout)bindings[0];
        this.root.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id; nothing is stored.
        return true;
    }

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

    private boolean onChangeContent(CommonListItemBinding Content, int fieldId) {
        // Any field id other than 0 returns false and leaves the flags unchanged.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                // ORs bit 1 under the lock so a bit 2 from invalidateAll is kept.
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Clears this binding's flags first, then runs the included binding's pending pass.
        executeBindingsOn(this.content);
    }

    @NonNull
    public static DocAdminFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DocAdminFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.doc_admin_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DocAdminFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DocAdminFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.doc_admin_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static DocAdminFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DocAdminFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that lacks the doc_admin_fragment layout tag, including one with a null tag,
        // throws instead of being bound.
        if (!"layout/doc_admin_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new DocAdminFragmentBinding(bindingComponent, view);
        }
    }
}
