/*
 * Adds nothing to BaseView; it marks the main screen's view type.
 */
package com.sydevik.moshafMotkaml.ui.activities.main;

import com.sydevik.moshafMotkaml.ui.base.BaseView;

public interface MainView extends BaseView {
}
