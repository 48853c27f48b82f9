/*
 * Concrete tafseer binding. mapBindings fills two slots: the root RelativeLayout at 0 and the
 * tafseer list at 1 from the id table. The private constructor passes the list to the parent and
 * keeps the root privately. It then attaches the binding to the root and requests a first rebind.
 * executeBindings reads no view model data and only clears the dirty mask.
 */
package com.sydevik.moshafMotkaml.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.sydevik.completequraan.R;
import com.sydevik.moshafMotkaml.ui.fragments.tafseer.TafseerViewModel;

public class TafseerFragmentBindingImpl extends TafseerFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tafseer_list, 1);
  }
  private long mDirtyFlags = -1L;
  // views
  private final RelativeLayout rootLayout;

  public TafseerFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The 2 is the array size: the root plus the one id in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private TafseerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (RecyclerView) bindings[1]
      );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void setViewModel(TafseerViewModel ViewModel) {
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
    // Returns true from construction until the first executeBindings, and again after each
    // invalidateAll until the next bind.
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
