/*
 * Binds a search result row layout that has no data variables, so after finding its views it only
 * tracks whether a rebind is pending. mapBindings fills a 5-slot array using sViewsWithIds. The
 * private constructor casts the slots into the parent's fields. The three dirty-flag methods share
 * mDirtyFlags under this object's lock.
 */
package com.sydevik.moshafMotkaml.databinding;

import android.view.View;

import com.sydevik.completequraan.R;

public class SearchItemBindingImpl extends AbstractSearchItemBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_down_part, 1);
        sViewsWithIds.put(R.id.search_sura_title, 2);
        sViewsWithIds.put(R.id.search_aya, 3);
        sViewsWithIds.put(R.id.divider_up_part, 4);
    }
    // views
    private final android.widget.LinearLayout root;

    public SearchItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root_) {
        // The count 5 is one more than the highest slot in sViewsWithIds, because slot 0 holds the
        // root LinearLayout.
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 5, sIncludes, sViewsWithIds));
    }
    private SearchItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // The parent takes searchAya before searchSuraTitle, so slot 3 is passed ahead of slot 2.
        super(bindingComponent, root_, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root_);
        // This overwrites the all-ones initial value with 0x2, so hasPendingBindings returns true
        // until executeBindings runs once.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    // no bound variables: only the dirty flags are cleared
    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
