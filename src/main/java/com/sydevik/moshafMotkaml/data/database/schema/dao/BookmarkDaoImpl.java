/*
 * Implements BookmarkDao over a RoomDatabase, with startPage as the key for insert, delete and
 * update. Each write runs in a transaction that commits only when its statement finishes without
 * throwing. getAll returns LiveData that re-queries whenever the Bookmark table changes, while
 * findByStartPage does a single synchronous read and returns null when nothing matches.
 */
package com.sydevik.moshafMotkaml.data.database.schema.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker.Observer;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.sydevik.moshafMotkaml.data.model.Bookmark;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public class BookmarkDaoImpl extends BookmarkDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE keyed by startPage, so saving a second bookmark for the same page replaces
   * the first instead of adding a row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBookmark;

  /**
   * Deletes by startPage alone; the passed bookmark's suraTitle and juzaNo are ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfBookmark;

  /**
   * Rewrites all three columns of the row whose startPage matches.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfBookmark;

  public BookmarkDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookmark = new EntityInsertionAdapter<Bookmark>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Bookmark`(`startPage`,`suraTitle`,`juzaNo`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bookmark value) {
        // Placeholders follow the column list: 1 startPage, 2 suraTitle (NULL when absent), 3
        // juzaNo.
        stmt.bindLong(1, value.getStartPage());
        if (value.getSuraTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSuraTitle());
        }
        stmt.bindLong(3, value.getJuzaNo());
      }
    };
    this.__deletionAdapterOfBookmark = new EntityDeletionOrUpdateAdapter<Bookmark>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Bookmark` WHERE `startPage` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bookmark value) {
        stmt.bindLong(1, value.getStartPage());
      }
    };
    this.__updateAdapterOfBookmark = new EntityDeletionOrUpdateAdapter<Bookmark>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `Bookmark` SET `startPage` = ?,`suraTitle` = ?,`juzaNo` = ? WHERE `startPage` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bookmark value) {
        stmt.bindLong(1, value.getStartPage());
        if (value.getSuraTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSuraTitle());
        }
        stmt.bindLong(3, value.getJuzaNo());
        // Placeholder 4 is the WHERE key; with the same startPage bound at 1, the row keeps its
        // key.
        stmt.bindLong(4, value.getStartPage());
      }
    };
  }

  @Override
  public LiveData<List<Bookmark>> getAll() {
    final String _sql = "SELECT * FROM Bookmark";
    // Has no arguments to bind; the same query object is reused for every recompute and released
    // in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Bookmark>>() {
      private Observer _observer;

      @Override
      protected List<Bookmark> compute() {
        // The first compute registers a weak observer on Bookmark, so any insert or delete on that
        // table triggers a fresh list.
        if (_observer == null) {
          _observer = new Observer("Bookmark") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfStartPage = _cursor.getColumnIndexOrThrow("startPage");
          final int _cursorIndexOfSuraTitle = _cursor.getColumnIndexOrThrow("suraTitle");
          final int _cursorIndexOfJuzaNo = _cursor.getColumnIndexOrThrow("juzaNo");
          // Each row becomes a Bookmark built from startPage, suraTitle and juzaNo, in the order
          // its constructor takes them.
          final List<Bookmark> _result = new ArrayList<Bookmark>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Bookmark _item;
            final int _tmpStartPage;
            _tmpStartPage = _cursor.getInt(_cursorIndexOfStartPage);
            final String _tmpSuraTitle;
            _tmpSuraTitle = _cursor.getString(_cursorIndexOfSuraTitle);
            final int _tmpJuzaNo;
            _tmpJuzaNo = _cursor.getInt(_cursorIndexOfJuzaNo);
            _item = new Bookmark(_tmpStartPage,_tmpSuraTitle,_tmpJuzaNo);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public Bookmark findByStartPage(int startPage) {
    // Unlike getAll, this runs synchronously on the calling thread and returns a plain value, not
    // LiveData.
    final String _sql = "SELECT * FROM Bookmark WHERE startPage=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startPage);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfStartPage = _cursor.getColumnIndexOrThrow("startPage");
      final int _cursorIndexOfSuraTitle = _cursor.getColumnIndexOrThrow("suraTitle");
      final int _cursorIndexOfJuzaNo = _cursor.getColumnIndexOrThrow("juzaNo");
      final Bookmark _result;
      // Only the first row is read; since startPage is the replace key for inserts, one row is
      // expected per page.
      if(_cursor.moveToFirst()) {
        final int _tmpStartPage;
        _tmpStartPage = _cursor.getInt(_cursorIndexOfStartPage);
        final String _tmpSuraTitle;
        _tmpSuraTitle = _cursor.getString(_cursorIndexOfSuraTitle);
        final int _tmpJuzaNo;
        _tmpJuzaNo = _cursor.getInt(_cursorIndexOfJuzaNo);
        _result = new Bookmark(_tmpStartPage,_tmpSuraTitle,_tmpJuzaNo);
      } else {
        // No bookmark for the page gives null, so callers must handle a missing bookmark.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the query released in finally, so both happen even when reading
      // throws.
      _statement.release();
    }
  }

  @Override
  public void delete(Bookmark bookmark) {
    __db.beginTransaction();
    try {
      // Deletes at most one row, the one whose startPage matches; a missing row changes nothing.
      __deletionAdapterOfBookmark.handle(bookmark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends Bookmark> items) {
    __db.beginTransaction();
    try {
      // All items commit together; an exception on any item rolls back the whole batch.
      __insertionAdapterOfBookmark.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(Bookmark... items) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookmark.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
