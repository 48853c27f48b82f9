/*
 * Implements AyaDao over a RoomDatabase. The constructor builds statement adapters and shared
 * statements once, and later calls reuse them. Each write runs inside a database transaction that
 * is marked successful only after its statement runs, so an exception makes endTransaction roll
 * back. One-shot reads acquire a RoomSQLiteQuery, copy the cursor into plain values, then close
 * the cursor and release the query in finally. Page and search reads return LiveData from a
 * ComputableLiveData that watches the Aya table and re-runs its bound query whenever that table
 * changes.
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
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.sydevik.moshafMotkaml.data.model.Aya;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public class AyaDaoImpl extends AyaDao {
  /**
   * Database that every adapter and statement here is tied to; it also supplies the transactions
   * and the invalidation tracker used by the LiveData queries.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so an Aya whose id already exists overwrites that row instead of
   * failing the insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAya;

  /**
   * Deletes by id alone; the other fields of the Aya passed in play no part in which row goes.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAya;

  /**
   * Rewrites every column of the row whose id matches the given Aya.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAya;

  /**
   * SharedSQLiteStatement reuses one compiled statement across calls; each use must sit between an
   * acquire and a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTafseer;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AyaDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAya = new EntityInsertionAdapter<Aya>(__db) {
      @Override
      public String createQuery() {
        // The column order in this list fixes the placeholder indices used in bind: 1 id, 2 aya, 3
        // searchableAya, 4 tafseer, 5 ayaNumber, 6 suraTitle, 7 pageNo.
        return "INSERT OR REPLACE INTO `Aya`(`id`,`aya`,`searchableAya`,`tafseer`,`ayaNumber`,`suraTitle`,`pageNo`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Aya value) {
        // id is a primitive int and always bound as a long; each String field below gets bindNull
        // when it is null, because bindString cannot take null.
        stmt.bindLong(1, value.getId());
        if (value.getAya() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAya());
        }
        if (value.getSearchableAya() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSearchableAya());
        }
        if (value.getTafseer() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTafseer());
        }
        if (value.getAyaNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAyaNumber());
        }
        if (value.getSuraTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSuraTitle());
        }
        if (value.getPageNo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPageNo());
        }
      }
    };
    this.__deletionAdapterOfAya = new EntityDeletionOrUpdateAdapter<Aya>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Aya` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Aya value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAya = new EntityDeletionOrUpdateAdapter<Aya>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new id collides with another row's key, SQLite removes that
        // other row instead of failing.
        return "UPDATE OR REPLACE `Aya` SET `id` = ?,`aya` = ?,`searchableAya` = ?,`tafseer` = ?,`ayaNumber` = ?,`suraTitle` = ?,`pageNo` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Aya value) {
        stmt.bindLong(1, value.getId());
        if (value.getAya() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAya());
        }
        if (value.getSearchableAya() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSearchableAya());
        }
        if (value.getTafseer() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTafseer());
        }
        if (value.getAyaNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAyaNumber());
        }
        if (value.getSuraTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSuraTitle());
        }
        if (value.getPageNo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPageNo());
        }
        // Placeholder 8 is the WHERE key; binding the same id here and at 1 means the row keeps
        // its key.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfUpdateTafseer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the tafseer column of one row and leaves the other columns as they are.
        final String _query = "UPDATE Aya SET tafseer=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it empties the whole Aya table.
        final String _query = "DELETE FROM Aya";
        return _query;
      }
    };
  }

  @Override
  public int count() {
    // An aggregate query returns exactly one row, so moveToFirst succeeds; the 0 branch only
    // covers an empty cursor.
    final String _sql = "SELECT COUNT(id) FROM Aya";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the query object to Room's pool, so it must come after the cursor is finished
      // with.
      _statement.release();
    }
  }

  @Override
  protected LiveData<List<Aya>> findByPage(final String pageNo) {
    // pageNo is compared as text, so "12" does not match a stored "012". A null pageNo binds NULL,
    // and because pageNo=NULL is never true in SQL, the result is an empty list.
    final String _sql = "SELECT * FROM Aya WHERE pageNo=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pageNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pageNo);
    }
    // The statement is bound once above and re-run on every recompute; it is released only in
    // finalize, not after each query.
    return new ComputableLiveData<List<Aya>>() {
      private Observer _observer;

      @Override
      protected List<Aya> compute() {
        // The observer is created on the first compute. It is registered weakly, so it stays alive
        // only through this _observer field.
        if (_observer == null) {
          _observer = new Observer("Aya") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // invalidate schedules another compute, which re-runs the page query and posts the
              // new list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // compute runs on the ComputableLiveData background executor, so this query stays off the
        // main thread.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indices are looked up by name, so the column order that SELECT * returns does not
          // matter; getColumnIndexOrThrow throws if a column is absent.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfAya = _cursor.getColumnIndexOrThrow("aya");
          final int _cursorIndexOfSearchableAya = _cursor.getColumnIndexOrThrow("searchableAya");
          final int _cursorIndexOfTafseer = _cursor.getColumnIndexOrThrow("tafseer");
          final int _cursorIndexOfAyaNumber = _cursor.getColumnIndexOrThrow("ayaNumber");
          final int _cursorIndexOfSuraTitle = _cursor.getColumnIndexOrThrow("suraTitle");
          final int _cursorIndexOfPageNo = _cursor.getColumnIndexOrThrow("pageNo");
          // Presized to the row count, so adding rows does not grow the list.
          final List<Aya> _result = new ArrayList<Aya>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Aya _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpAya;
            _tmpAya = _cursor.getString(_cursorIndexOfAya);
            final String _tmpSearchableAya;
            _tmpSearchableAya = _cursor.getString(_cursorIndexOfSearchableAya);
            final String _tmpTafseer;
            _tmpTafseer = _cursor.getString(_cursorIndexOfTafseer);
            final String _tmpAyaNumber;
            _tmpAyaNumber = _cursor.getString(_cursorIndexOfAyaNumber);
            final String _tmpSuraTitle;
            _tmpSuraTitle = _cursor.getString(_cursorIndexOfSuraTitle);
            final String _tmpPageNo;
            _tmpPageNo = _cursor.getString(_cursorIndexOfPageNo);
            // The argument order must match Aya's constructor: id, aya, searchableAya, tafseer,
            // ayaNumber, suraTitle, pageNo.
            _item = new Aya(_tmpId,_tmpAya,_tmpSearchableAya,_tmpTafseer,_tmpAyaNumber,_tmpSuraTitle,_tmpPageNo);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Each compute closes its own cursor; the shared statement stays open for the next
          // compute.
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
  public void delete(Aya aya) {
    __db.beginTransaction();
    try {
      // handle binds the Aya's id and executes the delete; if no row has that id, nothing changes
      // and no error is raised.
      __deletionAdapterOfAya.handle(aya);
      // Marking success before endTransaction commits the work; if handle throws, this line is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTafseer(String tafseer, int id) {
    // The statement is acquired before the transaction starts and released in finally only after
    // endTransaction, so it is returned even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTafseer.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (tafseer == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, tafseer);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, id);
      // If no row has this id, zero rows change and no error is raised.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTafseer.release(_stmt);
    }
  }

  @Override
  public void insert(List<? extends Aya> items) {
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so a failure on any item also undoes the items
      // already inserted.
      __insertionAdapterOfAya.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(Aya... items) {
    __db.beginTransaction();
    try {
      // Same as the list form; all the varargs items commit together or not at all.
      __insertionAdapterOfAya.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> getAllTafseers() {
    // Returns one entry per row, including null for rows without tafseer. With no ORDER BY, SQL
    // sets no order.
    final String _sql = "SELECT tafseer FROM Aya";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Aya>> search(final String query) {
    // The same string is bound to both placeholders, and no wildcards are added here. A query of
    // "abc" therefore matches only exact values, with SQLite's LIKE ignoring ASCII case, while
    // "%abc%" matches substrings. A null query matches nothing.
    final String _sql = "SELECT * FROM Aya WHERE searchableAya Like ? OR suraTitle Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    return new ComputableLiveData<List<Aya>>() {
      private Observer _observer;

      @Override
      protected List<Aya> compute() {
        // Same lazy weak-observer setup as findByPage; a change to the Aya table re-runs the
        // search with the same bound text.
        if (_observer == null) {
          _observer = new Observer("Aya") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfAya = _cursor.getColumnIndexOrThrow("aya");
          final int _cursorIndexOfSearchableAya = _cursor.getColumnIndexOrThrow("searchableAya");
          final int _cursorIndexOfTafseer = _cursor.getColumnIndexOrThrow("tafseer");
          final int _cursorIndexOfAyaNumber = _cursor.getColumnIndexOrThrow("ayaNumber");
          final int _cursorIndexOfSuraTitle = _cursor.getColumnIndexOrThrow("suraTitle");
          final int _cursorIndexOfPageNo = _cursor.getColumnIndexOrThrow("pageNo");
          // One Aya per matching row; a row that matches on both columns still appears once,
          // because OR filters rows and does not join them.
          final List<Aya> _result = new ArrayList<Aya>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Aya _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpAya;
            _tmpAya = _cursor.getString(_cursorIndexOfAya);
            final String _tmpSearchableAya;
            _tmpSearchableAya = _cursor.getString(_cursorIndexOfSearchableAya);
            final String _tmpTafseer;
            _tmpTafseer = _cursor.getString(_cursorIndexOfTafseer);
            final String _tmpAyaNumber;
            _tmpAyaNumber = _cursor.getString(_cursorIndexOfAyaNumber);
            final String _tmpSuraTitle;
            _tmpSuraTitle = _cursor.getString(_cursorIndexOfSuraTitle);
            final String _tmpPageNo;
            _tmpPageNo = _cursor.getString(_cursorIndexOfPageNo);
            _item = new Aya(_tmpId,_tmpAya,_tmpSearchableAya,_tmpTafseer,_tmpAyaNumber,_tmpSuraTitle,_tmpPageNo);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the two-argument statement once this LiveData source is collected.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public void deleteAll() {
    // Acquired before the transaction and released in finally after endTransaction, as in
    // updateTafseer.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
