/*
 * Supplies AppPreferences to the dependency graph. Each get() wraps the SharedPreferences taken
 * from the provider in a new AppPreferences, and this factory caches nothing.
 */
package com.sydevik.moshafMotkaml.data.preference;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.SharedPreferences;

public final class PreferencesFactory implements Factory<AppPreferences> {
  /**
   * Queried again on every get(), so the provider alone decides whether the same SharedPreferences
   * instance is shared.
   */
  private final Provider<SharedPreferences> provider;

  public PreferencesFactory(Provider<SharedPreferences> provider) {
    this.provider = provider;
  }

  public AppPreferences get() {
    return provideInstance(provider);
  }

  public static AppPreferences provideInstance(Provider<SharedPreferences> provider) {
    return new AppPreferences(provider.get());
  }

  public static PreferencesFactory create(Provider<SharedPreferences> provider) {
    return new PreferencesFactory(provider);
  }
}
