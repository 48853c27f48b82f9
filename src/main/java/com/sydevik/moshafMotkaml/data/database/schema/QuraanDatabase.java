package com.sydevik.moshafMotkaml.data.database.schema;

import android.arch.persistence.room.RoomDatabase;

import com.sydevik.moshafMotkaml.data.database.schema.dao.AyaDao;
import com.sydevik.moshafMotkaml.data.database.schema.dao.BookmarkDao;
import com.sydevik.moshafMotkaml.data.database.schema.dao.JuzaDao;
import com.sydevik.moshafMotkaml.data.database.schema.dao.SuraDao;

/**
 * Accessor names and DAO types do not pair by name: getSuraDao returns JuzaDao and getJuzaDao
 * returns SuraDao.
 */
public abstract class QuraanDatabase extends RoomDatabase {
    public abstract AyaDao getAyaDao();

    public abstract JuzaDao getSuraDao();

    public abstract SuraDao getJuzaDao();

    public abstract BookmarkDao getBookmarkDao();

}
