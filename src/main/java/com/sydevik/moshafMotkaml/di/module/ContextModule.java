/*
 * Wraps AppModule.provideContext in a Factory. That method returns the application itself, so
 * every get() yields the same Context object.
 */
package com.sydevik.moshafMotkaml.di.module;

import android.content.Context;

import dagger.internal.Factory;

/**
 * Provides the application context from AppModule. Each get() asks the module again; the component
 * keeps one instance.
 */
public final class ContextModule {

    public static Factory<Context> provideContext(final AppModule module) {
        return new Factory<Context>() {
            @Override
            public Context get() {
                return module.provideContext();
            }
        };
    }
}
