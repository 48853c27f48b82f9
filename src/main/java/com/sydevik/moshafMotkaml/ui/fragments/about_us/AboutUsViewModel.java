/*
 * View model for the about page, adding nothing beyond BaseViewModel's injected repository access.
 */
package com.sydevik.moshafMotkaml.ui.fragments.about_us;

import android.app.Application;

import com.sydevik.moshafMotkaml.ui.base.BaseViewModel;

public final class AboutUsViewModel extends BaseViewModel<AboutUsView>
{
    public AboutUsViewModel(final Application app)
    {
        super(app);
    }
}
