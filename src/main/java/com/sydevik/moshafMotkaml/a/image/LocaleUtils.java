/*
 * Switches the app between English and Arabic. It picks a locale from an int flag and makes it the
 * JVM default. When the resources' configuration holds a different locale, it rewrites that
 * configuration and its layout direction. On API 26 and later it also sets the window's decor view
 * to right-to-left or left-to-right. Callers must pass an Activity, because that branch casts the
 * context.
 */
package com.sydevik.moshafMotkaml.a.image;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;

import java.util.Locale;

public class LocaleUtils {

    /**
     * A lang of 0 selects English, and any other value, such as 1 or -5, selects Arabic.
     */
    public static void setAppLocale(Context context, int lang) {
        Locale locale = lang == 0 ? new Locale("en") :
                new Locale("ar");
        Locale.setDefault(locale);
        Configuration config = context.getResources()
                .getConfiguration();
        // When the configured locale already matches, the resource update and the direction change
        // are skipped, and only the default set above takes effect.
        if (!config.locale.equals(locale)) {
            config.locale = locale;
            config.setLayoutDirection(config.locale);
            context.getResources()
                    .updateConfiguration(config, null);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // If context is not an Activity, such as an application context, this cast throws
                // ClassCastException on these API levels.
                Activity activity = (Activity) context;
                // This reads the default set above, so the check is true exactly when lang was
                // nonzero.
                if (Locale.getDefault()
                        .getLanguage()
                        .equalsIgnoreCase("ar")) {
                    activity.getWindow()
                            .getDecorView()
                            .setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                } else {
                    activity.getWindow()
                            .getDecorView()
                            .setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                }
            }
        }
    }
}
