/*
 * Binds one InboxDto to the msg_text_item_me layout, a LinearLayout with two TextViews that
 * receive the model's ContentMess and CreatedDate. Instances come from inflate or bind, which
 * verify the root tag, and the constructor maps the views and schedules an initial pass. Setting
 * the model raises a dirty bit; executeBindings later takes the bits under the lock and pushes
 * both strings into the views. Nothing inside the model is observed, so only a new setViewModel
 * call or invalidateAll refreshes the texts.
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

import com.valvotra.dolenglish.model.InboxDto;

public class MsgTextItemMeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView textContentMess;
    @NonNull
    private final TextView textCreatedDate;
    @Nullable
    private InboxDto mViewModel;
    @NonNull
    public final LinearLayout root;
    /**
     * Starts with all bits set so a fresh binding always reports pending work; bit 1 marks a model
     * change and bit 2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public MsgTextItemMeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root layout, slot 1 the message text and slot 2 the date text.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.textContentMess = (TextView) bindings[1];
        this.textContentMess.setTag(null);
        this.textCreatedDate = (TextView) bindings[2];
        this.textCreatedDate.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.setRootTag(root);
        // Forces a first pass, so the TextViews are written (with null when no model is set)
        // before anything is shown.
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
     * Accepts only variable id 3 as an InboxDto; other ids return false without touching the
     * binding.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((InboxDto) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable InboxDto ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Sets bit 1 under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public InboxDto getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, because the binding registers no observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and zeroed in one locked step, so a model set while this pass
            // runs marks the binding dirty for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContentMess = null;
        java.lang.String viewModelCreatedDate = null;
        com.valvotra.dolenglish.model.InboxDto viewModel = mViewModel;

        if (((dirtyFlags & 3) != 0)) {


                // A null model leaves both strings null, which clears the texts.
                if (viewModel != null) {
                    // read viewModel.ContentMess
                    viewModelContentMess = viewModel.ContentMess;
                    // read viewModel.CreatedDate
                    viewModelCreatedDate = viewModel.CreatedDate;
                }
        }
        // Both dirty bits lead to the same writes: a new model or a full invalidation rewrites
        // both TextViews.
        if ((dirtyFlags & 3) != 0) {

            TextViewBindingAdapter.setText(this.textContentMess, viewModelContentMess);
            TextViewBindingAdapter.setText(this.textCreatedDate, viewModelCreatedDate);
        }
    }
    @NonNull
    public static MsgTextItemMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MsgTextItemMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates msg_text_item_me under the given parent, attaching it only when attachToRoot is
        // true.
        return DataBindingUtil.<MsgTextItemMeBinding>inflate(inflater, com.valvotra.dolenglish.R.layout.msg_text_item_me, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MsgTextItemMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MsgTextItemMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.valvotra.dolenglish.R.layout.msg_text_item_me, null, false), bindingComponent);
    }
    @NonNull
    public static MsgTextItemMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MsgTextItemMeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's, so a view from another layout cannot be
        // bound here.
        if (!"layout/msg_text_item_me_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MsgTextItemMeBinding(bindingComponent, view);
    }
}
