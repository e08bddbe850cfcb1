/*
 * Binds one inbox-list row to an InboxDto: the avatar image, the sender's full name, the message
 * text, the created date and a dot shown only for new messages. The static inflate and bind
 * methods build it from the row layout, and the constructor maps six views and marks everything
 * dirty. setViewModel stores the DTO and sets a dirty bit. executeBindings then reads the DTO once
 * and writes all five views together. Dirty bits in mDirtyFlags are read and written only while
 * holding this binding's lock.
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
import com.valvotra.dolenglish.model.InboxDto;
import com.valvotra.dolenglish.model.IntroduceCourseDto;

public class TabFiveDetailsAdapterRowBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * iv receives the avatar through IntroduceCourseDto.loadImage.
     */
    @NonNull
    public final ImageView iv;
    /**
     * Shows CreatedDate. It has no id in the layout, so it stays private.
     */
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final LinearLayout root;
    /**
     * tvDot's visibility follows MessNew, tvOne shows FullName and tvTwo shows ContentMess.
     */
    @NonNull
    public final TextView tvDot;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tvTwo;

    // variables
    @Nullable
    private InboxDto mViewModel;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields to super, so field changes never mark
        // anything dirty.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // mDirtyFlags starts at -1 and the constructor calls this method, so a first pass is
            // always pending. Bit 0x2 passes the 0x3 mask even when no DTO is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has consumed every bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    public TabFiveDetailsAdapterRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 6 slots are 0 root, 1 avatar, 2 name, 3 dot, 4 message, 5 date. The casts below
        // depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.iv = (ImageView) bindings[1];
        this.iv.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tvDot = (TextView) bindings[3];
        this.tvDot.setTag(null);
        this.tvOne = (TextView) bindings[2];
        this.tvOne.setTag(null);
        this.tvTwo = (TextView) bindings[4];
        this.tvTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is accepted. Any other id returns false and changes nothing.
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((InboxDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the reference is stored. The DTO's fields are not observed, so edits to the same object
     * appear only after another setViewModel or invalidateAll.
     */
    public void setViewModel(@Nullable InboxDto ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new DTO. notifyPropertyChanged informs listeners, and requestRebind
            // schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public InboxDto getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change made during the pass
        // triggers another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelFullName = null;
        InboxDto viewModel = mViewModel;
        String viewModelContentMess = null;
        boolean viewModelMessNew = false;
        String viewModelCreatedDate = null;
        int tvDotAndroidVisibilityViewModelMessNewVISIBLEGONE = 0;
        String viewModelAvatar = null;

        // The 0x3 mask covers a new DTO (0x1) and a full invalidation (0x2). Either one recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null DTO every text stays null, the avatar is null and MessNew stays
                // false, so the dot is hidden.
                if (viewModel != null) {
                        // read viewModel.FullName
                        viewModelFullName = viewModel.FullName;
                        // read viewModel.ContentMess
                        viewModelContentMess = viewModel.ContentMess;
                        // read viewModel.MessNew
                        viewModelMessNew = viewModel.MessNew;
                        // read viewModel.CreatedDate
                        viewModelCreatedDate = viewModel.CreatedDate;
                        // read viewModel.Avatar
                        viewModelAvatar = viewModel.getAvatar();
                }

        // Bits 0x8 (new message) and 0x4 (not new) are set only on the local copy and are lost
        // when the pass ends.
        if((dirtyFlags & 0x3L) != 0) {
            if(viewModelMessNew) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


            // read (viewModel.MessNew) ? View.VISIBLE : View.GONE
            tvDotAndroidVisibilityViewModelMessNewVISIBLEGONE = ((viewModelMessNew) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar is read through getAvatar() while the other values are read from fields
            // directly. loadImage gets null when no DTO is set. Example: MessNew true shows the
            // dot. False sets GONE, so the dot takes no space in the row.
            IntroduceCourseDto.loadImage(this.iv, viewModelAvatar);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelCreatedDate);
            this.tvDot.setVisibility(tvDotAndroidVisibilityViewModelMessNewVISIBLEGONE);
            TextViewBindingAdapter.setText(this.tvOne, viewModelFullName);
            TextViewBindingAdapter.setText(this.tvTwo, viewModelContentMess);
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): (viewModel.MessNew) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): (viewModel.MessNew) ? View.VISIBLE : View.GONE
    flag mapping end*/
    @NonNull
    public static TabFiveDetailsAdapterRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TabFiveDetailsAdapterRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the row layout and returns it already bound.
        return DataBindingUtil.<TabFiveDetailsAdapterRowBinding>inflate(inflater, R.layout.tab_five_details_adapter_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TabFiveDetailsAdapterRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TabFiveDetailsAdapterRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check applies.
        return bind(inflater.inflate(R.layout.tab_five_details_adapter_row, null, false), bindingComponent);
    }
    @NonNull
    public static TabFiveDetailsAdapterRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TabFiveDetailsAdapterRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that does not carry this layout's root tag is rejected, and the exception message
        // shows the tag it actually had.
        if (!"layout/tab_five_details_adapter_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TabFiveDetailsAdapterRowBinding(bindingComponent, view);
    }
}
