/*
 * Wraps NetworkModule.provideCacheInterceptor in a Factory. get() takes a Context from its
 * provider, and the interceptor keeps it to check on each response whether the network is metered.
 */
package com.sydevik.moshafMotkaml.di.module;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * Provides the network interceptor that marks responses cacheable, from NetworkModule. Each get()
 * asks the module again; the component keeps one instance.
 */
public final class ServiceModule {

    public static Factory<Interceptor> provideCacheInterceptor(
            final NetworkModule module, final Provider<Context> contextProvider) {
        return new Factory<Interceptor>() {
            @Override
            public Interceptor get() {
                return module.provideCacheInterceptor(contextProvider.get());
            }
        };
    }
}
