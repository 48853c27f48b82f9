/*
 * Wraps ViewModelModule.provideMigration in a Factory. The module method builds a new version 1 to
 * 2 Migration on each call, so each get() returns a distinct object.
 */
package com.sydevik.moshafMotkaml.di.module;

import android.arch.persistence.room.migration.Migration;

import dagger.internal.Factory;

/**
 * Provides the database migration from ViewModelModule. Each get() asks the module again; the
 * component keeps one instance.
 */
public final class RoomModule {

    public static Factory<Migration> provideMigration(final ViewModelModule module) {
        return new Factory<Migration>() {
            @Override
            public Migration get() {
                return module.provideMigration();
            }
        };
    }
}
