/*
 * Holds direct references to the views of one index list row: the upper and lower divider images
 * and the text views for the number, title and page number. A subclass finds these views and
 * passes them in. The constructor hands the binding component, root and field count to
 * ViewDataBinding and stores each view once.
 */
package com.sydevik.moshafMotkaml.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class AbstractIndexItemBinding extends ViewDataBinding {
    public final ImageView dividerDownPart;
    public final ImageView dividerUpPart;
    public final TextView indexNo;
    public final TextView indexPageNo;
    public final TextView indexTitle;
    protected AbstractIndexItemBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ImageView dividerDownPart, ImageView dividerUpPart, TextView indexNo, TextView indexPageNo, TextView indexTitle
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.dividerDownPart = dividerDownPart;
        this.dividerUpPart = dividerUpPart;
        this.indexNo = indexNo;
        this.indexPageNo = indexPageNo;
        this.indexTitle = indexTitle;
    }
}
