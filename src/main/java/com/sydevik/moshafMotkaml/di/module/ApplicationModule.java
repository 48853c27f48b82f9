/*
 * Wraps AppModule.provideApplication in a Factory. The module is captured when the factory is
 * built, so every get() returns what that one module holds.
 */
package com.sydevik.moshafMotkaml.di.module;

import com.sydevik.moshafMotkaml.QuraanApp;

import dagger.internal.Factory;

/**
 * Provides the application from AppModule. Each get() asks the module again; the component keeps
 * one instance.
 */
public final class ApplicationModule {

    public static Factory<QuraanApp> provideApplication(final AppModule module) {
        return new Factory<QuraanApp>() {
            @Override
            public QuraanApp get() {
                return module.provideApplication();
            }
        };
    }
}
