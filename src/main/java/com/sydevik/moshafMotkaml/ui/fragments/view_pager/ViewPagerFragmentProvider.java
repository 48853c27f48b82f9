/*
 * Dagger factory that returns a new ViewPagerFragment on every get(). The shared INSTANCE holds
 * only the factory, never a fragment.
 */
package com.sydevik.moshafMotkaml.ui.fragments.view_pager;

import dagger.internal.Factory;

public final class ViewPagerFragmentProvider implements Factory<ViewPagerFragment> {

    /**
     * The factory holds no state, so one shared instance serves every caller.
     */
    private static final ViewPagerFragmentProvider INSTANCE = new ViewPagerFragmentProvider();

    public static ViewPagerFragment newInstance(){
        return new ViewPagerFragment();
    }

    public static ViewPagerFragmentProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public ViewPagerFragment get() {
        return newInstance();
    }
}
