/*
 * View contract for the more screen, whose Delegate forwards default loading handling to
 * BaseViewDefaults.
 */
package com.sydevik.moshafMotkaml.ui.fragments.more;

import com.sydevik.moshafMotkaml.ui.base.BaseView;

public interface MoreView extends BaseView {

    public final class Delegate {
        public static void setDefaultLoading(MoreView $this, boolean isProgress) {
            BaseViewDefaults.setDefaultLoading($this, isProgress);
        }
    }

}
