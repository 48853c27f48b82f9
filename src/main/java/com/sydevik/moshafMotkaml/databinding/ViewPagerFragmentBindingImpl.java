package com.sydevik.moshafMotkaml.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.sydevik.moshafMotkaml.ui.fragments.view_pager.ViewPagerViewModel;
import com.duolingo.open.rtlviewpager.RtlViewPager;

/**
 * Concrete pager binding. With no id table and one slot, mapBindings places the root view itself
 * at slot 0, so the RtlViewPager field is the root. The constructor clears the root's tag,
 * attaches the binding to it and requests a first rebind. executeBindings only resets the dirty
 * mask, and setViewModel just stores the model.
 */
public class ViewPagerFragmentBindingImpl extends ViewPagerFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // A null table is enough here, because the only view needed is the root.
    sViewsWithIds = null;
  }
  private long mDirtyFlags = -1L;

  public ViewPagerFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ViewPagerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (RtlViewPager) bindings[0]
      );
    // viewPager is the parent's field, set by super from bindings[0], which is the root view.
    this.viewPager.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void setViewModel(ViewPagerViewModel ViewModel) {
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
