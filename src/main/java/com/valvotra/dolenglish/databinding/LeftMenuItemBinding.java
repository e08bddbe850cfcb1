/*
 * Binds the left_menu_item layout to a MenuDto and shows its title field in tvTitle; the image
 * view iv is located and exposed but not set here. setViewModel stores the model, sets value 1 in
 * mDirtyFlags and requests a rebind, and executeBindings later takes and clears the flags under
 * the lock and writes the text. Value 2 marks a full invalidation, which the constructor triggers
 * through invalidateAll so a first pass is scheduled.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.model.MenuDto;

public class LeftMenuItemBinding extends ViewDataBinding {
  /**
   * Null because the layout includes no other layouts.
   */
  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only iv is found by id, into slot 2; the root and tvTitle take slots 0 and 1.
    sViewsWithIds.put(R.id.iv, 2);
  }

  @NonNull
  public final LinearLayout root;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final ImageView iv;
  @Nullable
  private MenuDto mViewModel;
  /**
   * -1 sets every bit until invalidateAll, called last in the constructor, replaces it with 2.
   */
  private long mDirtyFlags = -1L;

  public LeftMenuItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // No observed local fields, hence onFieldChange returns false.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.iv = (ImageView) bindings[2];
    this.root = (LinearLayout) bindings[0];
    // Mapping is done, so the layout tags on the root and the title are cleared.
    this.root.setTag(null);
    this.tvTitle = (TextView) bindings[1];
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned, not ORed: a pending 1 becomes 2, which still passes the 3 mask.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3 is the view-model id, matching notifyPropertyChanged(3); any other id stores nothing and
    // returns false.
    if (3 == variableId) {
      setViewModel((MenuDto) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable MenuDto ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // OR keeps an earlier full-refresh value: 2 becomes 3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Nullable
  public MenuDto getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and reset in one locked block, so bits set during the pass are kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTitle = null;
    com.valvotra.dolenglish.model.MenuDto viewModel = mViewModel;

    // Either value selects the title: flags 1 after setViewModel give 1 & 3 = 1, so the title
    // field is read; a null model leaves it null and the text is set to null.
    if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
    }
  }
  @NonNull
  public static LeftMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LeftMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LeftMenuItemBinding>inflate(inflater, R.layout.left_menu_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static LeftMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LeftMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then runs the view through bind's tag check.
    return bind(inflater.inflate(R.layout.left_menu_item, null, false), bindingComponent);
  }
  @NonNull
  public static LeftMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LeftMenuItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a view tagged "layout/left_menu_item_0" is accepted; any other tag, including null,
    // throws RuntimeException.
    if (!"layout/left_menu_item_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
    }
    return new LeftMenuItemBinding(bindingComponent, view);
  }
}
