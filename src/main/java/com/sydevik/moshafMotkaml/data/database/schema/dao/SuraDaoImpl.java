/*
 * Maps Sura objects to rows of the Sura table and back. The constructor builds an insertion, a
 * deletion and an update adapter, each pairing an SQL string with a bind method that fills its
 * placeholders from a Sura. The write methods run an adapter inside a database transaction. getAll
 * instead returns LiveData whose compute() runs a three-column query, and an invalidation-tracker
 * observer on the Sura table marks that data stale so it is computed again. Everything goes
 * through the one RoomDatabase passed in.
 */
package com.sydevik.moshafMotkaml.data.database.schema.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.sydevik.moshafMotkaml.data.model.Sura;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Reads and writes Sura rows through three statement adapters. Each write calls beginTransaction(),
 * then the adapter, then setTransactionSuccessful(); endTransaction() sits in finally so it runs even when the adapter call throws.
 */
public class SuraDaoImpl extends SuraDao {
    /**
     * Shared by the three adapters, the transaction calls in every write method, and getAll's
     * query and invalidation tracker.
     */
    private final RoomDatabase database;
    /**
     * Used by both insert overloads, so a list and varargs go through the same SQL and bind code.
     */
    private final EntityInsertionAdapter insertionAdapter;
    private final EntityDeletionOrUpdateAdapter deletionAdapter;
    
    private final EntityDeletionOrUpdateAdapter updateAdapter;

    public SuraDaoImpl(RoomDatabase database) {
        this.database = database;
        // Each adapter is built once, here, and reused for every write made through this DAO.
        this.insertionAdapter = new EntityInsertionAdapter<Sura>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row that clashes on a unique constraint get replaced instead
                // of failing the insert.
                return "INSERT OR REPLACE INTO `Sura`(`number`,`title`,`startPage`,`startInJuza`,`isSuraMakia`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Sura value) {
                // Parameter positions 1 to 5 follow the column list order above. Nullable fields
                // use the index-only call in place of a value.
                stmt.bindLong(1, value.getNumber());
                // A null title meets the TEXT NOT NULL column of the Sura table as ViewModelModule
                // creates it. That column has no default, so the insert aborts and the surrounding
                // transaction is rolled back.
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                stmt.bindLong(3, value.getStartPage());
                // startInJuza goes into a nullable INTEGER column, so both branches store what the
                // Sura holds.
                if (value.getStartInJuza() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getStartInJuza());
                }

                final Integer _tmp;
                // Keeps three states for the Boolean: true binds 1, false binds 0, and null stays
                // null.
                _tmp = value.getIsSuraMakia() == null ? null : (value.getIsSuraMakia() ? 1 : 0);
                // For example, Boolean.FALSE binds 0 and never reaches bindNull; only a missing
                // value does.
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp);
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Sura>(database) {
            @Override
            public String createQuery() {
                // Only number is matched, so the other fields of the passed Sura play no part in
                // which row goes.
                return "DELETE FROM `Sura` WHERE `number` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Sura value) {
                // number is the table's primary key, so at most one row matches.
                stmt.bindLong(1, value.getNumber());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Sura>(database) {
            @Override
            public String createQuery() {
                // Six parameters: five SET values followed by the WHERE key.
                return "UPDATE OR REPLACE `Sura` SET `number` = ?,`title` = ?,`startPage` = ?,`startInJuza` = ?,`isSuraMakia` = ? WHERE `number` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Sura value) {
                // Positions 1 to 5 repeat the insertion adapter's bind step for step, so a column
                // change has to be made in both.
                stmt.bindLong(1, value.getNumber());
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                stmt.bindLong(3, value.getStartPage());
                if (value.getStartInJuza() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getStartInJuza());
                }

                final Integer _tmp;
                _tmp = value.getIsSuraMakia() == null ? null : (value.getIsSuraMakia() ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp);
                }
                // Takes the same getter as parameter 1, so the row is found by the very number it
                // is rewritten with, and number itself never changes through this statement.
                stmt.bindLong(6, value.getNumber());
            }
        };
    }

    /**
     * Writes the whole list in one transaction, so if any element fails, none of the list is kept.
     * An empty list commits a transaction that writes nothing.
     */
    @Override
    public void insert(List<? extends Sura> suras) {
        // Called before try, so the endTransaction in finally is only reached for a transaction
        // that actually began.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(suras);
            // Reached only when the adapter call returns normally. An exception skips it and goes
            // straight to endTransaction().
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Same transaction shape as the list overload. A call with no arguments passes an empty array
     * and writes nothing.
     */
    @Override
    public void insert(Sura... suras) {
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(suras);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    // Removes the given sura inside a transaction.
    @Override
    public void delete(Sura sura) {
        this.database.beginTransaction();
        try {
            // A number with no row is not an error: nothing is deleted and the transaction still
            // commits.
            this.deletionAdapter.handle(sura);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Each call acquires its own pooled query and returns a new LiveData over it. The query takes
     * 0 bound arguments because the SQL has no placeholders.
     */
    @Override
    public LiveData<List<Sura>> getAll() {
        // Only three columns are selected, so every returned Sura has null for its last two
        // constructor arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT number, title, startPage FROM Sura", 0);
        return new ComputableLiveData<List<Sura>>() {
            // Kept as a field because addWeakObserver holds the observer only weakly. This
            // reference keeps it alive as long as the ComputableLiveData, so changes to Sura keep
            // reaching invalidate().
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<Sura> compute() {
                // Built only on the first compute() call, so one observer is registered per returned
                // LiveData.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("Sura") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            // Calls invalidate() whatever table set arrives.
                            invalidate();
                        }
                    };
                    // Registered inside compute(), so nothing is observed until the LiveData is
                    // first computed.
                    database.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = database.query(_statement);
                try {
                    // Throws IllegalArgumentException if the result lacks this column.
                    final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
                    final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
                    final int _cursorIndexOfStartPage = _cursor.getColumnIndexOrThrow("startPage");
                    // An empty table gives an empty list, never null.
                    final List<Sura> _result = new ArrayList<Sura>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row once
                    // and returns false after the last.
                    while(_cursor.moveToNext()) {
                        final Sura _item;
                        final int _tmpNumber;
                        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
                        final String _tmpTitle;
                        // getString gives null for a NULL title, which passes straight into the
                        // Sura.
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final int _tmpStartPage;
                        _tmpStartPage = _cursor.getInt(_cursorIndexOfStartPage);
                        _item = new Sura(_tmpNumber,_tmpTitle,_tmpStartPage, null, null);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed even when reading a row throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query goes back only when the garbage collector finalizes this
                // object, not when observers leave.
                _statement.release();
            }
        }.getLiveData();
    }
}
