/*
 * View holder for search result items that passes its data-binding object to the shared binding
 * view holder base class.
 */
package com.sydevik.moshafMotkaml.ui.fragments.search.adapter;

import com.sydevik.moshafMotkaml.databinding.AbstractSearchItemBinding;
import com.sydevik.moshafMotkaml.ui.base.BindingViewHolder;

public final class SearchItemViewHolder extends BindingViewHolder<AbstractSearchItemBinding> {

    public SearchItemViewHolder(AbstractSearchItemBinding itemBinding) {
        super(itemBinding);
    }

}
