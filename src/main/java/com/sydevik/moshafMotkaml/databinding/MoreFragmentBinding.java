/*
 * Binding type for the "more" screen. It holds the root RelativeLayout, the logo image, the
 * about-us container, the night mode switch and the version text as final fields, all assigned
 * once in the constructor, plus a MoreViewModel slot. The constructor takes the five views
 * positionally, so callers must order the arguments exactly as declared.
 */
package com.sydevik.moshafMotkaml.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydevik.moshafMotkaml.ui.fragments.more.MoreViewModel;

public abstract class MoreFragmentBinding extends ViewDataBinding {
    public final LinearLayout aboutUsContainer;
    public final ImageView moreLogo;
    public final RelativeLayout rootLayout;
    public final SwitchCompat switchNightMode;
    public final TextView versionNo;
    protected MoreViewModel mViewModel;

    /**
     * The _localFieldCount argument is passed straight to the base class, and the views follow it
     * in field order.
     */
    protected MoreFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            LinearLayout aboutUsContainer, ImageView moreLogo, RelativeLayout rootLayout,
            SwitchCompat switchNightMode, TextView versionNo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutUsContainer = aboutUsContainer;
        this.moreLogo = moreLogo;
        this.rootLayout = rootLayout;
        this.switchNightMode = switchNightMode;
        this.versionNo = versionNo;
    }

    public abstract void setViewModel(MoreViewModel viewModel);
}
