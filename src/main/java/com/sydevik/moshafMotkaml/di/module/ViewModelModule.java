/*
 * Defines the Room database file and its one migration, from schema 1 to 2. The migration drops
 * each table named in TABLES and then runs each statement in CREATE_TABLES, so the two arrays must
 * cover the same tables. Room checks the resulting tables against its schema after migrating.
 * provideDatabase registers that migration on the builder.
 */
package com.sydevik.moshafMotkaml.di.module;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.migration.Migration;
import android.content.Context;

import com.sydevik.moshafMotkaml.data.database.schema.QuraanDatabase;

/**
 * The Room database and its migration.
 */
public final class ViewModelModule {

    /**
     * The file name inside the app's database directory. Changing it opens a new, empty database
     * instead of the existing one.
     */
    private static final String DATABASE_NAME = "quraan.db";

    /**
     * The tables of version 2, as QuraanDatabase_Impl creates and validates them.
     */
    private static final String[] TABLES = {"Aya", "Juza", "Sura", "Bookmark"};

    /**
     * These column types and NOT NULL marks decide what later inserts accept. For example,
     * Sura.title is NOT NULL, while startInJuza and isSuraMakia may be null.
     */
    private static final String[] CREATE_TABLES = {
            "CREATE TABLE IF NOT EXISTS `Aya` (`id` INTEGER NOT NULL, `aya` TEXT NOT NULL, `searchableAya` TEXT, `tafseer` TEXT, `ayaNumber` TEXT NOT NULL, `suraTitle` TEXT NOT NULL, `pageNo` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `Juza` (`number` INTEGER NOT NULL, `title` TEXT NOT NULL, `startPage` INTEGER NOT NULL, `endPage` INTEGER NOT NULL, PRIMARY KEY(`number`))",
            "CREATE TABLE IF NOT EXISTS `Sura` (`number` INTEGER NOT NULL, `title` TEXT NOT NULL, `startPage` INTEGER NOT NULL, `startInJuza` INTEGER, `isSuraMakia` INTEGER, PRIMARY KEY(`number`))",
            "CREATE TABLE IF NOT EXISTS `Bookmark` (`startPage` INTEGER NOT NULL, `suraTitle` TEXT NOT NULL, `juzaNo` INTEGER NOT NULL, PRIMARY KEY(`startPage`))"
    };

    /**
     * Rebuilds the tables empty in the version-2 shape. The rows are not carried over: the splash
     * screen downloads the ayas again whenever the table does not hold all 6236 of them.
     */
    public Migration provideMigration() {
        // Room runs this only to move a database from version 1 to 2. A new database file is
        // created without it.
        return new Migration(1, 2) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                // Dropping first clears version-1 tables whose columns differ. IF EXISTS lets a
                // name that version 1 lacked pass without error.
                for (String table : TABLES) {
                    database.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
                // Runs inside the transaction SQLite opens for the upgrade, so a failing statement
                // leaves the version-1 database as it was.
                for (String createTable : CREATE_TABLES) {
                    database.execSQL(createTable);
                }
            }
        };
    }

    /**
     * Main-thread queries are allowed because the app calls the DAOs synchronously from the UI.
     */
    public QuraanDatabase provideDatabase(Context context, Migration migration) {
        // Only this migration is registered and there is no destructive fallback, so a database
        // file at a version with no path to the current one makes Room throw when it opens.
        return Room.databaseBuilder(context, QuraanDatabase.class, DATABASE_NAME)
                .addMigrations(migration)
                .allowMainThreadQueries()
                .build();
    }
}
