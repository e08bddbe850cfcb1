/*
 * Binds one schedule row: a root LinearLayout and two TextViews showing the course name and the
 * study time of a GetCourseByStudentIDDto. Callers get an instance from inflate or bind, then pass
 * a model through setViewModel or setVariable. Each change sets a bit in mDirtyFlags and asks for
 * a rebind. executeBindings later copies the flags, clears them and writes both texts.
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
import com.valvotra.dolenglish.model.GetCourseByStudentIDDto;

public class ScheduleItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final LinearLayout root;
    private GetCourseByStudentIDDto mViewModel;
    /**
     * Bit 1 means the model changed and bit 2 means invalidateAll ran; zero means no rebind is
     * pending.
     */
    private long mDirtyFlags;

    public ScheduleItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set, but the invalidateAll call at the end replaces that with 2.
        this.mDirtyFlags = -1L;
        // Fills a three-slot array: the root at 0 and the two TextViews at 1 and 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending model bit is dropped; bit 2 alone still
            // makes executeBindings rewrite both texts.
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
        // Only variable id 3 is accepted, the same id setViewModel reports. Any other id returns
        // false and leaves the model unchanged. An object of another class fails the cast.
        if (3 == variableId) {
            this.setViewModel((GetCourseByStudentIDDto) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable GetCourseByStudentIDDto ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Notifies listeners with id 3, then schedules executeBindings instead of writing the
        // views now.
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public GetCourseByStudentIDDto getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String viewModelStudyTime = null;
        String viewModelCourseName = null;
        GetCourseByStudentIDDto viewModel = this.mViewModel;
        // Mask 3 covers both the model bit and the refresh bit. Example: after setViewModel on a
        // bound row the flags are 1, and 1 & 3 is nonzero, so both texts are rewritten; with flags
        // 0 nothing changes. A null model leaves both strings null, so both TextViews get null
        // text.
        if ((dirtyFlags & 3L) != 0L) {
            if (viewModel != null) {
                viewModelStudyTime = viewModel.StudyTime;
                viewModelCourseName = viewModel.CourseName;
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelCourseName);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelStudyTime);
        }

    }

    @NonNull
    public static ScheduleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScheduleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.schedule_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScheduleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.schedule_item, null, false), bindingComponent);
    }

    @NonNull
    public static ScheduleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScheduleItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged for schedule_item can be bound; any other tag, null included, throws
        // RuntimeException.
        if (!"layout/schedule_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ScheduleItemBinding(bindingComponent, view);
        }
    }
}
