/*
 * RecyclerView holder that keeps a generated data binding and uses its root as the item view, so
 * adapters reach bound views directly.
 */
package com.sydevik.moshafMotkaml.ui.base;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final T binding;

    public final T getBinding() {
        return this.binding;
    }

    public BindingViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
