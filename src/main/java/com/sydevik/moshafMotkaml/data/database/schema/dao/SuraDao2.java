package com.sydevik.moshafMotkaml.data.database.schema.dao;

import android.arch.lifecycle.LiveData;
import android.database.Cursor;

import com.sydevik.moshafMotkaml.data.model.Sura;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Reads and writes Sura rows through three statement adapters. Each write calls f(), then the
 * adapter, then h(); g() sits in finally so it runs even when the adapter call throws.
 */
public class SuraDao2 extends SuraDao {
    private final android.arch.b.b.f_2 database;
    private final android.arch.b.b.c_2 insertionAdapter;
    private final android.arch.b.b.b_2 deletionAdapter;
    
    private final android.arch.b.b.b_2 updateAdapter;

    public SuraDao2(android.arch.b.b.f_2 database) {
        this.database = database;
        this.insertionAdapter = new android.arch.b.b.c_2<Sura>(database) {
            @Override
            public String a() {
                // OR REPLACE makes a row that clashes on a unique constraint get replaced instead
                // of failing the insert.
                return "INSERT OR REPLACE INTO `Sura`(`number`,`title`,`startPage`,`startInJuza`,`isSuraMakia`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void a(android.arch.b.a.f_2 stmt, Sura value) {
                // Parameter positions 1 to 5 follow the column list order above. Nullable fields
                // use the index-only call in place of a value.
                stmt.a(1, value.getNumber());
                if (value.getTitle() == null) {
                    stmt.a(2);
                } else {
                    stmt.a(2, value.getTitle());
                }
                stmt.a(3, value.getStartPage());
                if (value.getStartInJuza() == null) {
                    stmt.a(4);
                } else {
                    stmt.a(4, value.getStartInJuza());
                }

                final Integer _tmp;
                // Keeps three states for the Boolean: true binds 1, false binds 0, and null stays
                // null.
                _tmp = value.getIsSuraMakia() == null ? null : (value.getIsSuraMakia() ? 1 : 0);
                if (_tmp == null) {
                    stmt.a(5);
                } else {
                    stmt.a(5, _tmp);
                }
            }
        };
        this.deletionAdapter = new android.arch.b.b.b_2<Sura>(database) {
            @Override
            public String a() {
                // Only number is matched, so the other fields of the passed Sura play no part in
                // which row goes.
                return "DELETE FROM `Sura` WHERE `number` = ?";
            }

            @Override
            public void a(android.arch.b.a.f_2 stmt, Sura value) {
                stmt.a(1, value.getNumber());
            }
        };
        this.updateAdapter = new android.arch.b.b.b_2<Sura>(database) {
            @Override
            public String a() {
                // Six parameters: five SET values followed by the WHERE key.
                return "UPDATE OR REPLACE `Sura` SET `number` = ?,`title` = ?,`startPage` = ?,`startInJuza` = ?,`isSuraMakia` = ? WHERE `number` = ?";
            }

            @Override
            public void a(android.arch.b.a.f_2 stmt, Sura value) {
                stmt.a(1, value.getNumber());
                if (value.getTitle() == null) {
                    stmt.a(2);
                } else {
                    stmt.a(2, value.getTitle());
                }
                stmt.a(3, value.getStartPage());
                if (value.getStartInJuza() == null) {
                    stmt.a(4);
                } else {
                    stmt.a(4, value.getStartInJuza());
                }

                final Integer _tmp;
                _tmp = value.getIsSuraMakia() == null ? null : (value.getIsSuraMakia() ? 1 : 0);
                if (_tmp == null) {
                    stmt.a(5);
                } else {
                    stmt.a(5, _tmp);
                }
                // Takes the same getter as parameter 1, so the row is found by the very number it
                // is rewritten with, and number itself never changes through this statement.
                stmt.a(6, value.getNumber());
            }
        };
    }

    @Override
    public void insert(List<? extends Sura> suras) {
        this.database.f();
        try {
            this.insertionAdapter.a(suras);
            // Reached only when the adapter call returns normally. An exception skips it and goes
            // straight to g().
            this.database.h();
        } finally {
            this.database.g();
        }
    }

    @Override
    public void insertAll(Sura... suras) {
        this.database.f();
        try {
            this.insertionAdapter.a(suras);
            this.database.h();
        } finally {
            this.database.g();
        }
    }

    // Removes the given sura inside a transaction.
    @Override
    public void insert(Sura sura) {
        this.database.f();
        try {
            this.deletionAdapter.a(sura);
            this.database.h();
        } finally {
            this.database.g();
        }
    }

    @Override
    public LiveData<List<Sura>> getAll() {
        // Only three columns are selected, so every returned Sura has null for its last two
        // constructor arguments.
        final android.arch.b.b.i _statement = android.arch.b.b.i.a("SELECT number, title, startPage FROM Sura", 0);
        return new android.arch.lifecycle.b_2<List<Sura>>() {
            private android.arch.b.b.d_2.b_2 _observer;

            @Override
            protected List<Sura> c() {
                // Built only on the first c() call, so one observer is registered per returned
                // LiveData.
                if (_observer == null) {
                    _observer = new android.arch.b.b.d_2.b_2("Sura") {
                        @Override
                        public void a(Set<String> tables) {
                            // Calls b() whatever table set arrives.
                            b();
                        }
                    };
                    database.i().b(_observer);
                }
                final Cursor _cursor = database.a(_statement);
                try {
                    // Throws IllegalArgumentException if the result lacks this column.
                    final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
                    final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
                    final int _cursorIndexOfStartPage = _cursor.getColumnIndexOrThrow("startPage");
                    // An empty table gives an empty list, never null.
                    final List<Sura> _result = new ArrayList<Sura>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Sura _item;
                        final int _tmpNumber;
                        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
                        final String _tmpTitle;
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
                _statement.b();
            }
        }.a();
    }
}
