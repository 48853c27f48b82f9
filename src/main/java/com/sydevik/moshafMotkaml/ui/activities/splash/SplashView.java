/*
 * Extends BaseView with the step that leaves the splash screen once the data is ready.
 */
package com.sydevik.moshafMotkaml.ui.activities.splash;

import com.sydevik.moshafMotkaml.ui.base.BaseView;

public interface SplashView extends BaseView {

    void fileIsUpToDate(boolean dataLoaded);

}
