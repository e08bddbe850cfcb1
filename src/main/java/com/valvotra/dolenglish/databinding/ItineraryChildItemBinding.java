/*
 * Binds the itinerary_child_item layout to an ItineraryDto: setViewModel stores the model, marks
 * the binding dirty and requests a rebind, and the later pass writes the model's ItineraryName
 * into tvTitle. btnDone and progressBar are located and exposed but never written by
 * executeBindings. Dirty state is two values in mDirtyFlags, 1 for a new view model and 2 for a
 * full invalidation, and either one triggers the title update. The bind helpers end in the
 * constructor, which maps the four views and schedules the first pass.
 */
package com.valvotra.dolenglish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.model.ItineraryDto;

public class ItineraryChildItemBinding extends ViewDataBinding {
    /**
     * Null because the layout embeds no other layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * btnDone and progressBar are found by id into slots 2 and 3; the root and tvTitle take slots
     * 0 and 1.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final Button btnDone;
    @NonNull
    public final ProgressBar progressBar;
    @Nullable
    private ItineraryDto mViewModel;
    private long mDirtyFlags;

    public ItineraryChildItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed local fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnDone = (Button)bindings[2];
        this.progressBar = (ProgressBar)bindings[3];
        this.root = (LinearLayout)bindings[0];
        this.root.setTag((Object)null);
        this.tvTitle = (TextView)bindings[1];
        // Mapping is done, so the layout tags on the root and the title are cleared.
        this.tvTitle.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Full-refresh value; 2 & 3 is nonzero, so the next pass rewrites the title even with
            // no view model set.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the view-model variable, the same id passed to notifyPropertyChanged; any other
        // id stores nothing and returns false.
        if(3 == variableId) {
            this.setViewModel((ItineraryDto)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable ItineraryDto ViewModel) {
        // Null is accepted; the next pass then sets the title text to null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending full refresh: flags 2 become 3, and 3 & 3 still selects the title
            // update.
            this.mDirtyFlags |= 1L;
        }

        // Tells property-change listeners registered on this binding that id 3 changed.
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public ItineraryDto getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshot then reset in one locked block; a setViewModel during the pass sets a new
            // bit and gets its own rebind.
            this.mDirtyFlags = 0L;
        }

        String viewModelItineraryName = null;
        ItineraryDto viewModel = this.mViewModel;
        // Mask 3 covers both values; e.g. flags 1 after setViewModel give 1 & 3 = 1, so the name
        // is read, while a null model leaves it null.
        if((dirtyFlags & 3L) != 0L && viewModel != null) {
            viewModelItineraryName = viewModel.ItineraryName;
        }

        // Same mask as above, so the text is written in exactly the passes that read the name.
        if((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelItineraryName);
        }

    }

    @NonNull
    public static ItineraryChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItineraryChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.itinerary_child_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItineraryChildItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItineraryChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs the view through bind's tag
        // check.
        return bind(inflater.inflate(R.layout.itinerary_child_item, null, false), bindingComponent);
    }

    @NonNull
    public static ItineraryChildItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItineraryChildItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/itinerary_child_item_0" is accepted; any other tag, including
        // null, throws RuntimeException.
        if(!"layout/itinerary_child_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItineraryChildItemBinding(bindingComponent, view);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnDone, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }
}
