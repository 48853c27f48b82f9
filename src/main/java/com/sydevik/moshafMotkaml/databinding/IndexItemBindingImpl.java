/*
 * Binds an index row layout that has no data variables. It finds the row's views once, exposes
 * them through its parent's fields, and keeps only a dirty flag for the rebind cycle. The static
 * id table tells mapBindings which slot each view goes into. The private constructor casts those
 * slots into the parent's fields. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under this object's lock.
 */
package com.sydevik.moshafMotkaml.databinding;

import android.view.View;

import com.sydevik.completequraan.R;

public class IndexItemBindingImpl extends AbstractIndexItemBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 5 and slot 0 is the root RelativeLayout, so mapBindings is
        // asked for 6 entries; a new view id needs both a slot here and a larger count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_down_part, 1);
        sViewsWithIds.put(R.id.index_no, 2);
        sViewsWithIds.put(R.id.index_title, 3);
        sViewsWithIds.put(R.id.index_page_no, 4);
        sViewsWithIds.put(R.id.divider_up_part, 5);
    }
    // views
    private final android.widget.RelativeLayout root;

    public IndexItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root_) {
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 6, sIncludes, sViewsWithIds));
    }
    private IndexItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Slots are reordered to match the parent's parameter order. For example, dividerUpPart
        // comes from slot 5, indexPageNo from slot 4 and indexTitle from slot 3.
        super(bindingComponent, root_, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root_);
        // The field starts at all ones, but this call replaces it with 0x2 and schedules a rebind,
        // so a new binding reports pending work until executeBindings clears the flags.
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
