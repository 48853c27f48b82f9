/*
 * Wraps NetworkModule.provideOfflineInterceptor in a Factory. get() first takes a Context from the
 * provider and passes it in, so the interceptor checks connectivity through whatever Context the
 * provider gives at that moment.
 */
package com.sydevik.moshafMotkaml.di.module;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * Provides the interceptor that serves from the cache while offline, from NetworkModule. Each
 * get() asks the module again; the component keeps one instance.
 */
public final class ClientModule {

    public static Factory<Interceptor> provideOfflineInterceptor(
            final NetworkModule module, final Provider<Context> contextProvider) {
        return new Factory<Interceptor>() {
            @Override
            public Interceptor get() {
                return module.provideOfflineInterceptor(contextProvider.get());
            }
        };
    }
}
