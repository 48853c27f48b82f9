/*
 * Screen contract for the about page; its loading default just forwards to the shared BaseView
 * helper.
 */
package com.sydevik.moshafMotkaml.ui.fragments.about_us;

import com.sydevik.moshafMotkaml.ui.base.BaseView;

public interface AboutUsView extends BaseView
{
    final class AboutUsViewDefaults {
        public static void setDefaultLoading(AboutUsView view, boolean z) {
            BaseView.BaseViewDefaults.setDefaultLoading(view, z);
        }
    }
}
