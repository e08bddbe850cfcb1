/*
 * Binds the message screen layout, whose root RelativeLayout directly includes the common list
 * item. The constructor maps nine slots into the header, name, message input, send button and
 * loading indicator fields plus the included binding, then invalidates. In mDirtyFlags, bit 1
 * marks a change in the included binding and bit 2 a full invalidation. onFieldChange sets bit 1,
 * executeBindings clears both bits and rebinds the include, and hasPendingBindings also asks the
 * include when its own bits are clear. The static inflate and bind methods build it from the
 * message fragment layout.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvotra.dolenglish.R;

public class MessageFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout btnSend;
    @Nullable
    public final CommonListItemBinding content;
    @NonNull
    public final EditText edMsg;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final LinearLayout layoutHeader;
    @NonNull
    public final ProgressBar progressBarLoading;
    /**
     * Public handle on the root view. The constructor's parameter of the same name hides this
     * field, so the constructor reaches the field through this.root.
     */
    @NonNull
    public final RelativeLayout root;
    private long mDirtyFlags;
    @NonNull
    public final TextView tvName;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"common_list_item"}, new int[]{1}, new int[]{R.layout.common_list_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutHeader, 2);
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.layoutBottom, 5);
        sViewsWithIds.put(R.id.edMsg, 6);
        sViewsWithIds.put(R.id.btnSend, 7);
        sViewsWithIds.put(R.id.progressBarLoading, 8);
    }

    public MessageFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable local field: the included binding, as id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Nine slots: the root, the include and seven views that have ids.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnSend = (FrameLayout) bindings[7];

        this.content = (CommonListItemBinding) bindings[1];
        // Links the included binding so it is rebound as part of this binding's passes.
        setContainedBinding(this.content);

        this.edMsg = (EditText) bindings[6];
        this.iv = (ImageView) bindings[3];
        this.layoutBottom = (LinearLayout) bindings[5];
        this.layoutHeader = (LinearLayout) bindings[2];
        this.progressBarLoading = (ProgressBar) bindings[8];
        this.root = (RelativeLayout) bindings[0];
        // Clears the mapping tag on the root view.
        this.root.setTag(null);
        this.tvName = (TextView) bindings[4];

        // Here root is the constructor parameter, the same view that slot 0 holds.
        setRootTag(root);

        invalidateAll();
    }

    /**
     * Bit 2 marks a full invalidation. The include is invalidated too, and the flag is set before
     * the pass is scheduled.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.content.invalidateAll();
        requestRebind();
    }

    /**
     * Own dirty bits win. Example: flags 3 return true at once, while flags 0 defer to
     * content.hasPendingBindings().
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
     * Returns true for any id without storing the value; the class has no variable field to hold
     * it.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Only local field 0, the included binding, can report a change. Any other id gives false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;

        switch(localFieldId) {
            case 0:
                changed = this.onChangeContent((CommonListItemBinding)object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    /**
     * Field id 0 sets bit 1. After invalidateAll, the flags go from 2 to 2 | 1 = 3.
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
     * Clears the bits under the lock before working, so changes made during the pass mark the next
     * one, then runs the include's pending work.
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
    public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.message_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root's tag in bind.
        return bind(inflater.inflate(R.layout.message_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static MessageFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout root must carry exactly this tag. Any other tag, including null, throws.
        if (!"layout/message_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new MessageFragmentBinding(bindingComponent, view);
        }
    }
}
