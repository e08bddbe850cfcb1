/*
 * Shows a GetCourseByStudentIDDto as one row: its drawIcon value reaches an ImageView through the
 * DTO's static setImageResource, and its titleMenu string goes into a TextView. setViewModel
 * stores the model, sets dirty bit 1, notifies observers of property 3 and requests a rebind,
 * while invalidateAll sets bit 2. executeBindings writes both views when either bit is set. A
 * third ImageView, iv, is found by id and exposed, but nothing here writes to it.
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
import com.valvotra.dolenglish.model.GetCourseByStudentIDDto;

public class CourseDetailsItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView iv;
    @Nullable
    private GetCourseByStudentIDDto mViewModel;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView titleView;
    @NonNull
    public final LinearLayout root;
    /**
     * -1 sets every bit, so the binding counts as pending from the start; executeBindings resets
     * it to 0.
     */
    private long mDirtyFlags = -1L;

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only iv is looked up by id, in slot 3; iconView and titleView fill slots 1 and 2 without
        // an entry here, and the constructor clears their tags afterwards.
        sViewsWithIds.put(R.id.iv, 3);
    }

    public CourseDetailsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots, 0 to 3, cover the root, the two written views and iv.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.iv = (ImageView)bindings[3];
        this.iconView = (ImageView)bindings[1];
        this.iconView.setTag(null);
        this.titleView = (TextView)bindings[2];
        this.titleView.setTag(null);
        this.root = (LinearLayout)bindings[0];
        this.root.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 3 is handled; setViewModel passes the same id to notifyPropertyChanged.
        if (3 == variableId) {
            this.setViewModel((GetCourseByStudentIDDto)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable GetCourseByStudentIDDto ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs bit 1 under the lock so a pending bit 2 from invalidateAll survives; for example
            // 2 | 1 gives 3.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(3);
        // Schedules executeBindings, which picks up bit 1 and rewrites both views.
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // When the model is null these defaults still reach the views: icon value 0 and a null
        // title.
        int viewModelDrawIcon = 0;
        String viewModelTitleMenu = null;
        GetCourseByStudentIDDto viewModel = this.mViewModel;
        // Mask 3 covers bit 1 from setViewModel and bit 2 from invalidateAll; for example flags 2
        // give 2 & 3 = 2, so the views are rewritten even when the model is unchanged.
        if ((dirtyFlags & 3L) != 0L && viewModel != null) {
            viewModelDrawIcon = viewModel.drawIcon;
            viewModelTitleMenu = viewModel.titleMenu;
        }

        // With flags 0 the views are left as they are.
        if ((dirtyFlags & 3L) != 0L) {
            GetCourseByStudentIDDto.setImageResource(this.iconView, viewModelDrawIcon);
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleMenu);
        }

    }

    @NonNull
    public static CourseDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.course_details_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CourseDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.course_details_item, null, false), bindingComponent);
    }

    @NonNull
    public static CourseDetailsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseDetailsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that lacks the course_details_item layout tag, including one with a null tag,
        // throws instead of being bound.
        if (!"layout/course_details_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new CourseDetailsItemBinding(bindingComponent, view);
        }
    }
}
