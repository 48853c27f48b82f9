/*
 * Implements JuzaDao over a RoomDatabase, keyed by number. Inserts, deletes and updates bind Juza
 * fields into statements built once in the constructor, and each write runs in its own
 * transaction. getAll returns LiveData that re-queries when the Juza table changes.
 * findJuzaNoForPage maps a page to the number of the row whose startPage..endPage range contains
 * it.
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

import com.sydevik.moshafMotkaml.data.model.Juza;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public class JuzaDaoImpl extends JuzaDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE keyed by number, so re-inserting the same number overwrites its title and
   * page range.
   */
  private final EntityInsertionAdapter __insertionAdapterOfJuza;

  /**
   * Deletes by number only; the title and page range of the argument are ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfJuza;

  /**
   * Rewrites title, startPage and endPage of the row whose number matches.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfJuza;

  public JuzaDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJuza = new EntityInsertionAdapter<Juza>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Juza`(`number`,`title`,`startPage`,`endPage`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Juza value) {
        // Placeholders: 1 number, 2 title (NULL when absent), 3 startPage, 4 endPage.
        stmt.bindLong(1, value.getNumber());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getStartPage());
        stmt.bindLong(4, value.getEndPage());
      }
    };
    this.__deletionAdapterOfJuza = new EntityDeletionOrUpdateAdapter<Juza>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Juza` WHERE `number` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Juza value) {
        stmt.bindLong(1, value.getNumber());
      }
    };
    this.__updateAdapterOfJuza = new EntityDeletionOrUpdateAdapter<Juza>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `Juza` SET `number` = ?,`title` = ?,`startPage` = ?,`endPage` = ? WHERE `number` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Juza value) {
        stmt.bindLong(1, value.getNumber());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getStartPage());
        stmt.bindLong(4, value.getEndPage());
        // Placeholder 5 is the WHERE key; it repeats the number bound at 1.
        stmt.bindLong(5, value.getNumber());
      }
    };
  }

  @Override
  public LiveData<List<Juza>> getAll() {
    final String _sql = "SELECT * FROM Juza";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Juza>>() {
      private Observer _observer;

      @Override
      protected List<Juza> compute() {
        // The first compute registers a weak observer on the Juza table; a later change calls
        // invalidate and re-runs the query.
        if (_observer == null) {
          _observer = new Observer("Juza") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfStartPage = _cursor.getColumnIndexOrThrow("startPage");
          final int _cursorIndexOfEndPage = _cursor.getColumnIndexOrThrow("endPage");
          // Each row becomes a Juza of number, title, startPage and endPage, in that constructor
          // order.
          final List<Juza> _result = new ArrayList<Juza>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Juza _item;
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final int _tmpStartPage;
            _tmpStartPage = _cursor.getInt(_cursorIndexOfStartPage);
            final int _tmpEndPage;
            _tmpEndPage = _cursor.getInt(_cursorIndexOfEndPage);
            _item = new Juza(_tmpNumber,_tmpTitle,_tmpStartPage,_tmpEndPage);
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
  public int findJuzaNoForPage(int pageNo) {
    // Both bounds are inclusive. For page 25 and a row with startPage 22 and endPage 41, 41 >= 25
    // and 22 <= 25 both hold, so that row's number is returned.
    final String _sql = "SELECT number FROM Juza WHERE endPage >=? AND startPage <=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same page fills both placeholders: the first tests endPage, the second tests startPage.
    _statement.bindLong(_argIndex, pageNo);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageNo);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // With overlapping ranges only the first matching row is read, and with no ORDER BY, SQL
      // does not fix which row comes first.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // A page inside no range returns 0 rather than throwing, so callers must treat 0 as not
        // found.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Cursor and query are freed in finally, even when reading throws.
      _statement.release();
    }
  }

  @Override
  public void delete(Juza juza) {
    __db.beginTransaction();
    try {
      // Removes the row with the matching number, if any; a missing row is not an error.
      __deletionAdapterOfJuza.handle(juza);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends Juza> items) {
    __db.beginTransaction();
    try {
      // The list is inserted in one transaction; if any item fails, none of the batch is kept.
      __insertionAdapterOfJuza.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(Juza... items) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfJuza.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
