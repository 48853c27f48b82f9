package com.sydevik.moshafMotkaml.ui.fragments.tafseer;

import com.sydevik.moshafMotkaml.ui.base.BaseView;

/**
 * A base View abstraction for system to reference the derived View classes (Mainly for
 * [TafseerFragment]).
 */
public interface TafseerView extends BaseView {

    public static final class Defaults {

        /**
         * Default loading behaviour, delegated to BaseView so TafseerFragment shares the common
         * loading display.
         */
        public static void setLoading(TafseerView this_, boolean isLoading) {
            BaseView.BaseViewDefaults.setDefaultLoading((BaseView)this_, isLoading);
        }
    }
}
