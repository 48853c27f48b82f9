/*
 * Concrete search binding that also connects a click on the search icon to the view model. The
 * constructor maps eight slots, with the root at 0 and the search icon at 1, a slot the id table
 * does not list. It then creates a PositionClickListener and requests a first rebind.
 * executeBindings installs that listener on the search icon when bit 0x2 is set. A click then
 * calls closeScreen on whichever view model is current at that moment.
 */
package com.sydevik.moshafMotkaml.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydevik.completequraan.R;
import com.sydevik.moshafMotkaml.listeners.PositionClickListener;
import com.sydevik.moshafMotkaml.ui.customs.CustomSearchView;
import com.sydevik.moshafMotkaml.ui.fragments.search.SearchViewModel;

public class SearchFragmentBindingImpl extends SearchFragmentBinding implements PositionClickListener.OnPositionClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 7 come from these ids. Slot 1 is left for the search icon, and slot 0 is the
    // root.
    sViewsWithIds.put(R.id.search, 2);
    sViewsWithIds.put(R.id.no_results, 3);
    sViewsWithIds.put(R.id.container_search_result, 4);
    sViewsWithIds.put(R.id.container_search_result_title, 5);
    sViewsWithIds.put(R.id.divider_search_result_title, 6);
    sViewsWithIds.put(R.id.search_results, 7);
  }
  private long mDirtyFlags = -1L;
  // views
  private final RelativeLayout rootLayout;
  // listeners
  private final View.OnClickListener mCallback;

  public SearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The 8 is the array size: the root, the search icon and the six ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private SearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[4]
      , (LinearLayout) bindings[5]
      , (View) bindings[6]
      , (ImageView) bindings[1]
      , (TextView) bindings[3]
      , (CustomSearchView) bindings[2]
      , (RecyclerView) bindings[7]
      );
    this.searchIcon.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback = new PositionClickListener(this, 1);
    invalidateAll();
  }
  @Override
  public final void onPositionClick(int callbackArg_0, android.view.View callbackArg_1) {
    // The model is read into a local and null-checked before use. A click that comes before
    // setViewModel, or after a null model is set, does nothing.
    SearchViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.closeScreen();
    }
  }
  @Override
  public void setViewModel(SearchViewModel ViewModel) {
    this.mViewModel =ViewModel;
    synchronized(this) {
      // Bit 0x1 marks the view model as changed. executeBindings acts only on 0x2, so setting a
      // new model does not attach the click listener again.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SearchViewModel viewModel = mViewModel;
    // Only invalidateAll sets 0x2, and the initial -1 includes it. The listener is therefore
    // attached on the first binding pass and again after each invalidateAll.
    if ((dirtyFlags & 0x2L) != 0) {

      this.searchIcon.setOnClickListener(mCallback);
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
