/*
 * Concrete Room database for the four tables Aya, Juza, Sura and Bookmark. createOpenHelper wires
 * a RoomOpenHelper delegate that creates, drops and validates these tables and passes open and
 * create events on to registered callbacks. The SQLite helper built from the configuration then
 * drives those hooks. The invalidation tracker and clearAllTables name the same four tables, and
 * each DAO getter lazily builds one DAO bound to this database. Any schema change therefore has to
 * be made together in createAllTables, validateMigration, dropAllTables, the tracker,
 * clearAllTables and the identity hash.
 */
package com.sydevik.moshafMotkaml.data.database.schema;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.sydevik.moshafMotkaml.data.database.schema.dao.AyaDao;
import com.sydevik.moshafMotkaml.data.database.schema.dao.AyaDaoImpl;
import com.sydevik.moshafMotkaml.data.database.schema.dao.BookmarkDao;
import com.sydevik.moshafMotkaml.data.database.schema.dao.BookmarkDaoImpl;
import com.sydevik.moshafMotkaml.data.database.schema.dao.JuzaDao;
import com.sydevik.moshafMotkaml.data.database.schema.dao.JuzaDaoImpl;
import com.sydevik.moshafMotkaml.data.database.schema.dao.SuraDao;
import com.sydevik.moshafMotkaml.data.database.schema.dao.SuraDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

public class QuraanDatabase_Impl extends QuraanDatabase {
    /**
     * The DAO fields are volatile so that the unlocked first read in the getters sees a DAO fully
     * constructed by another thread.
     */
    private volatile AyaDao ayaDao;

    private volatile JuzaDao juzaDao;

    private volatile SuraDao suraDao;

    private volatile BookmarkDao bookmarkDao;

    /**
     * The 2 given to the Delegate is the schema version the file is opened at. Changing any table
     * below means raising it together with the identity hashes.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The first of the two hashes passed after this callback is the same literal written into
        // room_master_table in createAllTables; keep them identical.
        final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            // Drops only the four entity tables. room_master_table survives, and the next
            // createAllTables overwrites its hash row.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `Aya`");
                _db.execSQL("DROP TABLE IF EXISTS `Juza`");
                _db.execSQL("DROP TABLE IF EXISTS `Sura`");
                _db.execSQL("DROP TABLE IF EXISTS `Bookmark`");
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Nullability and primary keys here must agree with the expectations built in
                // validateMigration, or it throws.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Aya` (`id` INTEGER NOT NULL, `aya` TEXT NOT NULL, `searchableAya` TEXT, `tafseer` TEXT, `ayaNumber` TEXT NOT NULL, `suraTitle` TEXT NOT NULL, `pageNo` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Juza uses the caller-supplied number as its primary key and stores no generated
                // id, so two rows with the same number collide.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Juza` (`number` INTEGER NOT NULL, `title` TEXT NOT NULL, `startPage` INTEGER NOT NULL, `endPage` INTEGER NOT NULL, PRIMARY KEY(`number`))");
                // startInJuza and isSuraMakia are the only nullable Sura columns, matching the
                // false not-null flags for them in validateMigration.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Sura` (`number` INTEGER NOT NULL, `title` TEXT NOT NULL, `startPage` INTEGER NOT NULL, `startInJuza` INTEGER, `isSuraMakia` INTEGER, PRIMARY KEY(`number`))");
                // startPage is the Bookmark key, so there is at most one bookmark per page; the
                // repository's getBookmark looks rows up by it.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Bookmark` (`startPage` INTEGER NOT NULL, `suraTitle` TEXT NOT NULL, `juzaNo` INTEGER NOT NULL, PRIMARY KEY(`startPage`))");
                // IF NOT EXISTS here and on the entity tables lets this run against a file that
                // already has some of the tables, without failing.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps a single row, so running it again replaces
                // the stored hash instead of adding another row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"e85f4ac5c783f16b5fa24d0ba9de50ba\")");
            }

            // Stores the connection and starts the invalidation tracker before the callbacks run,
            // so the callbacks already see a ready database.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                QuraanDatabase_Impl.this.mDatabase = _db;
                QuraanDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (QuraanDatabase_Impl.this.mCallbacks != null) {
                    // The size is read once, and callbacks run in list order.
                    int _size = QuraanDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        QuraanDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Runs only the registered callbacks. Room's open helper calls this after
            // createAllTables on a new file, so the tables already exist by then.
            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (QuraanDatabase_Impl.this.mCallbacks != null) {
                    int _size = QuraanDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        QuraanDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Builds the expected layout of each table and compares it with what TableInfo.read
            // finds on disk. It throws IllegalStateException with both layouts on the first
            // mismatch. Room runs this after migrations, so a migration that leaves a wrong column
            // type, nullability or key position fails here.
            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                // The map sizes 7, 4, 5 and 3 are initial capacities equal to each table's column
                // count.
                final HashMap<String, TableInfo.Column> _columnsAya =
                        new HashMap<String, TableInfo.Column>(7);
                // Column takes the name, type affinity, not-null flag and primary-key position.
                // Position 1 makes id the first and only key column; 0 means the column is not
                // part of the key.
                _columnsAya.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsAya.put("aya", new TableInfo.Column("aya", "TEXT", true, 0));
                _columnsAya.put("searchableAya", new TableInfo.Column("searchableAya", "TEXT", false, 0));
                _columnsAya.put("tafseer", new TableInfo.Column("tafseer", "TEXT", false, 0));
                _columnsAya.put("ayaNumber", new TableInfo.Column("ayaNumber", "TEXT", true, 0));
                _columnsAya.put("suraTitle", new TableInfo.Column("suraTitle", "TEXT", true, 0));
                _columnsAya.put("pageNo", new TableInfo.Column("pageNo", "TEXT", true, 0));
                // Both sets are empty because none of the tables declares foreign keys or indices.
                final HashSet<TableInfo.ForeignKey> _foreignKeysAya = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAya = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAya = new TableInfo("Aya", _columnsAya, _foreignKeysAya, _indicesAya);
                final TableInfo _existingAya = TableInfo.read(_db, "Aya");
                // Tables are checked in the order Aya, Juza, Sura, Bookmark. The first mismatch
                // throws, so later tables are never compared.
                if (!_infoAya.equals(_existingAya)) {
                    throw new IllegalStateException("Migration didn't properly handle Aya(com.sydevik.moshafMotkaml.data.model.Aya).\n"
                            + " Expected:\n" + _infoAya + "\n"
                            + " Found:\n" + _existingAya);
                }
                final HashMap<String, TableInfo.Column> _columnsJuza =
                        new HashMap<String, TableInfo.Column>(4);
                _columnsJuza.put("number", new TableInfo.Column("number", "INTEGER", true, 1));
                _columnsJuza.put("title", new TableInfo.Column("title", "TEXT", true, 0));
                _columnsJuza.put("startPage", new TableInfo.Column("startPage", "INTEGER", true, 0));
                _columnsJuza.put("endPage", new TableInfo.Column("endPage", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysJuza = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesJuza = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoJuza = new TableInfo("Juza", _columnsJuza, _foreignKeysJuza, _indicesJuza);
                final TableInfo _existingJuza = TableInfo.read(_db, "Juza");
                if (!_infoJuza.equals(_existingJuza)) {
                    throw new IllegalStateException("Migration didn't properly handle Juza(com.sydevik.moshafMotkaml.data.model.Juza).\n"
                            + " Expected:\n" + _infoJuza + "\n"
                            + " Found:\n" + _existingJuza);
                }
                final HashMap<String, TableInfo.Column> _columnsSura =
                        new HashMap<String, TableInfo.Column>(5);
                _columnsSura.put("number", new TableInfo.Column("number", "INTEGER", true, 1));
                _columnsSura.put("title", new TableInfo.Column("title", "TEXT", true, 0));
                _columnsSura.put("startPage", new TableInfo.Column("startPage", "INTEGER", true, 0));
                _columnsSura.put("startInJuza", new TableInfo.Column("startInJuza", "INTEGER", false, 0));
                _columnsSura.put("isSuraMakia", new TableInfo.Column("isSuraMakia", "INTEGER", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSura = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSura = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSura = new TableInfo("Sura", _columnsSura, _foreignKeysSura, _indicesSura);
                final TableInfo _existingSura = TableInfo.read(_db, "Sura");
                if (!_infoSura.equals(_existingSura)) {
                    throw new IllegalStateException("Migration didn't properly handle Sura(com.sydevik.moshafMotkaml.data.model.Sura).\n"
                            + " Expected:\n" + _infoSura + "\n"
                            + " Found:\n" + _existingSura);
                }
                final HashMap<String, TableInfo.Column> _columnsBookmark =
                        new HashMap<String, TableInfo.Column>(3);
                _columnsBookmark.put("startPage", new TableInfo.Column("startPage", "INTEGER", true, 1));
                _columnsBookmark.put("suraTitle", new TableInfo.Column("suraTitle", "TEXT", true, 0));
                _columnsBookmark.put("juzaNo", new TableInfo.Column("juzaNo", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBookmark = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBookmark = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBookmark = new TableInfo("Bookmark", _columnsBookmark, _foreignKeysBookmark, _indicesBookmark);
                final TableInfo _existingBookmark = TableInfo.read(_db, "Bookmark");
                if (!_infoBookmark.equals(_existingBookmark)) {
                    throw new IllegalStateException("Migration didn't properly handle Bookmark(com.sydevik.moshafMotkaml.data.model.Bookmark).\n"
                            + " Expected:\n" + _infoBookmark + "\n"
                            + " Found:\n" + _existingBookmark);
                }
            }
        }, "e85f4ac5c783f16b5fa24d0ba9de50ba", "fc47a79f6d43ea3c20fc3a966a237594");
        // Registers the delegate as the callback of a helper under the configured file name. The
        // helper runs the delegate's hooks lazily, on the first access to the database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(openHelper).build();
        // The factory from the configuration decides which concrete SQLite open helper is built.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    /**
     * Names must match the created tables exactly. A table left out of this list would not trigger
     * refreshes of LiveData queries that read it.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Names the same four tables created in createAllTables.
        return new InvalidationTracker(this, "Aya","Juza","Sura","Bookmark");
    }

    /**
     * assertNotMainThread makes this throw on the main thread unless the configuration allows
     * main-thread queries, so callers must run it off the UI thread.
     */
    @Override
    public void clearAllTables() {
        // Empties the same four tables in one transaction.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // setTransactionSuccessful is reached only if all four deletes succeed. If any delete
            // throws, endTransaction in finally rolls back and no table is emptied.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Aya`");
            _db.execSQL("DELETE FROM `Juza`");
            _db.execSQL("DELETE FROM `Sura`");
            _db.execSQL("DELETE FROM `Bookmark`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    /**
     * Double-checked locking: the unlocked read returns the cached DAO quickly. The second null
     * check inside the lock stops two threads that both saw null from each building a DAO. Locking
     * on this means all four getters share one lock.
     */
    @Override
    public AyaDao getAyaDao() {
        if (ayaDao != null) {
            return ayaDao;
        } else {
            synchronized(this) {
                if(ayaDao == null) {
                    ayaDao = new AyaDaoImpl(this);
                }
                return ayaDao;
            }
        }
    }

    @Override
    public JuzaDao getJuzaDao() {
        // Same pattern; the juzaDao field holds a JuzaDaoImpl.
        if (juzaDao != null) {
            return juzaDao;
        } else {
            synchronized(this) {
                if(juzaDao == null) {
                    juzaDao = new JuzaDaoImpl(this);
                }
                return juzaDao;
            }
        }
    }

    @Override
    public SuraDao getSuraDao() {
        // Same pattern; the suraDao field holds a SuraDaoImpl.
        if (suraDao != null) {
            return suraDao;
        } else {
            synchronized(this) {
                if(suraDao == null) {
                    suraDao = new SuraDaoImpl(this);
                }
                return suraDao;
            }
        }
    }

    /**
     * Same pattern with BookmarkDaoImpl. A first call here waits while another getter holds the
     * lock to build its own DAO.
     */
    @Override
    public BookmarkDao getBookmarkDao() {
        if (bookmarkDao != null) {
            return bookmarkDao;
        } else {
            synchronized(this) {
                if(bookmarkDao == null) {
                    bookmarkDao = new BookmarkDaoImpl(this);
                }
                return bookmarkDao;
            }
        }
    }
}
