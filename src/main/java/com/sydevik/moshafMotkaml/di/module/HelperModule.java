/*
 * Wraps NetworkModule.provideRetrofit in a Factory. get() takes an OkHttpClient from its provider
 * first, and the Retrofit built around it sends every call through that client's cache and
 * interceptors.
 */
package com.sydevik.moshafMotkaml.di.module;

import dagger.internal.Factory;
import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Provides the Retrofit instance from NetworkModule. Each get() asks the module again; the
 * component keeps one instance.
 */
public final class HelperModule {

    public static Factory<Retrofit> provideRetrofit(
            final NetworkModule module, final Provider<OkHttpClient> clientProvider) {
        return new Factory<Retrofit>() {
            @Override
            public Retrofit get() {
                return module.provideRetrofit(clientProvider.get());
            }
        };
    }
}
