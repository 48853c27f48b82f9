/*
 * Small View helpers: three set visibility directly and one resolves a color through the view's
 * own context.
 */
package com.sydevik.moshafMotkaml.a.utils;

import android.support.v4.content.ContextCompat;
import android.view.View;

public final class ViewExtKt {

    /**
     * GONE also frees the view's layout space, unlike makeInvisible's INVISIBLE, which keeps it.
     */
    public final static void hide(View $receiver) {
        $receiver.setVisibility(View.GONE);
    }

    public final static int getViewColor(View $receiver, final int colorId) {

        return ContextCompat.getColor($receiver.getContext(), colorId);
    }

    public final static void show(View $receiver) {
        $receiver.setVisibility(View.VISIBLE);
    }

    public final static void makeInvisible(View $receiver) {
        $receiver.setVisibility(View.INVISIBLE);
    }
}
