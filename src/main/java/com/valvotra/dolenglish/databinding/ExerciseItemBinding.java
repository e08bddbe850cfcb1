/*
 * Binds one exercise row layout to a GetExerciseByCourseIDDto, writing its GroupName into tvTitle
 * and exposing the row's two image views to other code. The constructor locates the views once
 * through mapBindings. setViewModel and invalidateAll then raise bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits under the same lock before it touches
 * the view. The static inflate and bind methods are the entry points; each one ends in the
 * constructor, which already schedules a first binding pass.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.model.GetExerciseByCourseIDDto;

public class ExerciseItemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the array mapBindings returns; only the two images are found
        // by id, while tvTitle (slot 1) and the root (slot 0) are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.ivDetails, 3);
    }

    @NonNull
    public final ImageView iv;
    @NonNull
    public final ImageView ivDetails;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView tvTitle;
    /**
     * Bit 1 means the view model changed and bit 2 means everything was invalidated, and
     * executeBindings acts when either is set (mask 3). The start value of -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private GetExerciseByCourseIDDto mViewModel;

    public ExerciseItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns four slots: 0 the root, 1 the title text, and 2 and 3 the two images looked up
        // by id.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.iv = (ImageView) bindings[2];
        this.ivDetails = (ImageView) bindings[3];
        this.root = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to recognise this view once it has been mapped.
        this.root.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so the data binding library can find it again from
        // the view.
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
        // Only variable id 3 is recognised; any other id leaves the state untouched and returns
        // false, so the caller knows it was not applied.
        if (3 == variableId) {
            this.setViewModel((GetExerciseByCourseIDDto) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable GetExerciseByCourseIDDto ViewModel) {
        this.mViewModel = ViewModel;
        // The bit is raised under the same lock executeBindings uses, so a pass that is already
        // running either sees this change or leaves it pending for the next pass. For example,
        // after the constructor the flags are 2, and setting a model makes them 2 | 1 = 3.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public GetExerciseByCourseIDDto getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen in one locked step, so a change made while binding runs leaves
        // a fresh bit for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String viewModelGroupName = null;
        GetExerciseByCourseIDDto viewModel = this.mViewModel;
        // Flags of 2 from invalidateAll give 2 & 3 = 2, which is non-zero, so the title is
        // refreshed even when the model is null; in that case null is passed to setText.
        if ((dirtyFlags & 3L) != 0L) {
            if (viewModel != null) {
                viewModelGroupName = viewModel.GroupName;
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelGroupName);
        }

    }

    @NonNull
    public static ExerciseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExerciseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.exercise_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ExerciseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExerciseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.exercise_item, null, false), bindingComponent);
    }

    @NonNull
    public static ExerciseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExerciseItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // The root of exercise_item carries this tag, and any view without it is rejected with a
        // RuntimeException that shows the tag it actually had.
        if (!"layout/exercise_item_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        } else {
            return new ExerciseItemBinding(bindingComponent, view);
        }
    }
}
