/*
 * Binds one row layout to a GetCourseByStudentIDDto so that the row's text view shows the object's
 * CourseName. setViewModel stores the object, sets dirty bit 0x1 and asks for a rebind. On the
 * next pass, executeBindings reads the name and writes it to the text view. invalidateAll does the
 * same through bit 0x2, and the constructor calls it so that each new row binds once even before
 * any object is set. Each static inflate and bind method ends in the constructor.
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
 * Binds get_course_by_student_id_item, a course row of the test scores list showing the course name
 * of a GetCourseByStudentIDDto (its image path is not made a full address in that list).
 */
public class GetCourseByStudentIdItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found only by id, because both views come
        // from binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout root;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private com.valvotra.dolenglish.model.GetCourseByStudentIDDto mViewModel;

    // Dirty Flag
    private long mDirtyFlags = -1;

    public GetCourseByStudentIdItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local field slots, since nothing observable is registered; this is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // Array of 2: index 0 is the root layout and index 1 is the text view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the starting -1 with 0x2, so the first pass binds the text view, to null if no
        // object has been set yet.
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
            // Any bit still set means executeBindings has not run since the last change.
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
        // Only id 3 is known; it is the same id that notifyPropertyChanged sends in setViewModel.
        // Any other id returns false and leaves the row as it is. A value of the wrong type fails
        // the cast with a ClassCastException.
        if (3 == variableId) {
            setViewModel((com.valvotra.dolenglish.model.GetCourseByStudentIDDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valvotra.dolenglish.model.GetCourseByStudentIDDto ViewModel) {
        // There is no equality check, so setting the same object, or null, still marks the row
        // dirty and causes a rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's property listeners that id 3 changed, before the rebind is queued.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.valvotra.dolenglish.model.GetCourseByStudentIDDto getViewModel() {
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
        java.lang.String viewModelCourseName = null;
        // Reading the field once means the text comes from a single object, even if setViewModel
        // runs during this pass.
        com.valvotra.dolenglish.model.GetCourseByStudentIDDto viewModel = mViewModel;

        // 0x3 covers both bits. For example, after setViewModel alone the flags are 0x1, and 0x1 &
        // 0x3 = 1, so the name is read; after invalidateAll the flags are 0x2, and the block runs
        // too.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null object leaves the name null, so the text view is cleared rather than
                // skipped.
                if (viewModel != null) {
                    // read viewModel.CourseName
                    viewModelCourseName = viewModel.CourseName;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCourseName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static GetCourseByStudentIdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GetCourseByStudentIdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks this class by the layout id and attaches the row to root only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<GetCourseByStudentIdItemBinding>inflate(inflater, com.valvotra.dolenglish.R.layout.get_course_by_student_id_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GetCourseByStudentIdItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GetCourseByStudentIdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the tag check runs on the new row.
        return bind(inflater.inflate(com.valvotra.dolenglish.R.layout.get_course_by_student_id_item, null, false), bindingComponent);
    }
    @NonNull
    public static GetCourseByStudentIdItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GetCourseByStudentIdItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only this layout's tag ending in _0. Anything else, including no tag at all,
        // throws.
        if (!"layout/get_course_by_student_id_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GetCourseByStudentIdItemBinding(bindingComponent, view);
    }
}
