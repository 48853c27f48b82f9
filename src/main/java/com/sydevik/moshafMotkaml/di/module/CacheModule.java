/*
 * Wraps NetworkModule.provideLoggingInterceptor in a Factory. Because that method builds a new
 * interceptor on each call, two get() calls give two separate objects.
 */
package com.sydevik.moshafMotkaml.di.module;

import dagger.internal.Factory;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Provides the HTTP logging interceptor from NetworkModule. Each get() asks the module again; the
 * component keeps one instance.
 */
public final class CacheModule {

    public static Factory<HttpLoggingInterceptor> provideLoggingInterceptor(
            final NetworkModule module) {
        return new Factory<HttpLoggingInterceptor>() {
            @Override
            public HttpLoggingInterceptor get() {
                return module.provideLoggingInterceptor();
            }
        };
    }
}
