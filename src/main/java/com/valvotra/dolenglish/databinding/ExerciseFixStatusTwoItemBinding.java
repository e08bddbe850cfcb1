/*
 * Shows the TextFix string of a GetExerciseByCourseIDDto in a layout whose root and
 * btnListennerAgain are LinearLayouts, with the TextFix text view kept private as mboundView1. The
 * inflate overloads and bind reach the constructor only after the root's tag matches this layout;
 * the constructor maps three views and starts with everything dirty. Setting the DTO, by
 * setViewModel or through setVariable with id 3, raises bit 0x1 and requests a rebind.
 * executeBindings then consumes mDirtyFlags under the object lock before writing TextFix. Nothing
 * else is read from the DTO.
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

public class ExerciseFixStatusTwoItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // btnListennerAgain is located by id rather than by a binding tag, and its slot in the
        // mapped array is 2.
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

    public ExerciseFixStatusTwoItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The three slots are the root at 0, the TextFix text view at 1 and btnListennerAgain at
        // 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnListennerAgain = (android.widget.LinearLayout) bindings[2];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // The constructor ends dirty, so the first binding pass fills mboundView1 even if no DTO
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced with 0x2, which the 0x3 test in executeBindings still
                // catches, so the text is rewritten.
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
        // Only id 3 is handled; for others the method returns false and stores nothing.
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
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 3 hear about the new DTO, and then a rebind is queued.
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
            // Resetting inside the lock keeps a concurrent setViewModel from having its bit wiped
            // after this snapshot.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextFix = null;
        com.valvotra.dolenglish.model.GetExerciseByCourseIDDto viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // When no DTO is set, viewModelTextFix stays null and the text view is cleared.
            if (viewModel != null) {
                // read viewModel.TextFix
                viewModelTextFix = viewModel.TextFix;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTextFix);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ExerciseFixStatusTwoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExerciseFixStatusTwoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ExerciseFixStatusTwoItemBinding>inflate(inflater, com.valvotra.dolenglish.R.layout.exercise_fix_status_two_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ExerciseFixStatusTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExerciseFixStatusTwoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then handed to bind, which
        // checks the tag.
        return bind(inflater.inflate(com.valvotra.dolenglish.R.layout.exercise_fix_status_two_item, null, false), bindingComponent);
    }
    @NonNull
    public static ExerciseFixStatusTwoItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExerciseFixStatusTwoItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tagged for a different layout makes the call throw, and the message includes the
        // tag seen.
        if (!"layout/exercise_fix_status_two_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExerciseFixStatusTwoItemBinding(bindingComponent, view);
    }
}
