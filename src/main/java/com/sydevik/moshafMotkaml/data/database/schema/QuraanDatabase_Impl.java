package com.sydevik.moshafMotkaml.data.database.schema;

import com.sydevik.moshafMotkaml.data.database.schema.dao.AyaDao;
import com.sydevik.moshafMotkaml.data.database.schema.dao.AyaDaoImpl;
import com.sydevik.moshafMotkaml.data.database.schema.dao.BookmarkDao;
import com.sydevik.moshafMotkaml.data.database.schema.dao.BookmarkDaoImpl;
import com.sydevik.moshafMotkaml.data.database.schema.dao.JuzaDao;
import com.sydevik.moshafMotkaml.data.database.schema.dao.JuzaDaoImpl;
import com.sydevik.moshafMotkaml.data.database.schema.dao.SuraDao;
import com.sydevik.moshafMotkaml.data.database.schema.dao.SuraDao2;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Each DAO is built lazily, at most once per database instance; volatile lets the unlocked first
 * read see a fully built DAO.
 */
public class QuraanDatabase_Impl extends QuraanDatabase {
    private volatile AyaDao ayaDao;

    private volatile JuzaDao suraDao;

    private volatile SuraDao juzaDao;

    private volatile BookmarkDao bookmarkDao;

    @Override
    protected android.arch.b.a.c_2 b(android.arch.b.b.a_2 configuration) {
        // The first of the two hashes passed after this callback is the same literal written into
        // room_master_table in b; keep them identical.
        final android.arch.b.b.h openHelper = new android.arch.b.b.h(configuration, new android.arch.b.b.h.a_2(2) {
            @Override
            public void a(android.arch.b.a.b_2 _db) {
                _db.c("DROP TABLE IF EXISTS `Aya`");
                _db.c("DROP TABLE IF EXISTS `Juza`");
                _db.c("DROP TABLE IF EXISTS `Sura`");
                _db.c("DROP TABLE IF EXISTS `Bookmark`");
            }

            @Override
            public void b(android.arch.b.a.b_2 _db) {
                // Nullability and primary keys here must agree with the expectations built in e,
                // or e throws.
                _db.c("CREATE TABLE IF NOT EXISTS `Aya` (`id` INTEGER NOT NULL, `aya` TEXT NOT NULL, `searchableAya` TEXT, `tafseer` TEXT, `ayaNumber` TEXT NOT NULL, `suraTitle` TEXT NOT NULL, `pageNo` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.c("CREATE TABLE IF NOT EXISTS `Juza` (`number` INTEGER NOT NULL, `title` TEXT NOT NULL, `startPage` INTEGER NOT NULL, `endPage` INTEGER NOT NULL, PRIMARY KEY(`number`))");
                _db.c("CREATE TABLE IF NOT EXISTS `Sura` (`number` INTEGER NOT NULL, `title` TEXT NOT NULL, `startPage` INTEGER NOT NULL, `startInJuza` INTEGER, `isSuraMakia` INTEGER, PRIMARY KEY(`number`))");
                _db.c("CREATE TABLE IF NOT EXISTS `Bookmark` (`startPage` INTEGER NOT NULL, `suraTitle` TEXT NOT NULL, `juzaNo` INTEGER NOT NULL, PRIMARY KEY(`startPage`))");
                _db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"e85f4ac5c783f16b5fa24d0ba9de50ba\")");
            }

            @Override
            public void c(android.arch.b.a.b_2 _db) {
                QuraanDatabase_Impl.this.a = _db;
                QuraanDatabase_Impl.this.a(_db);
                if (QuraanDatabase_Impl.this.c != null) {
                    int _size = QuraanDatabase_Impl.this.c.size();
                    for (int _i = 0; _i < _size; _i++) {
                        QuraanDatabase_Impl.this.c.get(_i).b(_db);
                    }
                }
            }

            @Override
            protected void d(android.arch.b.a.b_2 _db) {
                if (QuraanDatabase_Impl.this.c != null) {
                    int _size = QuraanDatabase_Impl.this.c.size();
                    for (int _i = 0; _i < _size; _i++) {
                        QuraanDatabase_Impl.this.c.get(_i).a(_db);
                    }
                }
            }

            @Override
            protected void e(android.arch.b.a.b_2 _db) {
                final HashMap<String, android.arch.b.b.b.a_2.a_3> _columnsAya =
                        new HashMap<String, android.arch.b.b.b.a_2.a_3>(7);
                // Arguments are name, type, not-null flag and primary-key position: id is NOT NULL
                // and the key, so true and 1; searchableAya allows null, so false and 0.
                _columnsAya.put("id", new android.arch.b.b.b.a_2.a_3("id", "INTEGER", true, 1));
                _columnsAya.put("aya", new android.arch.b.b.b.a_2.a_3("aya", "TEXT", true, 0));
                _columnsAya.put("searchableAya", new android.arch.b.b.b.a_2.a_3("searchableAya", "TEXT", false, 0));
                _columnsAya.put("tafseer", new android.arch.b.b.b.a_2.a_3("tafseer", "TEXT", false, 0));
                _columnsAya.put("ayaNumber", new android.arch.b.b.b.a_2.a_3("ayaNumber", "TEXT", true, 0));
                _columnsAya.put("suraTitle", new android.arch.b.b.b.a_2.a_3("suraTitle", "TEXT", true, 0));
                _columnsAya.put("pageNo", new android.arch.b.b.b.a_2.a_3("pageNo", "TEXT", true, 0));
                // No foreign keys or indices are expected; adding one to a table needs a matching
                // entry here.
                final HashSet<android.arch.b.b.b.a_2.b_2> _foreignKeysAya = new HashSet<android.arch.b.b.b.a_2.b_2>(0);
                final HashSet<android.arch.b.b.b.a_2.d_2> _indicesAya = new HashSet<android.arch.b.b.b.a_2.d_2>(0);
                final android.arch.b.b.b.a_2 _infoAya = new android.arch.b.b.b.a_2("Aya", _columnsAya, _foreignKeysAya, _indicesAya);
                final android.arch.b.b.b.a_2 _existingAya = android.arch.b.b.b.a_2.a(_db, "Aya");
                if (!_infoAya.equals(_existingAya)) {
                    throw new IllegalStateException("Migration didn't properly handle Aya(com.sydevik.moshafMotkaml.data.model.Aya).\n"
                            + " Expected:\n" + _infoAya + "\n"
                            + " Found:\n" + _existingAya);
                }
                final HashMap<String, android.arch.b.b.b.a_2.a_3> _columnsJuza =
                        new HashMap<String, android.arch.b.b.b.a_2.a_3>(4);
                _columnsJuza.put("number", new android.arch.b.b.b.a_2.a_3("number", "INTEGER", true, 1));
                _columnsJuza.put("title", new android.arch.b.b.b.a_2.a_3("title", "TEXT", true, 0));
                _columnsJuza.put("startPage", new android.arch.b.b.b.a_2.a_3("startPage", "INTEGER", true, 0));
                _columnsJuza.put("endPage", new android.arch.b.b.b.a_2.a_3("endPage", "INTEGER", true, 0));
                final HashSet<android.arch.b.b.b.a_2.b_2> _foreignKeysJuza = new HashSet<android.arch.b.b.b.a_2.b_2>(0);
                final HashSet<android.arch.b.b.b.a_2.d_2> _indicesJuza = new HashSet<android.arch.b.b.b.a_2.d_2>(0);
                final android.arch.b.b.b.a_2 _infoJuza = new android.arch.b.b.b.a_2("Juza", _columnsJuza, _foreignKeysJuza, _indicesJuza);
                final android.arch.b.b.b.a_2 _existingJuza = android.arch.b.b.b.a_2.a(_db, "Juza");
                if (!_infoJuza.equals(_existingJuza)) {
                    throw new IllegalStateException("Migration didn't properly handle Juza(com.sydevik.moshafMotkaml.data.model.Juza).\n"
                            + " Expected:\n" + _infoJuza + "\n"
                            + " Found:\n" + _existingJuza);
                }
                final HashMap<String, android.arch.b.b.b.a_2.a_3> _columnsSura =
                        new HashMap<String, android.arch.b.b.b.a_2.a_3>(5);
                _columnsSura.put("number", new android.arch.b.b.b.a_2.a_3("number", "INTEGER", true, 1));
                _columnsSura.put("title", new android.arch.b.b.b.a_2.a_3("title", "TEXT", true, 0));
                _columnsSura.put("startPage", new android.arch.b.b.b.a_2.a_3("startPage", "INTEGER", true, 0));
                _columnsSura.put("startInJuza", new android.arch.b.b.b.a_2.a_3("startInJuza", "INTEGER", false, 0));
                _columnsSura.put("isSuraMakia", new android.arch.b.b.b.a_2.a_3("isSuraMakia", "INTEGER", false, 0));
                final HashSet<android.arch.b.b.b.a_2.b_2> _foreignKeysSura = new HashSet<android.arch.b.b.b.a_2.b_2>(0);
                final HashSet<android.arch.b.b.b.a_2.d_2> _indicesSura = new HashSet<android.arch.b.b.b.a_2.d_2>(0);
                final android.arch.b.b.b.a_2 _infoSura = new android.arch.b.b.b.a_2("Sura", _columnsSura, _foreignKeysSura, _indicesSura);
                final android.arch.b.b.b.a_2 _existingSura = android.arch.b.b.b.a_2.a(_db, "Sura");
                if (!_infoSura.equals(_existingSura)) {
                    throw new IllegalStateException("Migration didn't properly handle Sura(com.sydevik.moshafMotkaml.data.model.Sura).\n"
                            + " Expected:\n" + _infoSura + "\n"
                            + " Found:\n" + _existingSura);
                }
                final HashMap<String, android.arch.b.b.b.a_2.a_3> _columnsBookmark =
                        new HashMap<String, android.arch.b.b.b.a_2.a_3>(3);
                _columnsBookmark.put("startPage", new android.arch.b.b.b.a_2.a_3("startPage", "INTEGER", true, 1));
                _columnsBookmark.put("suraTitle", new android.arch.b.b.b.a_2.a_3("suraTitle", "TEXT", true, 0));
                _columnsBookmark.put("juzaNo", new android.arch.b.b.b.a_2.a_3("juzaNo", "INTEGER", true, 0));
                final HashSet<android.arch.b.b.b.a_2.b_2> _foreignKeysBookmark = new HashSet<android.arch.b.b.b.a_2.b_2>(0);
                final HashSet<android.arch.b.b.b.a_2.d_2> _indicesBookmark = new HashSet<android.arch.b.b.b.a_2.d_2>(0);
                final android.arch.b.b.b.a_2 _infoBookmark = new android.arch.b.b.b.a_2("Bookmark", _columnsBookmark, _foreignKeysBookmark, _indicesBookmark);
                final android.arch.b.b.b.a_2 _existingBookmark = android.arch.b.b.b.a_2.a(_db, "Bookmark");
                if (!_infoBookmark.equals(_existingBookmark)) {
                    throw new IllegalStateException("Migration didn't properly handle Bookmark(com.sydevik.moshafMotkaml.data.model.Bookmark).\n"
                            + " Expected:\n" + _infoBookmark + "\n"
                            + " Found:\n" + _existingBookmark);
                }
            }
        }, "e85f4ac5c783f16b5fa24d0ba9de50ba", "fc47a79f6d43ea3c20fc3a966a237594");
        final android.arch.b.a.c_2.b_2 _sqliteConfig = android.arch.b.a.c_2.b_2.a(configuration.b)
                .a(configuration.c).a(openHelper).a();
        return configuration.a.a(_sqliteConfig);
    }

    @Override
    protected android.arch.b.b.d_2 c() {
        // Names the same four tables created in b.
        return new android.arch.b.b.d_2(this, "Aya","Juza","Sura","Bookmark");
    }

    @Override
    public AyaDao getAyaDao() {
        // Lock-free fast path once ayaDao is set; the null check is repeated inside
        // synchronized(this), so threads racing here still build only one AyaDaoImpl.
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
    public JuzaDao getSuraDao() {
        // Same pattern; the suraDao field holds a JuzaDaoImpl.
        if (suraDao != null) {
            return suraDao;
        } else {
            synchronized(this) {
                if(suraDao == null) {
                    suraDao = new JuzaDaoImpl(this);
                }
                return suraDao;
            }
        }
    }

    @Override
    public SuraDao getJuzaDao() {
        // Same pattern; the juzaDao field holds a SuraDao2.
        if (juzaDao != null) {
            return juzaDao;
        } else {
            synchronized(this) {
                if(juzaDao == null) {
                    juzaDao = new SuraDao2(this);
                }
                return juzaDao;
            }
        }
    }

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
