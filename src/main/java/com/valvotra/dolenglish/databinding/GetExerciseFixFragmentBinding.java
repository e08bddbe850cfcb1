/*
 * Holds the views of an exercise result screen whose root is a DrawerLayout. Inside it, a plain
 * linear layout at binding index 1 hosts an included layout kept as content. Apart from content,
 * every named view is found by id and exposed as a public field for callers to fill: the title and
 * score texts, two WebViews, the upload and record controls, and a RecyclerView. invalidateAll,
 * hasPendingBindings and executeBindings each pass their work on to content, and mDirtyFlags is
 * the only local state, read and cleared under the object's lock. Each static inflate and bind
 * method ends in the constructor.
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
 * Binds get_exercise_fix_fragment: the status, score, answer and note of a corrected
 * exercise, its audio fixes in the included common_list_item, and an end drawer list of
 * text fixes.
 */
public class GetExerciseFixFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 13 for indices 0 to 12. Here the include is registered under view 1, the inner
        // linear layout, not under the root, and its binding is stored at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1,
            new String[] {"common_list_item"},
            new int[] {2},
            new int[] {com.valvotra.dolenglish.R.layout.common_list_item});
        // The id-only views take indices 3 to 12 in the order listed, and the constructor casts
        // each slot by those numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valvotra.dolenglish.R.id.tvTitle, 3);
        sViewsWithIds.put(com.valvotra.dolenglish.R.id.tvScore, 4);
        sViewsWithIds.put(com.valvotra.dolenglish.R.id.tvAnswer, 5);
        sViewsWithIds.put(com.valvotra.dolenglish.R.id.layoutUpload, 6);
        sViewsWithIds.put(com.valvotra.dolenglish.R.id.btnListennerAgain, 7);
        sViewsWithIds.put(com.valvotra.dolenglish.R.id.btnUpload, 8);
        sViewsWithIds.put(com.valvotra.dolenglish.R.id.layoutRecord, 9);
        sViewsWithIds.put(com.valvotra.dolenglish.R.id.btnRecord, 10);
        sViewsWithIds.put(com.valvotra.dolenglish.R.id.tvNote, 11);
        sViewsWithIds.put(com.valvotra.dolenglish.R.id.recyclerView, 12);
    }
    // views
    @NonNull
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    public final com.valvotra.dolenglish.databinding.CommonListItemBinding content;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvScore;
    @NonNull
    public final android.webkit.WebView tvAnswer;
    @NonNull
    public final android.widget.LinearLayout layoutUpload;
    @NonNull
    public final android.widget.LinearLayout btnListennerAgain;
    @NonNull
    public final android.widget.Button btnUpload;
    @NonNull
    public final android.widget.LinearLayout layoutRecord;
    @NonNull
    public final android.widget.Button btnRecord;
    @NonNull
    public final android.webkit.WebView tvNote;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables

    // Dirty Flag
    private long mDirtyFlags = -1;

    public GetExerciseFixFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one local field slot, which onFieldChange routes to content.
        super(bindingComponent, root, 1);
        // Array of 13: index 0 is the drawer root, index 1 the inner layout, index 2 content's
        // binding, and indices 3 to 12 the id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.drawerLayout = (android.support.v4.widget.DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The inner layout is private. It is mapped only because it holds the include, and its
        // binding tag is cleared like the root's.
        this.mboundView1.setTag(null);
        this.content = (com.valvotra.dolenglish.databinding.CommonListItemBinding) bindings[2];
        // Links content to this binding, so content's rebind requests are passed up to this one.
        setContainedBinding(this.content);
        this.tvTitle = (android.widget.TextView) bindings[3];
        this.tvScore = (android.widget.TextView) bindings[4];
        // tvAnswer and tvNote are cast to WebView. Each cast must match the view type in the
        // layout, or construction throws a ClassCastException.
        this.tvAnswer = (android.webkit.WebView) bindings[5];
        this.layoutUpload = (android.widget.LinearLayout) bindings[6];
        this.btnListennerAgain = (android.widget.LinearLayout) bindings[7];
        this.btnUpload = (android.widget.Button) bindings[8];
        this.layoutRecord = (android.widget.LinearLayout) bindings[9];
        this.btnRecord = (android.widget.Button) bindings[10];
        this.tvNote = (android.webkit.WebView) bindings[11];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[12];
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
            // The copy and the clear share one lock, so a flag set after the copy is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The drawer, the WebViews and the list are not touched here; the only work is to run
        // content's pending bindings in this pass.
        executeBindingsOn(content);
    }
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static GetExerciseFixFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GetExerciseFixFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks this class by the layout id and attaches the view to root only
        // when attachToRoot is true.
        return android.databinding.DataBindingUtil.<GetExerciseFixFragmentBinding>inflate(inflater, com.valvotra.dolenglish.R.layout.get_exercise_fix_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GetExerciseFixFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GetExerciseFixFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the tag check runs on the new drawer
        // root.
        return bind(inflater.inflate(com.valvotra.dolenglish.R.layout.get_exercise_fix_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static GetExerciseFixFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GetExerciseFixFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout. A missing tag also fails, because equals
        // on null gives false.
        if (!"layout/get_exercise_fix_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GetExerciseFixFragmentBinding(bindingComponent, view);
    }
}
