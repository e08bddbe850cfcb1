/*
 * Binds the left menu layout to Java fields. The constructor maps the inflated view tree into ten
 * slots, keeps the views that have ids and the included list-item binding, then marks everything
 * dirty. State lives in mDirtyFlags, a bit set: bit 1 means the included binding changed, bit 2
 * means the account changed, and bit 4 means a full invalidation. Field-change callbacks and
 * invalidateAll set bits, executeBindings clears them and forwards the pass to the included
 * binding, and hasPendingBindings checks both bindings. The static inflate and bind methods lead
 * to the constructor.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.model.AccountDto;

public class LeftMenuLayoutBinding extends ViewDataBinding {
    /**
     * Describes the one include: the view in slot 1 holds common_list_item, and that layout's
     * binding goes into slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, slots 3 to 9. Slots 0 to 2 are the
     * root, the include's container and the include itself.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout btnEdit;
    @NonNull
    public final LinearLayout btnLearningProcess;
    @NonNull
    public final TextView btnLogout;
    @NonNull
    public final LinearLayout btnMyProfile;
    /**
     * Binding of the included list item. Its changes arrive as local field 0, and executeBindings
     * rebinds it.
     */
    @Nullable
    public final CommonListItemBinding content;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final FrameLayout layoutLogout;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private AccountDto mAccountDto;
    /**
     * After construction, every read and write of these bits happens under the lock on this.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView tvName;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"common_list_item"}, new int[]{2}, new int[]{R.layout.common_list_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.btnEdit, 5);
        sViewsWithIds.put(R.id.btnMyProfile, 6);
        sViewsWithIds.put(R.id.btnLearningProcess, 7);
        sViewsWithIds.put(R.id.layoutLogout, 8);
        sViewsWithIds.put(R.id.btnLogout, 9);
    }

    public LeftMenuLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable local fields: 0 for content and 1 for the account,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // All bits are set here until invalidateAll below replaces them with 4.
        this.mDirtyFlags = -1L;
        // Walks the view tree once, filling ten slots as laid out in sIncludes and sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);

        this.btnEdit = (LinearLayout) bindings[5];
        this.btnLearningProcess = (LinearLayout) bindings[7];
        this.btnLogout = (TextView) bindings[9];
        this.btnMyProfile = (LinearLayout) bindings[6];

        this.content = (CommonListItemBinding) bindings[2];
        // Links the included binding to this one so it is rebound as part of this binding's
        // passes.
        setContainedBinding(this.content);

        this.iv = (ImageView) bindings[3];
        this.layoutLogout = (FrameLayout) bindings[8];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that marked this view for mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvName = (TextView) bindings[4];

        // Tags the root view with this binding so the binding can be found from the view later.
        setRootTag(root);

        // Starts with everything pending, so the first pass runs.
        invalidateAll();
    }

    /**
     * Marks the whole layout dirty with bit 4, cascades to the included binding, then schedules a
     * pass. The flag is set before requestRebind so the scheduled pass sees work to do.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        this.content.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit; only when its own flags are 0 does it ask
     * the included binding. Example: flags 5 return true without asking content, while flags 0
     * with content pending also return true.
     */
    public boolean hasPendingBindings() {
        boolean pending;

        notDirty: {
            synchronized(this) {
                if (this.mDirtyFlags == 0L) {
                    break notDirty;
                }
            }

            pending = true;
            return pending;
        }

        if (!this.content.hasPendingBindings()) {
            pending = false;
        } else {
            pending = true;
        }
        return pending;
    }

    /**
     * Only variable id 1 is accepted, and its value is cast to AccountDto, so a value of another
     * type under id 1 throws ClassCastException. Any other id changes nothing and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.setAccountDto((AccountDto)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference; it sets no dirty bit and requests no rebind.
     */
    public void setAccountDto(@Nullable AccountDto accountDto) {
        this.mAccountDto = accountDto;

    }

    @Nullable
    public AccountDto getAccountDto() {
        return this.mAccountDto;
    }

    /**
     * Routes a change by local field id: 0 is the included binding and 1 is the account. Any other
     * id reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        unknownField: {
            switch(localFieldId) {
                case 0:
                    changed = this.onChangeContent((CommonListItemBinding)object, fieldId);
                    return changed;
                case 1:
                    changed = this.onChangeAccountDto((AccountDto)object, fieldId);
                    break;
                default:
                    break unknownField;
            }
            return changed;
        }

        changed = false;
        return changed;
    }

    /**
     * Only field id 0 counts as a change, and it sets bit 1. With flags at 4 from invalidateAll
     * and no pass run yet, they become 4 | 1 = 5.
     */
    private boolean onChangeContent(CommonListItemBinding Content, int fieldId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            changed = true;
        } else {
            changed = false;
        }
        return changed;
    }

    /**
     * Same rule as onChangeContent but sets bit 2. If bit 1 is already set, the flags go from 1 to
     * 3.
     */
    private boolean onChangeAccountDto(AccountDto AccountDto, int fieldId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            changed = true;
        } else {
            changed = false;
        }
        return changed;
    }

    /**
     * Takes and clears the dirty bits under the lock, so a change arriving during the pass sets
     * fresh bits for the next one. It then runs the included binding's pending work.
     */
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        this.executeBindingsOn(this.content);
    }

    /**
     * Uses the default binding component. When attachToRoot is true, the new view is added to
     * root.
     */
    @NonNull
    public static LeftMenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeftMenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding that matches it.
        return DataBindingUtil.inflate(inflater, R.layout.left_menu_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LeftMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeftMenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout root gets no layout params from a parent, then
        // checks the tag in bind.
        return bind(inflater.inflate(R.layout.left_menu_layout, null, false), bindingComponent);
    }

    @NonNull
    public static LeftMenuLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeftMenuLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout root must carry exactly this tag. Any other tag, including null, throws,
        // which stops a view from another layout being bound here.
        if (!"layout/left_menu_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new LeftMenuLayoutBinding(bindingComponent, view);
        }
    }
}
