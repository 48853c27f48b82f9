/*
 * Holds the data binding of one tafseer row for the RecyclerView, and passes an
 * AbstractTafseerItemBinding to BindingViewHolder.
 */
package com.sydevik.moshafMotkaml.ui.fragments.tafseer.holder;

import com.sydevik.moshafMotkaml.databinding.AbstractTafseerItemBinding;
import com.sydevik.moshafMotkaml.ui.base.BindingViewHolder;

/**
 * The ViewHolder for a tafseer list item.
 */
public final class TafseerItemHolder extends BindingViewHolder<AbstractTafseerItemBinding> {

    public TafseerItemHolder(AbstractTafseerItemBinding itemBinding) {
        super(itemBinding);
    }
}
