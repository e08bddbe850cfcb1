/*
 * Holds the views of an exercise screen: a text view, two clickable linear layouts, an edit box, a
 * file row with its own text view and close icon, a send button, and an included layout kept as
 * content. Only content has bindings. The other eight views are found by id and exposed as public
 * fields for callers to fill and wire up. invalidateAll, hasPendingBindings and executeBindings
 * each pass their work on to content, and mDirtyFlags is the only local state, read and cleared
 * under the object's lock. Each static inflate and bind method ends in the constructor.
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
 * Binds get_exercise_detail_by_id_fragment: the exercise text, its file, the typed or
 * recorded answer and the send button, with common_list_item for loading and reload.
 */
public class GetExerciseDetailByIdFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 10 for binding indices 0 to 9. The include sits inside view 0, and its binding is
        // stored at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"common_list_item"},
            new int[] {1},
            new int[] {com.valvotra.dolenglish.R.layout.common_list_item});
        // Views that have ids but no bindings get the fixed indices 2 to 9, after the include, so
        // the constructor can cast each slot by number.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valvotra.dolenglish.R.id.tvExercise, 2);
        sViewsWithIds.put(com.valvotra.dolenglish.R.id.btnListennerAgain, 3);
        sViewsWithIds.put(com.valvotra.dolenglish.R.id.edContent, 4);
        sViewsWithIds.put(com.valvotra.dolenglish.R.id.btnRecord, 5);
        sViewsWithIds.put(com.valvotra.dolenglish.R.id.layoutPath, 6);
        sViewsWithIds.put(com.valvotra.dolenglish.R.id.tvPath, 7);
        sViewsWithIds.put(com.valvotra.dolenglish.R.id.ivClosePath, 8);
        sViewsWithIds.put(com.valvotra.dolenglish.R.id.btnSend, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout root;
    @Nullable
    public final com.valvotra.dolenglish.databinding.CommonListItemBinding content;
    @NonNull
    public final android.widget.TextView tvExercise;
    @NonNull
    public final android.widget.LinearLayout btnListennerAgain;
    @NonNull
    public final android.widget.EditText edContent;
    @NonNull
    public final android.widget.LinearLayout btnRecord;
    @NonNull
    public final android.widget.LinearLayout layoutPath;
    @NonNull
    public final android.widget.TextView tvPath;
    @NonNull
    public final android.widget.ImageView ivClosePath;
    @NonNull
    public final android.widget.Button btnSend;
    // variables

    // Dirty Flag
    private long mDirtyFlags = -1;

    public GetExerciseDetailByIdFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one local field slot, which onFieldChange routes to content.
        super(bindingComponent, root, 1);
        // Array of 10: index 0 is the root, index 1 is content's binding, and indices 2 to 9 are
        // the views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.content = (com.valvotra.dolenglish.databinding.CommonListItemBinding) bindings[1];
        // Links content to this binding, so content's rebind requests are passed up to this one.
        setContainedBinding(this.content);
        // From here on the views come from ids rather than binding tags, so none of them gets
        // setTag(null).
        this.tvExercise = (android.widget.TextView) bindings[2];
        this.btnListennerAgain = (android.widget.LinearLayout) bindings[3];
        this.edContent = (android.widget.EditText) bindings[4];
        this.btnRecord = (android.widget.LinearLayout) bindings[5];
        this.layoutPath = (android.widget.LinearLayout) bindings[6];
        this.tvPath = (android.widget.TextView) bindings[7];
        this.ivClosePath = (android.widget.ImageView) bindings[8];
        this.btnSend = (android.widget.Button) bindings[9];
        setRootTag(root);
        // Replaces the starting -1 with 0x2 and queues a first pass, which runs content's
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included layout is invalidated too, since this binding's flags do not cover its
        // views.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags can be clear while content still waits on a change, so content
        // is asked as well.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here, so the id and value are dropped and true is returned
        // without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 belongs to content. Any other slot returns false, which means no rebind.
                return onChangeContent((com.valvotra.dolenglish.databinding.CommonListItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(com.valvotra.dolenglish.databinding.CommonListItemBinding Content, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets flag 0x1 and returns true so that a rebind is requested. Any other
            // field id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // The copy and the clear share one lock, so a flag set by another thread after the
            // copy survives until the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // None of the id-only views is touched here; the only work is to run content's pending
        // bindings in this same pass.
        executeBindingsOn(content);
    }
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static GetExerciseDetailByIdFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GetExerciseDetailByIdFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks this class by the layout id and attaches the view to root only
        // when attachToRoot is true.
        return android.databinding.DataBindingUtil.<GetExerciseDetailByIdFragmentBinding>inflate(inflater, com.valvotra.dolenglish.R.layout.get_exercise_detail_by_id_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GetExerciseDetailByIdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GetExerciseDetailByIdFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the tag check runs on the new root.
        return bind(inflater.inflate(com.valvotra.dolenglish.R.layout.get_exercise_detail_by_id_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static GetExerciseDetailByIdFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GetExerciseDetailByIdFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout. A missing tag also fails, because equals
        // on null gives false.
        if (!"layout/get_exercise_detail_by_id_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GetExerciseDetailByIdFragmentBinding(bindingComponent, view);
    }
}
