package com.sydevik.moshafMotkaml.ui.fragments.view_pager;

import com.sydevik.moshafMotkaml.ui.base.BaseView;

/**
 * A base View abstraction for system to reference the derived View classes (Mainly for
 * [ViewPagerFragment]).
 */
public interface ViewPagerView extends BaseView {

}
