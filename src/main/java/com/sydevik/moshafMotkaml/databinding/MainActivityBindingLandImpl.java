/*
 * Binds the landscape main-activity layout to MainActivityBinding. The static table gives each
 * view id a slot, mapBindings fills an array of those slots from the view tree, and the private
 * constructor hands the typed views to the parent. Rebinding is tracked by one dirty-flag word
 * guarded by the instance lock: invalidateAll sets it and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reads it.
 */
package com.sydevik.moshafMotkaml.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.BottomNavigationView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydevik.completequraan.R;
import com.sydevik.moshafMotkaml.ui.activities.main.MainViewModel;

/**
 * Binds layout-land/activity_main. Uses the same slot numbers, slot count and flag handling as MainActivityBindingImpl. The two
 * classes must change together.
 */
public class MainActivityBindingLandImpl extends com.sydevik.moshafMotkaml.databinding.MainActivityBinding {
  /**
   * Null, so mapBindings maps no included layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sura_title, 1);
    sViewsWithIds.put(R.id.main_pager_container, 2);
    sViewsWithIds.put(R.id.page_frame, 3);
    sViewsWithIds.put(R.id.bookmark_label, 4);
    sViewsWithIds.put(R.id.navigationView, 5);
  }
  /**
   * -1 has every bit set. The constructor's invalidateAll replaces it with 2 before any caller
   * sees the object.
   */
  private long mDirtyFlags = -1L;

  public MainActivityBindingLandImpl(DataBindingComponent bindingComponent, View root) {
    // Uses 6 slots: the root at 0 and the five views in sViewsWithIds at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private MainActivityBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index must match the slot given to that view in sViewsWithIds.
    super(bindingComponent, root, 0
      , (ImageView) bindings[4]
      , (RelativeLayout) bindings[0]
      , (FrameLayout) bindings[2]
      , (BottomNavigationView) bindings[5]
      , (ImageView) bindings[3]
      , (TextView) bindings[1]
      );
    // rootLayout is slot 0, the same view as root. Its tag is cleared so that setRootTag can
    // attach this binding to it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Stores the model without setting a dirty flag or requesting a rebind, so setting it changes no
   * view.
   */
  @Override
  public void setViewModel(MainViewModel ViewModel) {
    this.mViewModel =ViewModel;
  }
  @Override
  protected void executeBindings() {
    // Only clears the flags, because this layout binds no expressions.
    long dirtyFlags = 0;
    // Reading and clearing under one lock means a concurrent invalidateAll either lands before and
    // is cleared, or lands after and stays pending.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    // Uses the same lock as the writers, so the answer reflects the latest invalidateAll or
    // executeBindings.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  public void invalidateAll() {
    synchronized(this) {
      // Assigning rather than OR-ing replaces any pending flags with this single bit.
      mDirtyFlags = 2L;
    }
    // Called after the flag is set and outside the lock, so the rebind it schedules finds the flag
    // already raised.
    requestRebind();
  }

}
