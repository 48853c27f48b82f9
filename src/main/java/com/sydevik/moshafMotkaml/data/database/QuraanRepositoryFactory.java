package com.sydevik.moshafMotkaml.data.database;

import com.sydevik.moshafMotkaml.QuraanApp;
import com.sydevik.moshafMotkaml.data.database.schema.QuraanDatabase;

/**
 * Every get() yields a new repository, and its database is set only after the constructor has
 * finished.
 */
public final class QuraanRepositoryFactory implements a.a.b_2<QuraanRepositoryImpl> {
  private final javax.a.a_2<QuraanApp> appProvider;

  private final javax.a.a_2<QuraanDatabase> databaseProvider;

  public QuraanRepositoryFactory(javax.a.a_2<QuraanApp> appProvider, javax.a.a_2<QuraanDatabase> databaseProvider) {
    this.appProvider = appProvider;
    this.databaseProvider = databaseProvider;
  }

  public QuraanRepositoryImpl get() {
    return provideInstance(appProvider, databaseProvider);
  }

  @Override
  public QuraanRepositoryImpl b() {
    return get();
  }

  public static QuraanRepositoryImpl provideInstance(javax.a.a_2<QuraanApp> appProvider,
                                                     javax.a.a_2<QuraanDatabase> databaseProvider) {
    // The constructor already fills quraanDatabase through its own component; the injector call
    // below then overwrites it with databaseProvider's value.
    QuraanRepositoryImpl instance = new QuraanRepositoryImpl(appProvider.b());
    QuraanRepositoryInjector.injectDatabase(instance, databaseProvider.b());
    return instance;
  }

  public static QuraanRepositoryFactory create(javax.a.a_2<QuraanApp> appProvider,
      javax.a.a_2<QuraanDatabase> databaseProvider) {
    return new QuraanRepositoryFactory(appProvider, databaseProvider);
  }
}
