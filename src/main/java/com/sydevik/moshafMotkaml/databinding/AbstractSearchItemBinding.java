package com.sydevik.moshafMotkaml.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * View references for one search result row, fixed once in the constructor and readable through
 * public final fields.
 */
public abstract class AbstractSearchItemBinding extends ViewDataBinding {
    public final ImageView dividerDown;
    public final ImageView dividerUp;
    public final TextView ayaText;
    public final TextView suraTitle;
    /**
     * The caller supplies localFieldCount; the only subclass shown passes 0.
     */
    protected AbstractSearchItemBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ImageView dividerDown, ImageView dividerUp, TextView ayaText, TextView suraTitle
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.dividerDown = dividerDown;
        this.dividerUp = dividerUp;
        this.ayaText = ayaText;
        this.suraTitle = suraTitle;
    }
}
