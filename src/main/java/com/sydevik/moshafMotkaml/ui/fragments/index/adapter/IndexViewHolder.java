/*
 * View holder for index list items that passes its data-binding object to the shared binding view
 * holder base class.
 */
package com.sydevik.moshafMotkaml.ui.fragments.index.adapter;

import com.sydevik.moshafMotkaml.databinding.AbstractIndexItemBinding;
import com.sydevik.moshafMotkaml.ui.base.BindingViewHolder;

public final class IndexViewHolder extends BindingViewHolder<AbstractIndexItemBinding> {

    public IndexViewHolder(AbstractIndexItemBinding itemBinding) {
        super(itemBinding);
    }

}
