/*
 * Binds one achievement row. An AchievementStudentDto view model supplies the name and percentage
 * shown in tvName and tvPercent, while the image and the process and remaining text views are only
 * exposed by id. setViewModel stores the model, sets bit 0x1 and requests a rebind; invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags, and when either bit is set it reads
 * the model and writes text into the two views. Instances come from the static inflate and bind
 * factories, which check the view's layout tag before constructing.
 */
package com.valvotra.dolenglish.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import com.valvotra.dolenglish.model.AchievementStudentDto;

public class AchievementStudentItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView iv;
    @Nullable
    private AchievementStudentDto mViewModel;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPercent;
    @NonNull
    public final TextView tvProcess;
    @NonNull
    public final TextView tvRemaining;
    static {
        sIncludes = null;
        // Only views without binding expressions are looked up by id; tvName and tvPercent are
        // found through their layout tags at indexes 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(R.id.tvProcess, 4);
        sViewsWithIds.put(R.id.tvRemaining, 5);
    }
    private long mDirtyFlags = -1L;
    public AchievementStudentItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields, so there are no observed slots and onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0);
        // Six slots: the root at 0, the two bound text views at 1 and 2, and the id-only views at
        // 3 to 5.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.iv = (android.widget.ImageView) bindings[3];
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvPercent = (TextView) bindings[2];
        this.tvPercent.setTag(null);
        this.tvProcess = (TextView) bindings[4];
        this.tvRemaining = (TextView) bindings[5];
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
        // Id 3 is the same id setViewModel passes to notifyPropertyChanged; any other id leaves
        // the binding unchanged and returns false.
        if (3 == variableId) {
            setViewModel((AchievementStudentDto) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AchievementStudentDto ViewModel) {
        // The reference is stored as given and its fields are not observed, so later edits to the
        // DTO show only after another setViewModel or invalidateAll.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the view model property changed before the rebind
        // is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public AchievementStudentDto getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String intViewModelPercentJavaLangString = null;
        float viewModelPercent = 0f;
        int intViewModelPercent = 0;
        com.valvotra.dolenglish.model.AchievementStudentDto viewModel = mViewModel;
        java.lang.String viewModelAchievementName = null;

        // Mask 0x3 covers both a new view model and a full invalidation; with neither bit set,
        // nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the name null and the percent at 0, so tvName gets null and
                // tvPercent gets "0".
                if (viewModel != null) {
                    // read viewModel.Percent
                    viewModelPercent = viewModel.Percent;
                    // read viewModel.AchievementName
                    viewModelAchievementName = viewModel.AchievementName;
                }

                // read (int) viewModel.Percent
                intViewModelPercent = (int)(viewModelPercent);
                // read (int) viewModel.Percent + ""
                intViewModelPercentJavaLangString = intViewModelPercent + "";
        }
        // Same mask as above, so the text views are written only in a pass where the values were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelAchievementName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPercent, intViewModelPercentJavaLangString);
        }
    }
    @NonNull
    public static AchievementStudentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AchievementStudentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AchievementStudentItemBinding>inflate(inflater, com.valvotra.dolenglish.R.layout.achievement_student_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AchievementStudentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AchievementStudentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.valvotra.dolenglish.R.layout.achievement_student_item, null, false), bindingComponent);
    }
    @NonNull
    public static AchievementStudentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AchievementStudentItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag differs, including a null tag, is rejected with a RuntimeException.
        if (!"layout/achievement_student_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AchievementStudentItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
