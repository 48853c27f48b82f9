/*
 * Declares the Room database with four DAO accessors, one per table. The concrete subclass creates
 * each DAO lazily and returns that same instance on every later call.
 */
package com.sydevik.moshafMotkaml.data.database.schema;

import android.arch.persistence.room.RoomDatabase;

import com.sydevik.moshafMotkaml.data.database.schema.dao.AyaDao;
import com.sydevik.moshafMotkaml.data.database.schema.dao.BookmarkDao;
import com.sydevik.moshafMotkaml.data.database.schema.dao.JuzaDao;
import com.sydevik.moshafMotkaml.data.database.schema.dao.SuraDao;

public abstract class QuraanDatabase extends RoomDatabase {
    public abstract AyaDao getAyaDao();

    public abstract JuzaDao getJuzaDao();

    public abstract SuraDao getSuraDao();

    public abstract BookmarkDao getBookmarkDao();

}
