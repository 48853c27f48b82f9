/*
 * View contract for the search screen: an item-selection callback plus a Delegate that forwards
 * default loading to BaseViewDefaults.
 */
package com.sydevik.moshafMotkaml.ui.fragments.search;

import com.sydevik.moshafMotkaml.ui.base.BaseView;

public interface SearchFragmentView extends BaseView {

    void onItemSelected(int position);

    public final class Delegate {
        public static void setDefaultLoading(SearchFragmentView $this, boolean isProgress) {
            BaseViewDefaults.setDefaultLoading($this, isProgress);
        }
    }

}
