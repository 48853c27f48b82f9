/*
 * Wraps NetworkModule.provideMushafApi in a Factory. get() takes a Retrofit from its provider and
 * asks it for the API proxy, so the API uses that Retrofit's base URL, client and converter.
 */
package com.sydevik.moshafMotkaml.di.module;

import com.sydevik.moshafMotkaml.data.network.MushafApi;

import dagger.internal.Factory;
import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Provides the MushafApi from NetworkModule. Each get() asks the module again; the component keeps
 * one instance.
 */
public final class RepositoryModule {

    public static Factory<MushafApi> provideMushafApi(
            final NetworkModule module, final Provider<Retrofit> retrofitProvider) {
        return new Factory<MushafApi>() {
            @Override
            public MushafApi get() {
                return module.provideMushafApi(retrofitProvider.get());
            }
        };
    }
}
