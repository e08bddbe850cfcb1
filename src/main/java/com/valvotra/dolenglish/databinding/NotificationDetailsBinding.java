/*
 * Binds one NotificationSystemDto to a LinearLayout with four TextViews: Title goes to tvOne,
 * Notifytion to tvTwo, CreatedDate to textCreatedDate, and NotifyNew decides whether tvDot is
 * shown. Instances come from inflate or bind, which verify the root tag, and the constructor maps
 * the views by slot and schedules a first pass. setViewModel raises a dirty bit; executeBindings
 * then takes the bits under the lock, reads the model once and writes all four views together. The
 * dirty flags are the only state shared between the setter and the pass.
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

import com.valvotra.dolenglish.model.NotificationSystemDto;

public class NotificationDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView textCreatedDate;
    @Nullable
    private NotificationSystemDto mViewModel;
    @NonNull
    public final LinearLayout root;
    /**
     * tvDot, tvOne and tvTwo are public so callers can reach them directly, while textCreatedDate
     * is reachable only through the binding.
     */
    @NonNull
    public final TextView tvDot;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tvTwo;
    /**
     * Bit 1 marks a new model and bit 2 a full invalidation; -1 sets every bit so work is pending
     * from the start.
     */
    private long mDirtyFlags = -1L;

    public NotificationDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 the root, 1 tvOne, 2 tvDot, 3 tvTwo and 4 textCreatedDate, in that order
        // for the casts below.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.textCreatedDate = (TextView) bindings[4];
        this.textCreatedDate.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tvDot = (TextView) bindings[2];
        this.tvDot.setTag(null);
        this.tvOne = (TextView) bindings[1];
        this.tvOne.setTag(null);
        this.tvTwo = (TextView) bindings[3];
        this.tvTwo.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only variable id 3 is handled and must be a NotificationSystemDto; any other id returns
     * false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((NotificationSystemDto) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable NotificationSystemDto ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Announces property 3 on this binding, then asks for a rebind that will copy the new
        // model into the views.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public NotificationSystemDto getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the model is observed, so changing its fields has no effect until the
        // model is set again or invalidateAll is called.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under one lock means a setter running during this pass
            // sets new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for a null model: every text becomes null and, with NotifyNew left false, tvDot
        // becomes GONE.
        boolean viewModelNotifyNew = false;
        int viewModelNotifyNewViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelNotifytion = null;
        java.lang.String viewModelCreatedDate = null;
        com.valvotra.dolenglish.model.NotificationSystemDto viewModel = mViewModel;

        if (((dirtyFlags & 3) != 0)) {


                if (viewModel != null) {
                    // read viewModel.NotifyNew
                    viewModelNotifyNew = viewModel.NotifyNew;
                    // read viewModel.Title
                    viewModelTitle = viewModel.Title;
                    // read viewModel.Notifytion
                    viewModelNotifytion = viewModel.Notifytion;
                    // read viewModel.CreatedDate
                    viewModelCreatedDate = viewModel.CreatedDate;
                }
            if((dirtyFlags & 3) != 0) {
                if(viewModelNotifyNew) {
                        dirtyFlags |= 8;
                }
                else {
                        dirtyFlags |= 4;
                }
            }
                // read viewModel.NotifyNew ? View.VISIBLE : View.GONE
                viewModelNotifyNewViewVISIBLEViewGONE = ((viewModelNotifyNew) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 3) != 0) {

            TextViewBindingAdapter.setText(this.textCreatedDate, viewModelCreatedDate);
            // Visibility is set directly on the view, while the texts go through
            // TextViewBindingAdapter.setText.
            this.tvDot.setVisibility(viewModelNotifyNewViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvOne, viewModelTitle);
            TextViewBindingAdapter.setText(this.tvTwo, viewModelNotifytion);
        }
    }
    @NonNull
    public static NotificationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NotificationDetailsBinding>inflate(inflater, com.valvotra.dolenglish.R.layout.notification_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.valvotra.dolenglish.R.layout.notification_details, null, false), bindingComponent);
    }
    @NonNull
    public static NotificationDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root view carries the notification_details tag, so only a view from
        // that layout can be wrapped.
        if (!"layout/notification_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NotificationDetailsBinding(bindingComponent, view);
    }
}
