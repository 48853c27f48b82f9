/*
 * Sets a repository's apiService field from outside the class, as the factory does after
 * construction.
 */
package com.sydevik.moshafMotkaml.data.network;

public final class MushafRepositoryInjector {
  public static void injectApiService(MushafRepository instance, MushafApi apiService) {
    instance.apiService = apiService;
  }
}
