/*
 * Binds one InboxDto to a LinearLayout holding two TextViews, copying the model's ContentMess and
 * CreatedDate strings into them. A caller gets an instance through inflate or bind, which check
 * the layout tag before the constructor runs; the constructor maps the views and marks everything
 * dirty. setViewModel or setVariable stores the model and raises a dirty bit, and the next
 * executeBindings pass takes the bits and writes both texts. mDirtyFlags is the state shared
 * between the setters and that pass, and each read or change of it shown here happens inside
 * synchronized(this).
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

public class MsgTextItemBinding extends ViewDataBinding {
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
     * Bit 1 means a new model was set and bit 2 means a full invalidation; starting at -1 sets
     * every bit, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public MsgTextItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots come back: index 0 is the root layout, 1 the message text and 2 the date
        // text, matching the casts below.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.textContentMess = (TextView) bindings[1];
        this.textContentMess.setTag(null);
        this.textCreatedDate = (TextView) bindings[2];
        this.textCreatedDate.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.setRootTag(root);
        // Schedules the first pass so both texts are set even if no model is ever given; with no
        // model they are set to null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces a pending bit 1 with bit 2, but both fall inside the mask 3 that
            // executeBindings tests, so the next pass does the same work.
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
     * Only variable id 3 is recognised and cast to InboxDto; any other id returns false and
     * changes nothing, and an object of another type under id 3 throws ClassCastException.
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
            mDirtyFlags |= 1L;
        }
        // Listeners of property 3 on this binding are told first, then a rebind is asked for that
        // will copy the new model's fields.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public InboxDto getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside an InboxDto do not show until
        // setViewModel or invalidateAll marks the binding dirty again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContentMess = null;
        java.lang.String viewModelCreatedDate = null;
        com.valvotra.dolenglish.model.InboxDto viewModel = mViewModel;

        if (((dirtyFlags & 3) != 0)) {


                // With a null model both strings stay null, so both TextViews are cleared.
                if (viewModel != null) {
                    // read viewModel.ContentMess
                    viewModelContentMess = viewModel.ContentMess;
                    // read viewModel.CreatedDate
                    viewModelCreatedDate = viewModel.CreatedDate;
                }
        }
        if ((dirtyFlags & 3) != 0) {

            TextViewBindingAdapter.setText(this.textContentMess, viewModelContentMess);
            TextViewBindingAdapter.setText(this.textCreatedDate, viewModelCreatedDate);
        }
    }
    @NonNull
    public static MsgTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MsgTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MsgTextItemBinding>inflate(inflater, com.valvotra.dolenglish.R.layout.msg_text_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MsgTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MsgTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the tag check applies here too.
        return bind(inflater.inflate(com.valvotra.dolenglish.R.layout.msg_text_item, null, false), bindingComponent);
    }
    @NonNull
    public static MsgTextItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MsgTextItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other view, including one with no tag,
        // throws before a binding is built.
        if (!"layout/msg_text_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MsgTextItemBinding(bindingComponent, view);
    }
}
