package com.sydevik.moshafMotkaml.a.image;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class DensityUtils {
    /**
     * This method converts dp unit to equivalent pixels, depending on device density.
     *
     * @param dp A value in dp (density independent pixels) unit. Which we need to convert into pixels
     * @return An int value, rounded, to represent px equivalent to dp depending on device density
     */
    public static int dpToPx(float dp) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // 160 dpi is the baseline density, so at 480 dpi a value of 10 dp gives 10 * 3 = 30 px.
        float px = dp * (metrics.densityDpi / 160f);
        return Math.round(px);
    }
}
