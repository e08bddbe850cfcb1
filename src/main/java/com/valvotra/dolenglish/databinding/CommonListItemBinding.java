/*
 * Exposes the four views of common_list_item, the list, the empty-data text, the reload button and
 * the progress bar, as fields filled once when the binding is built. The constructor maps the
 * FrameLayout root and the four id-matched views into five array slots. No variables or observed
 * fields exist, so the only state is one dirty bit that invalidateAll sets and executeBindings
 * clears. Creation goes through inflate or bind, and bind first checks the root's layout tag.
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
 * Binds common_list_item, the list, no-data text, reload button and progress bar that most
 * screens include as content.
 */
public class CommonListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 4 in the order listed, and slot 0 is the root, making five in all.
        sViewsWithIds.put(com.valvotra.dolenglish.R.id.recyclerView, 1);
        sViewsWithIds.put(com.valvotra.dolenglish.R.id.tvNodata, 2);
        sViewsWithIds.put(com.valvotra.dolenglish.R.id.btnReload, 3);
        sViewsWithIds.put(com.valvotra.dolenglish.R.id.progressBar, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvNodata;
    @NonNull
    public final android.widget.Button btnReload;
    @NonNull
    public final android.widget.ProgressBar progressBar;

    // Dirty Flag
    private long mDirtyFlags = -1;

    public CommonListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root plus the four id entries above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's marker tag after mapping, so a later bind on this view will fail the
        // check.
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.tvNodata = (android.widget.TextView) bindings[2];
        this.btnReload = (android.widget.Button) bindings[3];
        // The casts follow the slot order set in the static block, so changing one needs the other
        // changed too.
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single bit that stands for a full pass.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only while the bit set by invalidateAll is still there.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id with true, keeping nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because there are no observed fields, so the answer is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is read and zeroed under the lock, and the pass has no bindings to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static CommonListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates via DataBindingUtil, attaching to root when asked.
        return android.databinding.DataBindingUtil.<CommonListItemBinding>inflate(inflater, com.valvotra.dolenglish.R.layout.common_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommonListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless, detached inflation, so the root's XML layout params are not applied.
        return bind(inflater.inflate(com.valvotra.dolenglish.R.layout.common_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static CommonListItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag; otherwise a RuntimeException reports the
        // tag actually found.
        if (!"layout/common_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonListItemBinding(bindingComponent, view);
    }
}
