package com.sydevik.moshafMotkaml.data.network;

import a.a.b_2;

import com.sydevik.moshafMotkaml.QuraanApp;

import javax.a.a_2;

public final class MushafRepository_Factory implements b_2<MushafRepository> {
  private final a_2<QuraanApp> appProvider;

  private final a_2<MushafApi> apiServiceProvider;

  public MushafRepository_Factory(a_2<QuraanApp> appProvider, a_2<MushafApi> apiServiceProvider) {
    this.appProvider = appProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Builds a new repository on every call; nothing is cached here.
   */
  public MushafRepository get() {
    return provideInstance(appProvider, apiServiceProvider);
  }

  @Override
  public MushafRepository b() {
    return get();
  }

  /**
   * The constructor already runs its own component injection; the injector call after it assigns
   * apiService again, so the provider's value is the one kept.
   */
  public static MushafRepository provideInstance(a_2<QuraanApp> appProvider, a_2<MushafApi> apiServiceProvider) {
    MushafRepository instance = new MushafRepository(appProvider.b());
    MushafRepositoryInjector.injectApiService(instance, apiServiceProvider.b());
    return instance;
  }

  public static MushafRepository_Factory create(a_2<QuraanApp> appProvider, a_2<MushafApi> apiServiceProvider) {
    return new MushafRepository_Factory(appProvider, apiServiceProvider);
  }
}
