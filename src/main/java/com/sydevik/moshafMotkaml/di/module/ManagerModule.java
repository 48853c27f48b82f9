/*
 * Wraps NetworkModule.provideClient in a Factory whose get() draws one value from each of four
 * providers and passes them on in that order.
 */
package com.sydevik.moshafMotkaml.di.module;

import dagger.internal.Factory;
import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Provides the OkHttpClient from NetworkModule. Each get() asks the module again; the component
 * keeps one instance.
 */
public final class ManagerModule {

    public static Factory<OkHttpClient> provideClient(
            final NetworkModule module, final Provider<Cache> cacheProvider,
            final Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
            final Provider<Interceptor> offlineInterceptorProvider,
            final Provider<Interceptor> cacheInterceptorProvider) {
        return new Factory<OkHttpClient>() {
            @Override
            public OkHttpClient get() {
                // Both interceptor providers have the same type, so only their position tells them
                // apart. The third becomes an application interceptor and the fourth a network
                // interceptor, and swapping them would still compile.
                return module.provideClient(cacheProvider.get(), loggingInterceptorProvider.get(),
                        offlineInterceptorProvider.get(), cacheInterceptorProvider.get());
            }
        };
    }
}
