/*
 * Holds the views of one document row and fills them from a GetDocumentByCourseIDDto. The
 * constructor maps the inflated tree into an indexed array, keeps the views, clears their tags and
 * calls invalidateAll to schedule a first bind. setViewModel, or setVariable with id 3, stores the
 * model and sets a dirty bit. executeBindings later takes and clears the bits under the instance
 * lock and writes the icon, title, two icon visibilities and the progress bar from the model. The
 * static inflate and bind methods create instances, and bind rejects a view whose tag does not
 * name this layout.
 */
package com.valvotra.dolenglish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.model.GetDocumentByCourseIDDto;

public class DocAdminItemBinding extends android.databinding.ViewDataBinding {

    /**
     * No layouts are included in this row, so the mapping gets no include table.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression are listed here with their slot in the mapped
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // btnDownload is found by id and stored at index 7, the last of the 8 slots the
        // constructor maps.
        sViewsWithIds.put(R.id.btnDownload, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout btnDownload;
    @NonNull
    public final android.widget.ImageView iv;
    @NonNull
    public final android.widget.ImageView ivDetails;
    @NonNull
    public final android.widget.ImageView ivDownload;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.LinearLayout root;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Nullable
    private GetDocumentByCourseIDDto mViewModel;

    /**
     * The 0 passed to super means no observable fields are watched, so later changes inside the
     * model do not refresh the row by themselves.
     */
    public DocAdminItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 is the slot count, indices 0 to 7; each index below must match the position the layout
        // assigns that view.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnDownload = (android.widget.LinearLayout) bindings[7];
        this.iv = (android.widget.ImageView) bindings[2];
        // Clearing the tag removes the binding marker used to locate the view; btnDownload was
        // found by id and is left as it is.
        this.iv.setTag(null);
        this.ivDetails = (android.widget.ImageView) bindings[6];
        this.ivDetails.setTag(null);
        this.ivDownload = (android.widget.ImageView) bindings[5];
        this.ivDownload.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[1];
        this.root.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[3];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes all views, even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any pending bits with 0x2 alone, which is enough because
                // every update block in executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3, the view model, is accepted; any other id returns false and changes nothing.
        if (3 == variableId) {
            setViewModel((GetDocumentByCourseIDDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is not registered for change observation, so changes to its fields show only after
     * another setViewModel or invalidateAll call.
     */
    public void setViewModel(@Nullable GetDocumentByCourseIDDto ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public GetDocumentByCourseIDDto getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the bits and zeroing them under the lock means a setViewModel that runs during
        // this pass marks fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCateName = null;
        android.graphics.drawable.Drawable viewModelIsDetailsIvAndroidDrawableIcDateIvAndroidDrawableIcRoute = null;
        int viewModelIsDetailsViewVISIBLEViewGONE = 0;
        boolean viewModelIsDetails = false;
        com.valvotra.dolenglish.model.GetDocumentByCourseIDDto viewModel = mViewModel;
        int viewModelIsLoadChildViewVISIBLEViewGONE = 0;
        java.lang.String viewModelIsDetailsViewModelNameViewModelCateName = null;
        boolean viewModelIsLoadChild = false;
        int viewModelIsDetailsViewGONEViewVISIBLE = 0;
        java.lang.String viewModelName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both flags stay false, so the row shows the ic_route icon,
                // ivDetails visible, ivDownload and progressBar gone, and a null title.
                if (viewModel != null) {
                    // read viewModel.isDetails
                    viewModelIsDetails = viewModel.isDetails;
                    // read viewModel.isLoadChild
                    viewModelIsLoadChild = viewModel.isLoadChild;
                }
            // The higher bits go into the local copy only and record which branch each condition
            // took; 0x100 and 0x200 later decide whether CateName or Name is read.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsDetails) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsLoadChild) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read viewModel.isDetails ? @drawable/ic_date : @drawable/ic_route
                viewModelIsDetailsIvAndroidDrawableIcDateIvAndroidDrawableIcRoute = viewModelIsDetails ? getDrawableFromResource(iv, R.drawable.ic_date) : getDrawableFromResource(iv, R.drawable.ic_route);
                // read viewModel.isDetails ? View.VISIBLE : View.GONE
                viewModelIsDetailsViewVISIBLEViewGONE = viewModelIsDetails ? View.VISIBLE : View.GONE;
                // read viewModel.isDetails ? View.GONE : View.VISIBLE
                viewModelIsDetailsViewGONEViewVISIBLE = viewModelIsDetails ? View.GONE : View.VISIBLE;
                // read viewModel.isLoadChild ? View.VISIBLE : View.GONE
                viewModelIsLoadChildViewVISIBLEViewGONE = viewModelIsLoadChild ? View.VISIBLE : View.GONE;
        }
        // 0x200 is set only when isDetails is true, for example isDetails true gives
        // 0x1|0x8|0x20|0x80|0x200, so only Name is read.
        if ((dirtyFlags & 0x200L) != 0) {



                if (viewModel != null) {
                    // read viewModel.Name
                    viewModelName = viewModel.Name;
                }
        }
        // 0x100 is set only when isDetails is false, so CateName is read only in that case.
        if ((dirtyFlags & 0x100L) != 0) {



                if (viewModel != null) {
                    // read viewModel.CateName
                    viewModelCateName = viewModel.CateName;
                }
        }
        // The title is Name for a details row and CateName otherwise; the value not chosen was
        // never read and is still null.
        if ((dirtyFlags & 0x3L) != 0) {



                // read viewModel.isDetails ? viewModel.Name : viewModel.CateName
                viewModelIsDetailsViewModelNameViewModelCateName = viewModelIsDetails ? viewModelName : viewModelCateName;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five view writes run together whenever bit 0x1 or 0x2 was set, so no view is
            // updated on its own.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iv, viewModelIsDetailsIvAndroidDrawableIcDateIvAndroidDrawableIcRoute);
            this.ivDetails.setVisibility(viewModelIsDetailsViewGONEViewVISIBLE);
            this.ivDownload.setVisibility(viewModelIsDetailsViewVISIBLEViewGONE);
            this.progressBar.setVisibility(viewModelIsLoadChildViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelIsDetailsViewModelNameViewModelCateName);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static DocAdminItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DocAdminItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for its root in a single
        // step.
        return DataBindingUtil.<DocAdminItemBinding>inflate(inflater, R.layout.doc_admin_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DocAdminItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DocAdminItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent means the root's layout parameters are not applied until a
        // caller adds the view to a parent.
        return bind(inflater.inflate(R.layout.doc_admin_item, null, false), bindingComponent);
    }
    @NonNull
    public static DocAdminItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DocAdminItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal makes a view with a null tag fail this check and throw,
        // rather than raise a NullPointerException.
        if (!"layout/doc_admin_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DocAdminItemBinding(bindingComponent, view);
    }
}
