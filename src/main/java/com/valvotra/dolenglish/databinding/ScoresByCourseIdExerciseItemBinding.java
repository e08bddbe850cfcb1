/*
 * Holds the views of one exercise-score row and fills them from a ScoresByCourseIDDto. The static
 * inflate and bind methods build the binding from the row layout, and the constructor maps the
 * four views and marks everything dirty. setViewModel, or setVariable with the viewModel id,
 * stores a new DTO and asks for a rebind. Pending work is kept as bits in mDirtyFlags, read and
 * written only while holding this binding's lock. executeBindings takes and clears those bits,
 * reads Exercise, Scores and Style, and sets the two texts and an icon chosen by Style.
 */
package com.valvotra.dolenglish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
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
import com.valvotra.dolenglish.model.ScoresByCourseIDDto;

public class ScoresByCourseIdExerciseItemBinding extends ViewDataBinding {

    /**
     * The row has no included layouts and no views that are known only by id, so mapBindings gets
     * null for both tables.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Shows the icon chosen from the DTO's Style.
     */
    @NonNull
    public final ImageView iv;
    @NonNull
    public final LinearLayout root;
    /**
     * tvExercise gets the DTO's Exercise text and tvScores its Scores text.
     */
    @NonNull
    public final TextView tvExercise;
    @NonNull
    public final TextView tvScores;

    // variables
    @Nullable
    private ScoresByCourseIDDto mViewModel;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields to super, so no field change can mark this
        // binding dirty.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mDirtyFlags starts at -1 (all bits set), and the constructor then calls this method, so a
     * first full pass is always pending.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced, not ORed. Bit 0x2 passes executeBindings' 0x3 mask, so the
            // views are refreshed even when no DTO was ever set.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    public ScoresByCourseIdExerciseItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 4 slots follow the layout's binding tags: 0 root, 1 icon, 2 exercise text, 3 scores
        // text. The casts below depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.iv = (ImageView) bindings[1];
        this.iv.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tvExercise = (TextView) bindings[2];
        this.tvExercise.setTag(null);
        this.tvScores = (TextView) bindings[3];
        this.tvScores.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves everything untouched and returns false, so the caller can tell the
        // variable is not part of this layout.
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((ScoresByCourseIDDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the reference is stored. The DTO's fields are plain fields that are not observed, so
     * later edits to the same object appear only after another setViewModel or invalidateAll.
     */
    public void setViewModel(@Nullable ScoresByCourseIDDto ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the DTO as changed. notifyPropertyChanged then informs this binding's
            // listeners, and requestRebind schedules executeBindings.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public ScoresByCourseIDDto getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change made during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelExercise = null;
        ScoresByCourseIDDto viewModel = mViewModel;
        int viewModelStyle = 0;
        String viewModelScores = null;
        boolean viewModelStyleOne = false;
        Drawable viewModelStyleDrawable = null;

        // The 0x3 mask accepts either a new DTO (0x1) or a full invalidation (0x2). Both cases
        // recompute every value.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null DTO the defaults stay: both texts null and Style 0, which selects
                // the ic_tab_5 icon.
                if (viewModel != null) {
                        // read viewModel.Exercise
                        viewModelExercise = viewModel.Exercise;
                        // read viewModel.Style
                        viewModelStyle = viewModel.Style;
                        // read viewModel.Scores
                        viewModelScores = viewModel.Scores;
                }

            // read (viewModel.Style == 1)
            viewModelStyleOne = (viewModelStyle) == (1);
        // Bits 0x8 (Style is 1) and 0x4 (any other Style) are set only on the local copy, so they
        // do not carry into the next pass.
        if((dirtyFlags & 0x3L) != 0) {
            if(viewModelStyleOne) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

                // read (viewModel.Style == 1) ? @drawable/ic_tab_4 : @drawable/ic_tab_5
                viewModelStyleDrawable = ((viewModelStyleOne) ? (getDrawableFromResource(iv, R.drawable.ic_tab_4)) : (getDrawableFromResource(iv, R.drawable.ic_tab_5)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: Style 1 shows ic_tab_4. Style 0, Style 2 or no DTO shows ic_tab_5. The
            // texts are set in the same step, so the icon and texts always come from one DTO.
            ImageViewBindingAdapter.setImageDrawable(this.iv, viewModelStyleDrawable);
            TextViewBindingAdapter.setText(this.tvExercise, viewModelExercise);
            TextViewBindingAdapter.setText(this.tvScores, viewModelScores);
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): (viewModel.Style == 1) ? @drawable/ic_tab_4 : @drawable/ic_tab_5
        flag 3 (0x8L): (viewModel.Style == 1) ? @drawable/ic_tab_4 : @drawable/ic_tab_5
    flag mapping end*/
    @NonNull
    public static ScoresByCourseIdExerciseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent when the caller gives none. The same fallback
        // applies to the other overloads below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScoresByCourseIdExerciseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the row layout and returns it already bound, attached to root
        // only if attachToRoot is true.
        return DataBindingUtil.<ScoresByCourseIdExerciseItemBinding>inflate(inflater, R.layout.scores_by_course_id_exercise_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ScoresByCourseIdExerciseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScoresByCourseIdExerciseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check below
        // applies.
        return bind(inflater.inflate(R.layout.scores_by_course_id_exercise_item, null, false), bindingComponent);
    }
    @NonNull
    public static ScoresByCourseIdExerciseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScoresByCourseIdExerciseItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout's root tag. Otherwise the RuntimeException reports the
        // tag it actually found.
        if (!"layout/scores_by_course_id_exercise_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScoresByCourseIdExerciseItemBinding(bindingComponent, view);
    }
}
