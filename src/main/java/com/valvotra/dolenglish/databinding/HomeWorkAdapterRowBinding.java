/*
 * Binds a homework row to a HomeWorkDto. Four string fields of the object, Exercise, StyleName,
 * StatusName and ButtonName, are copied into three text views and one button. setViewModel stores
 * the object and sets dirty bit 0x1, while invalidateAll sets 0x2. Either one queues a pass in
 * which executeBindings reads all four fields and writes them together. The constructor ends with
 * invalidateAll so that each new row binds once from the start, clearing the texts if no object is
 * set yet. Each static inflate and bind method ends in the constructor.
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
 * Binds home_work_adapter_row to a HomeWorkDto: the exercise, its kind, its status and
 * the button name.
 */
public class HomeWorkAdapterRowBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All five views carry binding tags, so there are no includes and no lookups by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView tvThree;
    @NonNull
    public final android.widget.Button btn;
    // variables
    @Nullable
    private com.valvotra.dolenglish.model.HomeWorkDto mViewModel;

    // Dirty Flag
    private long mDirtyFlags = -1;

    public HomeWorkAdapterRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Array of 5: index 0 is the row layout, 1 and 2 are the private text views, 3 is tvThree
        // and 4 is the button.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvThree = (android.widget.TextView) bindings[3];
        this.tvThree.setTag(null);
        this.btn = (android.widget.Button) bindings[4];
        // tvThree and btn are public but still bound, so any text a caller puts on them is
        // replaced by the next pass that runs.
        this.btn.setTag(null);
        setRootTag(root);
        // Replaces the starting -1 with 0x2, so the first pass writes all four views even before
        // an object is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1, which costs nothing because executeBindings
                // tests both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means the four views have not been rewritten since the last
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3, the same id that notifyPropertyChanged sends below, is accepted. Other ids
        // return false, and a value that is not a HomeWorkDto fails the cast.
        if (3 == variableId) {
            setViewModel((com.valvotra.dolenglish.model.HomeWorkDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valvotra.dolenglish.model.HomeWorkDto ViewModel) {
        // There is no equality check, so setting the same object again still rewrites all four
        // texts on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's property listeners that id 3 changed, before the rebind is queued.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.valvotra.dolenglish.model.HomeWorkDto getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no slots are registered, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a bit set after the copy waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelExercise = null;
        java.lang.String viewModelStyleName = null;
        java.lang.String viewModelStatusName = null;
        java.lang.String viewModelButtonName = null;
        // A single read of the field means all four texts come from one object, even if
        // setViewModel runs in the meantime.
        com.valvotra.dolenglish.model.HomeWorkDto viewModel = mViewModel;

        // Either bit triggers both the reads and the writes. For example, invalidateAll leaves the
        // flags at 0x2, and 0x2 & 0x3 = 2, so all four views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null object leaves all four strings null, so every text is cleared rather than
                // left as it was.
                if (viewModel != null) {
                    // read viewModel.Exercise
                    viewModelExercise = viewModel.Exercise;
                    // read viewModel.StyleName
                    viewModelStyleName = viewModel.StyleName;
                    // read viewModel.StatusName
                    viewModelStatusName = viewModel.StatusName;
                    // read viewModel.ButtonName
                    viewModelButtonName = viewModel.ButtonName;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btn, viewModelButtonName);
            // TextViewBindingAdapter.setText leaves a view alone when its current text already
            // equals the new value, so rebinding an unchanged row changes nothing visible.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelExercise);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelStyleName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvThree, viewModelStatusName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static HomeWorkAdapterRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeWorkAdapterRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks this class by the layout id and attaches the row to root only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<HomeWorkAdapterRowBinding>inflate(inflater, com.valvotra.dolenglish.R.layout.home_work_adapter_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeWorkAdapterRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeWorkAdapterRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the tag check runs on the new row.
        return bind(inflater.inflate(com.valvotra.dolenglish.R.layout.home_work_adapter_row, null, false), bindingComponent);
    }
    @NonNull
    public static HomeWorkAdapterRowBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeWorkAdapterRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only this layout's tag ending in _0. Anything else, including no tag at all,
        // throws.
        if (!"layout/home_work_adapter_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeWorkAdapterRowBinding(bindingComponent, view);
    }
}
