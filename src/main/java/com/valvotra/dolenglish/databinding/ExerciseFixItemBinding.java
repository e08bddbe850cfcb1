/*
 * Binds a layout to a GetExerciseByCourseIDDto and shows only the DTO's Time string, in an unnamed
 * TextView held privately as mboundView1. The inflate and bind overloads check the root tag and
 * build the binding; the constructor maps the views and marks the layout dirty. setViewModel, or
 * setVariable with id 3, then stores the DTO, sets a dirty bit and requests a rebind.
 * executeBindings takes and clears mDirtyFlags under the lock and writes Time whenever either bit
 * is set. btnListennerAgain is exposed to callers but gets no data here.
 */
package com.valvotra.dolenglish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.model.GetExerciseByCourseIDDto;

public class ExerciseFixItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // btnListennerAgain has no binding expression, so it is found by its id and placed in slot
        // 2 of the mapped array.
        sViewsWithIds.put(R.id.btnListennerAgain, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout btnListennerAgain;
    @NonNull
    public final android.widget.LinearLayout root;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private GetExerciseByCourseIDDto mViewModel;

    // Dirty Flag
    private long mDirtyFlags = -1;

    public ExerciseFixItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are three slots: the root at 0, the Time text view at 1 and btnListennerAgain at
        // 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnListennerAgain = (android.widget.LinearLayout) bindings[2];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first pass write Time, or null if no DTO is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, but executeBindings tests both bits together, so the text
                // is still refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Every other id returns false, and a value with id 3 that is not a
        // GetExerciseByCourseIDDto fails the cast.
        if (3 == variableId) {
            setViewModel((GetExerciseByCourseIDDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable GetExerciseByCourseIDDto ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR leaves any pending full-refresh bit in place.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about property id 3, the same id setVariable accepts, before the
        // rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public GetExerciseByCourseIDDto getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the lock, changes made during this pass set
            // bits for the following pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTime = null;
        com.valvotra.dolenglish.model.GetExerciseByCourseIDDto viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null DTO leaves viewModelTime null, so the text view is given null text and no old
            // time stays on screen.
            if (viewModel != null) {
                // read viewModel.Time
                viewModelTime = viewModel.Time;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTime);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ExerciseFixItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExerciseFixItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ExerciseFixItemBinding>inflate(inflater, com.valvotra.dolenglish.R.layout.exercise_fix_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ExerciseFixItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExerciseFixItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This overload uses no parent and does not attach, and bind still validates the tag.
        return bind(inflater.inflate(com.valvotra.dolenglish.R.layout.exercise_fix_item, null, false), bindingComponent);
    }
    @NonNull
    public static ExerciseFixItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExerciseFixItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The call throws, showing the tag it found, unless the view's root came from
        // exercise_fix_item.
        if (!"layout/exercise_fix_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExerciseFixItemBinding(bindingComponent, view);
    }
}
