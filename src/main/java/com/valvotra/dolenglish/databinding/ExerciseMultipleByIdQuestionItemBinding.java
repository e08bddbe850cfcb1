/*
 * Binds a question row to a GetExerciseMultipleByIDDto, putting its Exercise text into an unnamed
 * TextView and exposing a MyRadioGroup for other code to fill. The constructor maps the views and
 * schedules a first pass. setViewModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock before it writes the text.
 * The static inflate and bind methods each reach the constructor.
 */
package com.valvotra.dolenglish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.model.GetExerciseMultipleByIDDto;
import com.valvotra.dolenglish.view.MyRadioGroup;

public class ExerciseMultipleByIdQuestionItemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the radio group is found by id; the text view lands in slot 1 through its binding
        // tag and the root in slot 0.
        sViewsWithIds.put(R.id.radioGroup, 2);
    }

    @NonNull
    public final MyRadioGroup radioGroup;
    @NonNull
    public final LinearLayout root;
    /**
     * Kept private since it is not looked up by id; executeBindings is its only writer.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Bit 1 means the view model was replaced and bit 2 means a full invalidation. The start value
     * of -1 keeps every bit set until the constructor's invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private GetExerciseMultipleByIDDto mViewModel;

    public ExerciseMultipleByIdQuestionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 the root, 1 the question text, 2 the radio group.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.radioGroup = (MyRadioGroup) bindings[2];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the same property id that setViewModel announces through notifyPropertyChanged;
        // other ids return false and change nothing.
        if (3 == variableId) {
            this.setViewModel((GetExerciseMultipleByIDDto) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable GetExerciseMultipleByIDDto ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Listeners on property 3 are told first, and then a pass is scheduled that will see bit
        // 1.
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public GetExerciseMultipleByIDDto getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one step means a setViewModel call during this pass
        // raises a fresh bit and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String viewModelExercise = null;
        GetExerciseMultipleByIDDto viewModel = this.mViewModel;
        // Worked case: the constructor leaves 2, then setViewModel makes 2 | 1 = 3. A single pass
        // sees 3 & 3 = 3 and writes Exercise once for both changes.
        if ((dirtyFlags & 3L) != 0L) {
            if (viewModel != null) {
                viewModelExercise = viewModel.Exercise;
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            // A null model or a null Exercise both reach this call with null, which is passed to
            // the text view.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelExercise);
        }

    }

    @NonNull
    public static ExerciseMultipleByIdQuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExerciseMultipleByIdQuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.exercise_multiple_by_id_question_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ExerciseMultipleByIdQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExerciseMultipleByIdQuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.exercise_multiple_by_id_question_item, null, false), bindingComponent);
    }

    @NonNull
    public static ExerciseMultipleByIdQuestionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExerciseMultipleByIdQuestionItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // Only a root carrying this layout's marker tag is accepted; otherwise a RuntimeException
        // names the tag that was found.
        if (!"layout/exercise_multiple_by_id_question_item_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        } else {
            return new ExerciseMultipleByIdQuestionItemBinding(bindingComponent, view);
        }
    }
}
