/*
 * Wraps NetworkModule.provideCache in a Factory. get() takes a Context from its provider to find
 * the cache directory, and the module builds a new Cache over that directory on each call.
 */
package com.sydevik.moshafMotkaml.di.module;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import okhttp3.Cache;

/**
 * Provides the OkHttp cache from NetworkModule. Each get() asks the module again; the component
 * keeps one instance.
 */
public final class SettingsModule {

    public static Factory<Cache> provideCache(
            final NetworkModule module, final Provider<Context> contextProvider) {
        return new Factory<Cache>() {
            @Override
            public Cache get() {
                return module.provideCache(contextProvider.get());
            }
        };
    }
}
