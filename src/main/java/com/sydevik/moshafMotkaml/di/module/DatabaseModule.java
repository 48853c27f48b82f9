/*
 * Wraps ViewModelModule.provideDatabase in a Factory. Each get() takes a Context and a Migration
 * from their providers and passes them on. provideDatabase runs the Room builder on every call, so
 * each get() makes a new database object.
 */
package com.sydevik.moshafMotkaml.di.module;

import android.arch.persistence.room.migration.Migration;
import android.content.Context;

import com.sydevik.moshafMotkaml.data.database.schema.QuraanDatabase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides the Room database from ViewModelModule. Each get() asks the module again; the component
 * keeps one instance.
 */
public final class DatabaseModule {

    public static Factory<QuraanDatabase> provideDatabase(
            final ViewModelModule module, final Provider<Context> contextProvider,
            final Provider<Migration> migrationProvider) {
        return new Factory<QuraanDatabase>() {
            @Override
            public QuraanDatabase get() {
                return module.provideDatabase(contextProvider.get(), migrationProvider.get());
            }
        };
    }
}
