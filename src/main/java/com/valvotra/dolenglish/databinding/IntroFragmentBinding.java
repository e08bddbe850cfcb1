/*
 * Binds the intro_fragment layout: it locates the root LinearLayout, tvIntro and an embedded
 * common_list_item layout, and keeps the nested CommonListItemBinding in step with its own refresh
 * cycle. It holds no variables, so its rebind pass only forwards to the nested binding. The bind
 * helpers end in the constructor, which maps the views into a three-slot array and calls
 * invalidateAll to schedule the first pass.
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
import android.widget.TextView;

import com.valvotra.dolenglish.R;

public class IntroFragmentBinding extends ViewDataBinding {
    /**
     * Slot 0, the root, embeds common_list_item, whose binding lands in slot 1.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * tvIntro is found by its id and placed in slot 2.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout root;
    @Nullable
    public final CommonListItemBinding content;
    @NonNull
    public final TextView tvIntro;
    /**
     * Value 1 marks a change reported by the nested binding, value 2 a full invalidation; -1 in
     * the constructor sets every bit until invalidateAll replaces it.
     */
    private long mDirtyFlags;

    public IntroFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 sizes the table of observed local fields; the nested binding is local field 0, the
        // id that onFieldChange checks.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.content = (CommonListItemBinding)bindings[1];
        this.setContainedBinding(this.content);
        this.root = (LinearLayout)bindings[0];
        this.root.setTag((Object)null);
        this.tvIntro = (TextView)bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed, so a pending value 1 collapses into the full-refresh value 2.
            this.mDirtyFlags = 2L;
        }

        // The nested views refresh only through executeBindingsOn, so the child must be
        // invalidated as well.
        this.content.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the nested binding counts here even when this binding's own flags are
        // zero.
        if(this.content.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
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
        // Only fieldId 0 dirties this binding and returns true; any other property id returns
        // false and marks nothing.
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset under the lock, so a change arriving mid-pass sets a fresh bit
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.content);
    }

    @NonNull
    public static IntroFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IntroFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.intro_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IntroFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IntroFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.intro_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static IntroFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IntroFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/intro_fragment_0" is accepted; any other tag, including null,
        // throws RuntimeException.
        if(!"layout/intro_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new IntroFragmentBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"common_list_item"}, new int[]{1}, new int[]{R.layout.common_list_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvIntro, 2);
    }
}
