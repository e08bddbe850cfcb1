/*
 * Binds one exercise row layout to a GetExerciseByCourseIDDto, so the row's button, status text
 * and title show the DTO's ButtonName, StatusName and Exercise strings. Every inflate and bind
 * overload ends in the constructor, which maps the layout's views into fields and marks the whole
 * layout dirty. setViewModel, or setVariable with id 3, stores the DTO, raises a bit in
 * mDirtyFlags and requests a rebind. That rebind leads to executeBindings, which takes and clears
 * the bits under the object's lock and then writes the three strings. mDirtyFlags is the state
 * shared between the setters and the binding pass.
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

public class ExerciseChildItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only iv is found by its id, and value 4 is its slot in the array that mapBindings fills,
        // so the constructor reads it as bindings[4].
        sViewsWithIds.put(R.id.iv, 4);
    }
    // views
    @NonNull
    public final android.widget.Button btnDoSomething;
    @NonNull
    public final android.widget.ImageView iv;
    @NonNull
    public final android.widget.LinearLayout root;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Nullable
    private GetExerciseByCourseIDDto mViewModel;

    // Dirty Flag
    private long mDirtyFlags = -1;

    public ExerciseChildItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are five slots: 0 is the root LinearLayout, 1 to 3 are the title, status text and
        // button, and 4 is iv.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnDoSomething = (android.widget.Button) bindings[3];
        // Bound views have their tags cleared once mapped, while iv, which was found by id, is
        // left as is.
        this.btnDoSomething.setTag(null);
        this.iv = (android.widget.ImageView) bindings[4];
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[2];
        this.tvStatus.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first pass write all three views, even before any DTO
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than OR, because bit 0x2 alone is enough when
                // executeBindings tests the combined mask 0x3.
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
        // Any other id returns false, so the caller learns this binding has no such variable; a
        // value of the wrong type with id 3 throws ClassCastException at the cast.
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
            // OR keeps a pending 0x2 bit, so a full refresh is not narrowed to the DTO change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public GetExerciseByCourseIDDto getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observables, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and resetting under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelButtonName = null;
        java.lang.String viewModelStatusName = null;
        java.lang.String viewModelExercise = null;
        com.valvotra.dolenglish.model.GetExerciseByCourseIDDto viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null DTO all three strings stay null and the views are given null text, so
            // values from an earlier DTO do not linger.
            if (viewModel != null) {
                // read viewModel.ButtonName
                viewModelButtonName = viewModel.ButtonName;
                // read viewModel.StatusName
                viewModelStatusName = viewModel.StatusName;
                // read viewModel.Exercise
                viewModelExercise = viewModel.Exercise;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnDoSomething, viewModelButtonName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewModelStatusName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelExercise);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ExerciseChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExerciseChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ExerciseChildItemBinding>inflate(inflater, com.valvotra.dolenglish.R.layout.exercise_child_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ExerciseChildItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExerciseChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This overload inflates without a parent and without attaching, then goes through bind so
        // the tag check still runs.
        return bind(inflater.inflate(com.valvotra.dolenglish.R.layout.exercise_child_item, null, false), bindingComponent);
    }
    @NonNull
    public static ExerciseChildItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExerciseChildItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, so a view from another layout fails here with the
        // tag it had, not later at a cast.
        if (!"layout/exercise_child_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExerciseChildItemBinding(bindingComponent, view);
    }
}
