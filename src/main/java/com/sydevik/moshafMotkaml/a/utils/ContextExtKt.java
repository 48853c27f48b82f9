/*
 * Resolves a color resource id to an ARGB int through ContextCompat, which uses the theme-aware
 * platform call where it exists.
 */
package com.sydevik.moshafMotkaml.a.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;

public final class ContextExtKt {

    public final static int getColor(Context $receiver, final int colorId) {
        return ContextCompat.getColor($receiver, colorId);
    }
}
