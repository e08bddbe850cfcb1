/*
 * Binds the attendance screen. Two LinearLayout sections each include an attendance_item and a
 * common_list_item layout, two buttons are exposed by id, and there are no data variables of its
 * own. The constructor maps nine view slots, registers the four included layouts as contained
 * bindings, clears the layout tags and requests a first bind. Each included binding has its own
 * dirty bit, set through onFieldChange when it reports a change, and invalidateAll sets a fifth
 * bit and invalidates all four children. executeBindings clears the bits and runs the four
 * children in a fixed order.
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
import android.widget.Button;
import android.widget.LinearLayout;

import com.valvotra.dolenglish.R;

public class AttendanceFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final Button btnUpdateStudent;
    @NonNull
    public final Button btnUpdateTeacher;
    @Nullable
    public final CommonListItemBinding gv;
    @Nullable
    public final AttendanceItemBinding gvItem;
    @NonNull
    public final LinearLayout root;
    @Nullable
    public final CommonListItemBinding hv;
    @Nullable
    public final AttendanceItemBinding hvItem;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    static {
        // Nine slots: the root at 0, the two sections at 1 and 2, the included bindings at 3 to 6
        // and the buttons at 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Section 1 includes attendance_item at slot 3 and common_list_item at slot 4, which
        // become gvItem and gv.
        sIncludes.setIncludes(1, new String[] {"attendance_item", "common_list_item"}, new int[] {3, 4}, new int[] {R.layout.attendance_item, R.layout.common_list_item});
        // Section 2 includes them at slots 5 and 6, which become hvItem and hv.
        sIncludes.setIncludes(2, new String[] {"attendance_item", "common_list_item"}, new int[] {5, 6}, new int[] {R.layout.attendance_item, R.layout.common_list_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnUpdateTeacher, 7);
        sViewsWithIds.put(R.id.btnUpdateStudent, 8);
    }
    /**
     * With every bit set, everything counts as dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public AttendanceFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four observed slots, one for each included binding; onFieldChange receives them as slot
        // numbers 0 to 3.
        super(bindingComponent, root, 4);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnUpdateStudent = (Button) bindings[8];
        this.btnUpdateTeacher = (Button) bindings[7];
        this.gv = (com.valvotra.dolenglish.databinding.CommonListItemBinding) bindings[4];
        setContainedBinding(this.gv);
        this.gvItem = (com.valvotra.dolenglish.databinding.AttendanceItemBinding) bindings[3];
        setContainedBinding(this.gvItem);
        this.hv = (com.valvotra.dolenglish.databinding.CommonListItemBinding) bindings[6];
        setContainedBinding(this.hv);
        this.hvItem = (com.valvotra.dolenglish.databinding.AttendanceItemBinding) bindings[5];
        setContainedBinding(this.hvItem);
        // The two sections are private fields that only host the includes; their tags are cleared
        // once mapping is done.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Every child is invalidated too, so a full invalidation refreshes each included layout
        // and not only this binding.
        gvItem.invalidateAll();
        gv.invalidateAll();
        hvItem.invalidateAll();
        hv.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Local bits are checked first; after that, any child with pending work makes this binding
        // report pending as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (gvItem.hasPendingBindings()) {
            return true;
        }
        if (gv.hasPendingBindings()) {
            return true;
        }
        if (hvItem.hasPendingBindings()) {
            return true;
        }
        if (hv.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the order 0 gvItem, 1 hv, 2 hvItem, 3 gv, not the order of the fields; each
        // slot must match the bit its handler sets.
        switch (localFieldId) {
            case 0 :
                return onChangeGvItem((com.valvotra.dolenglish.databinding.AttendanceItemBinding) object, fieldId);
            case 1 :
                return onChangeHv((com.valvotra.dolenglish.databinding.CommonListItemBinding) object, fieldId);
            case 2 :
                return onChangeHvItem((com.valvotra.dolenglish.databinding.AttendanceItemBinding) object, fieldId);
            case 3 :
                return onChangeGv((com.valvotra.dolenglish.databinding.CommonListItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGvItem(com.valvotra.dolenglish.databinding.AttendanceItemBinding GvItem, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the child sets this child's bit and is reported as handled; any
            // other field id returns false and changes no flags.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHv(com.valvotra.dolenglish.databinding.CommonListItemBinding Hv, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHvItem(com.valvotra.dolenglish.databinding.AttendanceItemBinding HvItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeGv(com.valvotra.dolenglish.databinding.CommonListItemBinding Gv, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock, so a change reported while the children
            // bind sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no expressions of its own, executing means running the children in order: gvItem,
        // gv, hvItem, hv.
        executeBindingsOn(gvItem);
        executeBindingsOn(gv);
        executeBindingsOn(hvItem);
        executeBindingsOn(hv);
    }
    @NonNull
    public static AttendanceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AttendanceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AttendanceFragmentBinding>inflate(inflater, com.valvotra.dolenglish.R.layout.attendance_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AttendanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AttendanceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the layout tag check still applies.
        return bind(inflater.inflate(com.valvotra.dolenglish.R.layout.attendance_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static AttendanceFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AttendanceFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view carrying any other tag, including null, makes this throw a RuntimeException
        // before any binding is built.
        if (!"layout/attendance_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AttendanceFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): gvItem
        flag 1 (0x2L): hv
        flag 2 (0x4L): hvItem
        flag 3 (0x8L): gv
        flag 4 (0x10L): null
    flag mapping end*/
}
