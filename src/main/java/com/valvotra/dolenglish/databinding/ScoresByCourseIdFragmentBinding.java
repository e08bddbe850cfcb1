/*
 * Binds a screen whose root holds two LinearLayouts, each wrapping an included common_list_item
 * layout, exposed as content and contentExercise. It declares no variables, so its job is to keep
 * the two child bindings in step. invalidateAll and hasPendingBindings pass through to both
 * children, and executeBindings runs each child's pass. A change reported by a child reaches
 * onFieldChange and sets one dirty bit per child, which schedules this binding to run again.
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
import android.widget.LinearLayout;

import com.valvotra.dolenglish.R;

public class ScoresByCourseIdFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 5 slots are 0 root, 1 and 2 the wrapper layouts, and 3 and 4 the included bindings.
        // The include inside slot 1 fills slot 3 (content), and the one inside slot 2 fills slot 4
        // (contentExercise).
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, new String[] {"common_list_item"}, new int[] {4}, new int[] {R.layout.common_list_item});
        sIncludes.setIncludes(1, new String[] {"common_list_item"}, new int[] {3}, new int[] {R.layout.common_list_item});
        sViewsWithIds = null;
    }

    /**
     * Held as the child binding of the included layout rather than as a plain view, so its own
     * variables are set through it.
     */
    @Nullable
    public final CommonListItemBinding content;
    @Nullable
    public final CommonListItemBinding contentExercise;
    /**
     * The wrappers have no id of their own, so they stay private.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    public final LinearLayout root;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is contentExercise and 1 is content. Any other id returns false, so nothing
        // is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeContentExercise((CommonListItemBinding) object, fieldId);
            case 1 :
                return onChangeContent((CommonListItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentExercise(CommonListItemBinding contentExercise, int fieldId) {
        switch (fieldId) {
            // 0 stands for any property of the included binding
            case 0: {
                synchronized(this) {
                        // contentExercise maps to bit 0x1. Returning true tells the base class
                        // this binding needs a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeContent(CommonListItemBinding content, int fieldId) {
        switch (fieldId) {
            // As for contentExercise, but content maps to bit 0x2.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 marks this binding's own invalidation. Each child is invalidated too,
            // because the child binding fills its own views and this binding sets none of them.
            mDirtyFlags = 0x4L;
        }
        content.invalidateAll();
        contentExercise.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding has bits set or if either child has work waiting.
        if (content.hasPendingBindings()) {
            return true;
        }
        if (contentExercise.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    public ScoresByCourseIdFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves one local field id per child binding, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.content = (CommonListItemBinding) bindings[3];
        // Links the child to this binding as its container, so the child's rebinds go through this
        // one.
        setContainedBinding(this.content);
        this.contentExercise = (CommonListItemBinding) bindings[4];
        setContainedBinding(this.contentExercise);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The bits are cleared under the lock. The pass does not branch on them, because each
        // child is handed its own pass below.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(content);
        executeBindingsOn(contentExercise);
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): contentExercise
        flag 1 (0x2L): content
        flag 2 (0x4L): null
    flag mapping end*/
    @NonNull
    public static ScoresByCourseIdFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScoresByCourseIdFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the screen layout and returns it already bound.
        return DataBindingUtil.<ScoresByCourseIdFragmentBinding>inflate(inflater, R.layout.scores_by_course_id_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ScoresByCourseIdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScoresByCourseIdFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check applies.
        return bind(inflater.inflate(R.layout.scores_by_course_id_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static ScoresByCourseIdFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScoresByCourseIdFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that does not carry this layout's root tag is rejected, and the exception shows
        // the tag it found.
        if (!"layout/scores_by_course_id_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScoresByCourseIdFragmentBinding(bindingComponent, view);
    }
}
