package com.sydevik.moshafMotkaml.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sydevik.completequraan.R;
import com.sydevik.moshafMotkaml.ui.activities.splash.SplashViewModel;

/**
 * Concrete splash binding over a ConstraintLayout root. mapBindings fills a four-slot array: the
 * root goes to slot 0, and the guideline, progress bar and loading text go to slots 1 to 3 from
 * the id table. The private constructor passes those slots to the parent in reverse slot order to
 * match its parameters. After clearing the root's tag, attaching to the root and invalidating,
 * executeBindings only resets the dirty mask.
 */
public class SplashActivityBindingImpl extends com.sydevik.moshafMotkaml.databinding.SplashActivityBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.splash_logo_bottom, 1);
    sViewsWithIds.put(R.id.splash_loading_progress_bar, 2);
    sViewsWithIds.put(R.id.loading_txt, 3);
  }
  private long mDirtyFlags = -1L;
  // views
  private final ConstraintLayout rootLayout;

  public SplashActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The slot count must cover every index in the id table. Here that is 4: the root plus three
    // ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SplashActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[3] is the loading text because the table maps loading_txt to slot 3, even though it
    // is the first view parameter.
    super(bindingComponent, root, 0
      , (TextView) bindings[3]
      , (ProgressBar) bindings[2]
      , (Guideline) bindings[1]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void setViewModel(SplashViewModel ViewModel) {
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
