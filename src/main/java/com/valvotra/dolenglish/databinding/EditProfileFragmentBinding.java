/*
 * Holds the views of a profile editing form and copies an AccountDto's name, email, address and
 * password into its text fields. The constructor maps twelve slots, keeps the views and schedules
 * a first bind. setViewModel registers the model as observed field 0, so a whole-object change
 * notification marks it dirty and requests a rebind. executeBindings writes only from model to
 * views; this class adds no listeners that copy typed text back into the model. The avatar,
 * birthday, save and progress views are only found by id, for callers to wire up.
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
import com.valvotra.dolenglish.model.AccountDto;

public class EditProfileFragmentBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These six views have no binding expressions and are found by id in slots 6 to 11; slots
        // 0 to 5 hold the bound views.
        sViewsWithIds.put(R.id.iv, 6);
        sViewsWithIds.put(R.id.changeAvatarLayout, 7);
        sViewsWithIds.put(R.id.tvBirthday, 8);
        sViewsWithIds.put(R.id.btnBirthday, 9);
        sViewsWithIds.put(R.id.btnSave, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout btnBirthday;
    @NonNull
    public final android.widget.Button btnSave;
    @NonNull
    public final android.widget.LinearLayout changeAvatarLayout;
    @NonNull
    public final android.widget.EditText edAddress;
    @NonNull
    public final android.widget.EditText edEmail;
    @NonNull
    public final android.widget.EditText edName;
    @NonNull
    public final android.widget.EditText edPass;
    @NonNull
    public final android.widget.ImageView iv;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView tvBirthday;
    @NonNull
    public final android.widget.TextView tvName;
    // variables
    @Nullable
    private AccountDto mViewModel;

    public EditProfileFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 passed to super reserves one observed field, the view model, used as local field 0
        // by updateRegistration.
        super(bindingComponent, root, 1);
        // 12 is the slot count, indices 0 to 11, matching the highest index read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnBirthday = (android.widget.FrameLayout) bindings[9];
        this.btnSave = (android.widget.Button) bindings[10];
        this.changeAvatarLayout = (android.widget.LinearLayout) bindings[7];
        this.edAddress = (android.widget.EditText) bindings[4];
        this.edAddress.setTag(null);
        this.edEmail = (android.widget.EditText) bindings[3];
        this.edEmail.setTag(null);
        this.edName = (android.widget.EditText) bindings[2];
        this.edName.setTag(null);
        this.edPass = (android.widget.EditText) bindings[5];
        this.edPass.setTag(null);
        this.iv = (android.widget.ImageView) bindings[6];
        // The root ScrollView sits in slot 0 and is kept private; callers reach it through
        // getRoot.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[11];
        this.tvBirthday = (android.widget.TextView) bindings[8];
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((AccountDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AccountDto ViewModel) {
        // Registration comes before the field is stored, dropping the observer on the previous
        // model and watching the new one; passing null only drops it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that its viewModel property changed, using the same
        // id 3.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public AccountDto getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the AccountDto registered in setViewModel.
                return onChangeViewModel((AccountDto) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(AccountDto ViewModel, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks the model dirty; a notification for
        // one property has a nonzero id, returns false and does not refresh the form.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock lets a model set during this pass mark
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFullName = null;
        java.lang.String viewModelPassword = null;
        com.valvotra.dolenglish.model.AccountDto viewModel = mViewModel;
        java.lang.String viewModelAddress = null;
        java.lang.String viewModelEmail = null;

        // Bit 0x1 means a new or changed model and 0x2 means invalidateAll; either one rereads all
        // four fields.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all four strings stay null and are still written to the views
                // below.
                if (viewModel != null) {
                    // read viewModel.FullName
                    viewModelFullName = viewModel.FullName;
                    // read viewModel.Password
                    viewModelPassword = viewModel.Password;
                    // read viewModel.Address
                    viewModelAddress = viewModel.Address;
                    // read viewModel.Email
                    viewModelEmail = viewModel.Email;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edAddress, viewModelAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edEmail, viewModelEmail);
            // FullName goes to both the editable name field and the tvName heading, so the two
            // show the same value after each bind.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edName, viewModelFullName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edPass, viewModelPassword);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelFullName);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for its root in a single
        // step.
        return DataBindingUtil.<EditProfileFragmentBinding>inflate(inflater, R.layout.edit_profile_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent means the root's layout parameters are not applied until a
        // caller attaches the view.
        return bind(inflater.inflate(R.layout.edit_profile_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static EditProfileFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditProfileFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or with no tag, fails this check and throws with the tag
        // it actually carries.
        if (!"layout/edit_profile_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditProfileFragmentBinding(bindingComponent, view);
    }
}
