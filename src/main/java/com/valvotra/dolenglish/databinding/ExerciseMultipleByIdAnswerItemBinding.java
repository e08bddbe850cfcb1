/*
 * Holds the binding for an answer-row layout whose only mapped view is its root LinearLayout, and
 * keeps a GetExerciseMultipleByIDDto reference for callers to read back. No expression in this
 * layout reads that model, so executeBindings only resets the dirty flags and writes nothing to
 * the view. Instances come from the static inflate and bind methods, each of which ends in the
 * constructor.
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
import com.valvotra.dolenglish.model.GetExerciseMultipleByIDDto;

public class ExerciseMultipleByIdAnswerItemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout root;
    /**
     * Starts at -1 so the binding reports pending work before the first pass; the constructor's
     * invalidateAll then sets it to 2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private GetExerciseMultipleByIDDto mViewModel;

    public ExerciseMultipleByIdAnswerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 1: slot 0 is the root, the only view this class keeps.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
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
        // Accepts only variable id 3 and casts the value, so a value of another type under that id
        // throws ClassCastException; other ids return false.
        if (3 == variableId) {
            this.setViewModel((GetExerciseMultipleByIDDto) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable GetExerciseMultipleByIDDto ViewModel) {
        // Only stores the reference for getViewModel; no dirty bit is raised and no rebind is
        // requested here.
        this.mViewModel = ViewModel;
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
        // Clearing the flags is the whole pass; after it, hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static ExerciseMultipleByIdAnswerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExerciseMultipleByIdAnswerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so the parent's layout params apply and the view can be
        // attached; the overloads without a parent inflate a detached view and then call bind.
        return DataBindingUtil.inflate(inflater, R.layout.exercise_multiple_by_id_answer_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ExerciseMultipleByIdAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExerciseMultipleByIdAnswerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.exercise_multiple_by_id_answer_item, null, false), bindingComponent);
    }

    @NonNull
    public static ExerciseMultipleByIdAnswerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExerciseMultipleByIdAnswerItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // Rejects any view whose tag is not this layout's root marker, so a view from another
        // layout cannot be wrapped.
        if (!"layout/exercise_multiple_by_id_answer_item_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        } else {
            return new ExerciseMultipleByIdAnswerItemBinding(bindingComponent, view);
        }
    }
}
