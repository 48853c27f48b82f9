/*
 * Builds repository instances for the dependency-injection graph. Each get() constructs a new
 * QuraanRepositoryImpl from the app provider and then sets its database field from the database
 * provider. Nothing is cached here, so every call yields a fresh repository and asks both
 * providers again.
 */
package com.sydevik.moshafMotkaml.data.database;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.sydevik.moshafMotkaml.QuraanApp;
import com.sydevik.moshafMotkaml.data.database.schema.QuraanDatabase;

public final class QuraanRepositoryFactory implements Factory<QuraanRepositoryImpl> {
  private final Provider<QuraanApp> appProvider;

  private final Provider<QuraanDatabase> databaseProvider;

  public QuraanRepositoryFactory(Provider<QuraanApp> appProvider, Provider<QuraanDatabase> databaseProvider) {
    this.appProvider = appProvider;
    this.databaseProvider = databaseProvider;
  }

  public QuraanRepositoryImpl get() {
    return provideInstance(appProvider, databaseProvider);
  }

  public static QuraanRepositoryImpl provideInstance(Provider<QuraanApp> appProvider,
                                                     Provider<QuraanDatabase> databaseProvider) {
    // Construction runs first, and the database is assigned only after the constructor returns.
    // That assignment overwrites whatever the constructor's own injection left in the field.
    QuraanRepositoryImpl instance = new QuraanRepositoryImpl(appProvider.get());
    QuraanRepositoryInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static QuraanRepositoryFactory create(Provider<QuraanApp> appProvider,
      Provider<QuraanDatabase> databaseProvider) {
    return new QuraanRepositoryFactory(appProvider, databaseProvider);
  }
}
