/*
 * Holds direct references to the views of one tafseer row: a layout that contains the aya views,
 * two divider images, and text views for the aya, its number, the sura title and the tafseer text.
 * A subclass looks these views up and passes them in. The constructor forwards the binding
 * component, root and field count to ViewDataBinding and stores each view in its final field.
 */
package com.sydevik.moshafMotkaml.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class AbstractTafseerItemBinding extends ViewDataBinding {
    public final LinearLayout containerAya;
    public final ImageView dividerDownPart;
    public final ImageView dividerUpPart;
    public final TextView tafseerAya;
    public final TextView tafseerAyaNo;
    public final TextView tafseerSuraTitle;
    public final TextView tafseerTafseer;
    protected AbstractTafseerItemBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , LinearLayout containerAya, ImageView dividerDownPart, ImageView dividerUpPart, TextView tafseerAya, TextView tafseerAyaNo
        , TextView tafseerSuraTitle, TextView tafseerTafseer
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.containerAya = containerAya;
        this.dividerDownPart = dividerDownPart;
        this.dividerUpPart = dividerUpPart;
        this.tafseerAya = tafseerAya;
        this.tafseerAyaNo = tafseerAyaNo;
        this.tafseerSuraTitle = tafseerSuraTitle;
        this.tafseerTafseer = tafseerTafseer;
    }
}
