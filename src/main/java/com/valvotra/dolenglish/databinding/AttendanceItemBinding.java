/*
 * Holds direct references to the eleven views of the attendance_item layout and a slot for an
 * IntroduceCourseDto model, but writes no model data into those views. Instances come from the
 * static inflate overloads or from bind, which first checks the root view's layout tag. The
 * constructor then maps the views into an indexed array, copies them into fields and calls
 * invalidateAll to schedule a first pass. mDirtyFlags is shared by invalidateAll,
 * hasPendingBindings and executeBindings, and it is read and changed only under the instance lock.
 */
package com.valvotra.dolenglish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.model.IntroduceCourseDto;

public class AttendanceItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView edNote;
    @NonNull
    public final FrameLayout frDowork;
    @NonNull
    public final FrameLayout frNote;
    @NonNull
    public final ImageView ivDoWork;
    @NonNull
    public final ImageView ivLeave;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView tvDoWork;
    @NonNull
    public final TextView tvLeave;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNameTitle;
    @NonNull
    public final TextView tvNote;
    /**
     * Starts at -1 (every bit set), so hasPendingBindings reports true even before the
     * constructor's invalidateAll runs; 0 means nothing is pending.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private IntroduceCourseDto mViewModel;

    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 2 rather than OR-ing into them, then asks for a rebind.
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
        sViewsWithIds.put(R.id.tvNameTitle, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvLeave, 3);
        sViewsWithIds.put(R.id.ivLeave, 4);
        sViewsWithIds.put(R.id.frDowork, 5);
        sViewsWithIds.put(R.id.tvDoWork, 6);
        sViewsWithIds.put(R.id.ivDoWork, 7);
        sViewsWithIds.put(R.id.frNote, 8);
        sViewsWithIds.put(R.id.tvNote, 9);
        sViewsWithIds.put(R.id.edNote, 10);
    }

    public AttendanceItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 11 slots, indices 0 to 10, which matches the highest index placed in
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.edNote = (TextView)bindings[10];
        this.frDowork = (FrameLayout)bindings[5];
        this.frNote = (FrameLayout)bindings[8];
        this.ivDoWork = (ImageView)bindings[7];
        this.ivLeave = (ImageView)bindings[4];
        this.root = (LinearLayout)bindings[0];
        // Clears the root's layout tag once the view has been captured.
        this.root.setTag(null);
        this.tvDoWork = (TextView)bindings[6];
        this.tvLeave = (TextView)bindings[3];
        this.tvName = (TextView)bindings[2];
        this.tvNameTitle = (TextView)bindings[1];
        this.tvNote = (TextView)bindings[9];
        // Uses the constructor's View parameter, not the root field of the same name.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is handled; any other id returns false so the caller can see it was
        // not taken.
        if (3 == variableId) {
            this.setViewModel((IntroduceCourseDto)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable IntroduceCourseDto ViewModel) {
        // Stores the model without touching mDirtyFlags or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public IntroduceCourseDto getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields to super, so no field change is ever reported
        // here.
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resets to 0 under the lock, so hasPendingBindings reports false once the pass has
            // begun.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static AttendanceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AttendanceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.attendance_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AttendanceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AttendanceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so that the layout tag is checked.
        return bind(inflater.inflate(R.layout.attendance_item, null, false), bindingComponent);
    }

    @NonNull
    public static AttendanceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AttendanceItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag differs, including a null tag, throws, because equals on a null
        // argument returns false.
        if (!"layout/attendance_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new AttendanceItemBinding(bindingComponent, view);
        }
    }
}
