/*
 * Binds a tafseer row layout with no data variables, so after its views are found it only tracks
 * whether a rebind is pending. mapBindings uses sViewsWithIds to fill an 8-slot array. The private
 * constructor casts each slot into the parent's fields. invalidateAll, hasPendingBindings and
 * executeBindings read and write mDirtyFlags under this object's lock.
 */
package com.sydevik.moshafMotkaml.databinding;

import android.view.View;

import com.sydevik.completequraan.R;

public class TafseerItemBindingImpl extends AbstractTafseerItemBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_down_part, 1);
        sViewsWithIds.put(R.id.tafseer_sura_title, 2);
        sViewsWithIds.put(R.id.container_aya, 3);
        sViewsWithIds.put(R.id.tafseer_aya, 4);
        sViewsWithIds.put(R.id.tafseer_aya_no, 5);
        sViewsWithIds.put(R.id.tafseer_tafseer, 6);
        sViewsWithIds.put(R.id.divider_up_part, 7);
    }
    // views
    private final android.widget.LinearLayout root;

    public TafseerItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root_) {
        // There are 8 slots: slot 0 for the root LinearLayout plus slots 1 to 7 from
        // sViewsWithIds. Adding a view id here means raising this count.
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 8, sIncludes, sViewsWithIds));
    }
    private TafseerItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, containerAya
        // is slot 3, tafseerSuraTitle is slot 2 and tafseerTafseer is slot 6.
        super(bindingComponent, root_, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root_);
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
        // Returns true from construction, because invalidateAll sets 0x2, until executeBindings
        // resets the flags to 0.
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
