/*
 * Builds MushafRepository instances for Dagger from two providers, one for the app and one for the
 * API service. Each get call makes a new repository.
 */
package com.sydevik.moshafMotkaml.data.network;

import dagger.internal.Factory;

import com.sydevik.moshafMotkaml.QuraanApp;

import javax.inject.Provider;

public final class MushafRepository_Factory implements Factory<MushafRepository> {
  private final Provider<QuraanApp> appProvider;

  private final Provider<MushafApi> apiServiceProvider;

  public MushafRepository_Factory(Provider<QuraanApp> appProvider, Provider<MushafApi> apiServiceProvider) {
    this.appProvider = appProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public MushafRepository get() {
    return provideInstance(appProvider, apiServiceProvider);
  }

  public static MushafRepository provideInstance(Provider<QuraanApp> appProvider, Provider<MushafApi> apiServiceProvider) {
    MushafRepository instance = new MushafRepository(appProvider.get());
    // Runs after the constructor returns, so the service from apiServiceProvider is the value
    // apiService ends with.
    MushafRepositoryInjector.injectApiService(instance, apiServiceProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the providers; nothing is built until get is called.
   */
  public static MushafRepository_Factory create(Provider<QuraanApp> appProvider, Provider<MushafApi> apiServiceProvider) {
    return new MushafRepository_Factory(appProvider, apiServiceProvider);
  }
}
