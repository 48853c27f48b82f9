/*
 * Contract between a view model and its screen: layout id, default content, attaching, loading
 * state and closing, plus static helpers whose bodies are empty.
 */
package com.sydevik.moshafMotkaml.ui.base;

public interface BaseView {

    int getLayoutId();
    void showDefaultContent();
    void attachView();
    void setLoading(boolean z);
    void onClose();

    /** Default implementations shared by all views. */
    final class BaseViewDefaults {
        public static void onAttachDefault(BaseView view) {
        }

        public static void setDefaultLoading(BaseView view, boolean isLoading) {
        }

        public static void showDefaultMessage(BaseView view, String text) {
        }
    }
}
