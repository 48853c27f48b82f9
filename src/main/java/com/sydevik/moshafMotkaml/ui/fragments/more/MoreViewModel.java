package com.sydevik.moshafMotkaml.ui.fragments.more;

import android.app.Application;

import com.sydevik.moshafMotkaml.ui.base.BaseViewModel;

/**
 * Backs MoreFragment. The night-mode choice it writes is kept by the repository helper, not by
 * this object.
 */
public final class MoreViewModel extends BaseViewModel<MoreView> {
    public MoreViewModel(Application app) {
        super(app);
    }

    /**
     * Stores whether night mode is enabled.
     *
     * @param enabled whether night mode is enabled
     */
    public final void setNightMode(boolean enabled) {
        getRepositoryHelper().setNightMode(enabled);
    }

}
