package com.sydevik.moshafMotkaml.data.preference;

import android.content.SharedPreferences;

/**
 * Builds a new AppPreferences on every request; nothing is cached, so each call asks provider
 * again.
 */
public final class PreferencesFactory implements a.a.b_2<AppPreferences> {
  private final javax.a.a_2<SharedPreferences> provider;

  public PreferencesFactory(javax.a.a_2<SharedPreferences> provider) {
    this.provider = provider;
  }

  public AppPreferences get() {
    return provideInstance(provider);
  }

  @Override
  public AppPreferences b() {
    return get();
  }

  public static AppPreferences provideInstance(javax.a.a_2<SharedPreferences> provider) {
    return new AppPreferences(provider.b());
  }

  public static PreferencesFactory create(javax.a.a_2<SharedPreferences> provider) {
    return new PreferencesFactory(provider);
  }
}
