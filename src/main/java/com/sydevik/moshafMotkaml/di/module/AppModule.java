/*
 * Holds the application passed to its constructor and returns it as itself, as a Context, and as
 * the owner of the default SharedPreferences. Every method reads the same app field, so all three
 * results rest on that one instance.
 */
package com.sydevik.moshafMotkaml.di.module;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.sydevik.moshafMotkaml.QuraanApp;

/**
 * Hands out the application and what hangs off it. The only module the component cannot build on
 * its own, because it needs the running application.
 */
public final class AppModule {

    private final QuraanApp app;

    public AppModule(QuraanApp app) {
        this.app = app;
    }

    public QuraanApp provideApplication() {
        return app;
    }

    /**
     * The Context is the application object, so it outlives any screen.
     */
    public Context provideContext() {
        return app;
    }

    /**
     * The app's default preferences file; AppPreferences keeps the file version and night mode
     * here.
     */
    public SharedPreferences providePreferences() {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }
}
