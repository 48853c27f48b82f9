/*
 * Wraps AppModule.providePreferences in a Factory. Each get() goes through PreferenceManager via
 * the module, so it reads the same default preferences file as every other caller of that method.
 */
package com.sydevik.moshafMotkaml.di.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;

/**
 * Provides the app's SharedPreferences from AppModule. Each get() asks the module again; the
 * component keeps one instance.
 */
public final class PreferencesModule {

    public static Factory<SharedPreferences> providePreferences(final AppModule module) {
        return new Factory<SharedPreferences>() {
            @Override
            public SharedPreferences get() {
                return module.providePreferences();
            }
        };
    }
}
