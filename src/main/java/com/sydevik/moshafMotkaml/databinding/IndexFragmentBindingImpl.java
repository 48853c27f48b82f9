package com.sydevik.moshafMotkaml.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydevik.completequraan.R;
import com.sydevik.moshafMotkaml.ui.customs.CustomSearchView;
import com.sydevik.moshafMotkaml.ui.fragments.index.IndexViewModel;

/**
 * Concrete index binding. The static table gives each layout id a slot, 1 to 6, in the array that
 * mapBindings fills, and slot 0 is the root RelativeLayout. The private constructor casts each
 * slot into the parent's view fields. After attaching to the root it calls invalidateAll, so a
 * rebind is requested. executeBindings only clears the dirty flags, because no view reads the view
 * model.
 */
public class IndexFragmentBindingImpl extends IndexFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers must match the casts in the private constructor. For example,
    // R.id.index_bookmarks goes to slot 6, which becomes bookmarksButton.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.index_search, 1);
    sViewsWithIds.put(R.id.recycler_index_content, 2);
    sViewsWithIds.put(R.id.index_main_controller, 3);
    sViewsWithIds.put(R.id.index_sura, 4);
    sViewsWithIds.put(R.id.index_juza, 5);
    sViewsWithIds.put(R.id.index_bookmarks, 6);
  }
  private long mDirtyFlags = -1L;
  // views
  private final RelativeLayout rootLayout;

  public IndexFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The 7 is the array size: the root plus the six ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private IndexFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable is tracked, so a property change never marks
    // this binding dirty.
    super(bindingComponent, root, 0
      , (TextView) bindings[6]
      , (TextView) bindings[5]
      , (LinearLayout) bindings[3]
      , (CustomSearchView) bindings[1]
      , (TextView) bindings[4]
      , (RecyclerView) bindings[2]
      );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void setViewModel(IndexViewModel ViewModel) {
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
  /**
   * Sets the mask to 2 rather than OR-ing into it, then schedules executeBindings through
   * requestRebind.
   */
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

}
