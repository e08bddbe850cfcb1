/*
 * Binds the course_details_fragment layout: a root LinearLayout, a title TextView and an included
 * common_list_item layout exposed as its own CommonListItemBinding. This binding forwards
 * invalidation, pending-work checks and binding passes to the included binding. It also observes
 * that binding as its single local field and sets dirty bit 1 when the binding reports a change
 * with field id 0. Construction goes through inflate or the tag-checked bind and ends with
 * invalidateAll.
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
import android.widget.TextView;

import com.valvotra.dolenglish.R;

public class CourseDetailsFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final CommonListItemBinding content;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView tvTitle;
    private long mDirtyFlags = -1;

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        // Invalidates the included binding too, so both layouts redo their bindings on the next
        // pass.
        this.content.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // With its own flags clear, this binding is still pending while the included binding has
        // work left.
        return this.content.hasPendingBindings();
    }

    static {
        // There are three slots: root at 0, the include at 1 and the title at 2; setIncludes fills
        // slot 1 from common_list_item under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"common_list_item"}, new int[]{1}, new int[]{R.layout.common_list_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
    }

    public CourseDetailsFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 1 reserves one observed local field, id 0, which onFieldChange routes to
        // onChangeContent.
        super(bindingComponent, root, 1);
        // The count 3 matches the size given to IncludedLayouts.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.content = (CommonListItemBinding)bindings[1];
        this.setContainedBinding(this.content);
        this.root = (LinearLayout)bindings[0];
        this.root.setTag(null);
        this.tvTitle = (TextView)bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as set; no variable is stored.
        return true;
    }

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

    private boolean onChangeContent(CommonListItemBinding Content, int fieldId) {
        // Only field id 0 sets dirty bit 1; any other id returns false and leaves the flags as
        // they are.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                // ORs the bit in, so a bit 2 already set by invalidateAll is kept; for example 2 |
                // 1 gives 3.
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Runs the included binding's pending pass inside this one, after this binding's own flags
        // are cleared.
        executeBindingsOn(this.content);
    }

    @NonNull
    public static CourseDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.course_details_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CourseDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.course_details_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static CourseDetailsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseDetailsFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without the course_details_fragment layout tag, including one with a null tag,
        // throws instead of being bound.
        if (!"layout/course_details_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new CourseDetailsFragmentBinding(bindingComponent, view);
        }
    }
}
