/*
 * Holds direct references to the views of one search result row: two divider images, the aya text
 * and the sura title. The fields are final and are set once in the constructor from views a
 * subclass has already looked up. The other arguments go to ViewDataBinding.
 */
package com.sydevik.moshafMotkaml.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class AbstractSearchItemBinding extends ViewDataBinding {
    public final ImageView dividerDownPart;
    public final ImageView dividerUpPart;
    public final TextView searchAya;
    public final TextView searchSuraTitle;
    protected AbstractSearchItemBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ImageView dividerDownPart, ImageView dividerUpPart, TextView searchAya, TextView searchSuraTitle
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.dividerDownPart = dividerDownPart;
        this.dividerUpPart = dividerUpPart;
        this.searchAya = searchAya;
        this.searchSuraTitle = searchSuraTitle;
    }
}
