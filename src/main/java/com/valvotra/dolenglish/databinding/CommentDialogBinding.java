/*
 * Gives typed access to the two views of comment_dialog, the note text field and the OK button,
 * found by id when the binding is built. There are no variables or observed fields, so the dirty
 * flag only records that a full pass is due, and executeBindings just clears it. The static
 * factories either inflate the layout or bind an existing root after checking its layout tag.
 */
package com.valvotra.dolenglish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binds comment_dialog, the note field and its OK button; view/CommentDialog also inflates
 * this layout plainly and finds the two views by id.
 */
public class CommentDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to array slots: the note field to 1 and the button to 2, with the root at 0.
        sViewsWithIds.put(com.valvotra.dolenglish.R.id.edCommentNote, 1);
        sViewsWithIds.put(com.valvotra.dolenglish.R.id.btnOk, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.EditText edCommentNote;
    @NonNull
    public final android.widget.Button btnOk;
    // variables

    // Dirty Flag
    private long mDirtyFlags = -1;

    public CommentDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so onFieldChange has no cases.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's marker tag after the lookup, so this view cannot be bound a second
        // time.
        this.mboundView0.setTag(null);
        this.edCommentNote = (android.widget.EditText) bindings[1];
        this.btnOk = (android.widget.Button) bindings[2];
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit exists, and setting it is the whole invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, though nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every call falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the pending flag under the lock; there are no expressions to evaluate, so the
            // pass ends here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static CommentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates comment_dialog and hands back this binding type.
        return android.databinding.DataBindingUtil.<CommentDialogBinding>inflate(inflater, com.valvotra.dolenglish.R.layout.comment_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the caller must attach the root itself.
        return bind(inflater.inflate(com.valvotra.dolenglish.R.layout.comment_dialog, null, false), bindingComponent);
    }
    @NonNull
    public static CommentDialogBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommentDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from comment_dialog, or one already bound, has a different tag and
        // is rejected with a RuntimeException.
        if (!"layout/comment_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommentDialogBinding(bindingComponent, view);
    }
}
