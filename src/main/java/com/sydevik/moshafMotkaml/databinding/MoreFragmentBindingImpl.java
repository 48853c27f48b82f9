package com.sydevik.moshafMotkaml.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydevik.completequraan.R;
import com.sydevik.moshafMotkaml.ui.fragments.more.MoreViewModel;

/**
 * Concrete "more" binding. mapBindings fills a five-slot array: slot 0 is the root, and slots 1 to
 * 4 hold the logo, about-us container, version text and switch from the id table. The private
 * constructor casts each slot to the type the parent expects. It then attaches to the root and
 * calls invalidateAll, which sets the dirty mask to 2 and requests a rebind. executeBindings only
 * clears that mask.
 */
public class MoreFragmentBindingImpl extends MoreFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.more_logo, 1);
    sViewsWithIds.put(R.id.container_about_us, 2);
    sViewsWithIds.put(R.id.version_no, 3);
    sViewsWithIds.put(R.id.switch_night_mode, 4);
  }
  /**
   * A starting value of -1 marks everything dirty from construction, so a pending bind is reported
   * before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public MoreFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private MoreFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[2]
      , (ImageView) bindings[1]
      , (RelativeLayout) bindings[0]
      , (SwitchCompat) bindings[4]
      , (TextView) bindings[3]
      );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void setViewModel(MoreViewModel ViewModel) {
    // The model is only stored: no dirty bit is set and no rebind is requested.
    this.mViewModel =ViewModel;
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

}
