/*
 * Assigns a repository's database field from outside. QuraanRepositoryFactory calls it right after
 * constructing the repository.
 */
package com.sydevik.moshafMotkaml.data.database;

import com.sydevik.moshafMotkaml.data.database.schema.QuraanDatabase;

public final class QuraanRepositoryInjector {
  public static void injectDatabase(QuraanRepositoryImpl instance, QuraanDatabase database) {
    instance.quraanDatabase = database;
  }
}
