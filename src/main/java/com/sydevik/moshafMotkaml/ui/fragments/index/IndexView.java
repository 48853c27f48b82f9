/*
 * Index screen contract: BaseView plus onPageSelected for a chosen page; the loading default
 * forwards to the BaseView helper.
 */
package com.sydevik.moshafMotkaml.ui.fragments.index;

import com.sydevik.moshafMotkaml.ui.base.BaseView;

public interface IndexView extends BaseView
{
    void onPageSelected(int page);

   final class IndexViewDefaults {
      public static void setDefaultLoading(IndexView view, boolean b) {
         BaseView.BaseViewDefaults.setDefaultLoading(view, b);
      }
   }

}
