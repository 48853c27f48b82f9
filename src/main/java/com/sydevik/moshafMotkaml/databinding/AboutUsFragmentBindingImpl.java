/*
 * Concrete binding for the about-us layout. The public constructor maps one slot, the root
 * RelativeLayout, then passes the array to the private constructor. That constructor clears the
 * root's tag, attaches the binding to the root and requests a first rebind. executeBindings reads
 * nothing from the view model and only resets the dirty flags.
 */
package com.sydevik.moshafMotkaml.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.sydevik.moshafMotkaml.ui.fragments.about_us.AboutUsViewModel;

public class AboutUsFragmentBindingImpl extends AboutUsFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Starting at -1, with all bits set, makes hasPendingBindings report true until the first
   * executeBindings runs.
   */
  private long mDirtyFlags = -1L;
  // views
  private final RelativeLayout rootLayout;

  public AboutUsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private AboutUsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The root's own tag is cleared above, and the binding is then attached to that root view.
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void setViewModel(AboutUsViewModel ViewModel) {
    // The model is only stored: no dirty bit is set and no rebind is requested.
    this.mViewModel =ViewModel;
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the same lock keeps a concurrent invalidateAll from being lost
    // between the two steps.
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
