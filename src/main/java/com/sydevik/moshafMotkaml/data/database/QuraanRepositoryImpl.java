/*
 * Implements the Quran data store on top of the Room database by handing each request to the
 * matching DAO for ayas, juzas, suras or bookmarks. The database field is filled by injection, and
 * every method reads it first, throwing an uninitialized-property exception while it is still
 * null. Reads return the DAO results unchanged, several as LiveData. The two write methods with a
 * synchronous flag either run on the calling thread or on an AsyncTask that reports completion
 * through a returned MutableLiveData.
 */
package com.sydevik.moshafMotkaml.data.database;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.os.AsyncTask;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.sydevik.moshafMotkaml.QuraanApp;
import com.sydevik.moshafMotkaml.di.component.DaggerAppComponent;
import com.sydevik.moshafMotkaml.di.module.AppModule;
import com.sydevik.moshafMotkaml.data.model.Aya;
import com.sydevik.moshafMotkaml.data.model.Bookmark;
import com.sydevik.moshafMotkaml.data.model.Juza;
import com.sydevik.moshafMotkaml.data.model.Sura;
import com.sydevik.moshafMotkaml.data.database.schema.QuraanDatabase;
import com.sydevik.moshafMotkaml.data.database.schema.dao.BookmarkDao;

import java.util.Arrays;
import java.util.List;

public final class QuraanRepositoryImpl implements QuraanRepository {
  /**
   * Public so that QuraanRepositoryInjector can assign it. Until something assigns it, every
   * method here throws instead of touching the database.
   */
  public QuraanDatabase quraanDatabase;

  public QuraanRepositoryImpl(QuraanApp app) {
    Intrinsics.checkParameterIsNotNull(app, "app");

    // Builds a new app component around the given app for each repository created and asks that
    // component to inject this instance.
    DaggerAppComponent.builder().setAppModule(new AppModule(app)).build().injectDatabaseHelper(this);
  }

  /**
   * Goes through getJuzaDao and findJuzaNoForPage; page is not range-checked here.
   */
  public int getJuzaNumber(int page) {
    QuraanDatabase database = this.quraanDatabase;
    if (database == null) {
      Intrinsics.throwUninitializedPropertyAccessException("quraanDatabase");
    }
    return database.getJuzaDao().findJuzaNoForPage(page);
  }

  public LiveData<List<Aya>> getAyasByPage(String pageNo) {
    Intrinsics.checkParameterIsNotNull(pageNo, "pageNo");
    QuraanDatabase database = this.quraanDatabase;
    if (database == null) {
      Intrinsics.throwUninitializedPropertyAccessException("quraanDatabase");
    }
    // The page is passed as a string, matching the TEXT pageNo column of the Aya table.
    return database.getAyaDao().getPage(pageNo);
  }

  /**
   * Synchronous mode updates on the calling thread and returns null. Otherwise result is returned
   * at once, and result.setValue(true) runs on the main thread once the update finishes; it never runs if
   * the update throws.
   */
  @Override
  public MutableLiveData<Boolean> addTafseer(String tafseer, int ayaId, boolean synchronous) {
    Intrinsics.checkParameterIsNotNull(tafseer, "tafseer");
    if (synchronous) {
      QuraanDatabase database = this.quraanDatabase;
      if (database == null) {
        Intrinsics.throwUninitializedPropertyAccessException("quraanDatabase");
      }

      database.getAyaDao().updateTafseer(tafseer, ayaId);
    } else {
      final MutableLiveData result = new MutableLiveData();
      // The anonymous task only forwards: doInBackground calls runInBackground and onPostExecute
      // calls onSaved. tafseer and ayaId are captured from the parameters.
      new AsyncTask<Unit, Void, Unit>() {
        protected void runInBackground(Unit... params) {
          Intrinsics.checkParameterIsNotNull(params, "params");
          // Reads the database through getDatabase, so the null check happens on the worker thread
          // at the moment the task runs, not when it is scheduled.
          QuraanRepositoryImpl.this.getDatabase().getAyaDao().updateTafseer(tafseer, ayaId);
        }

        protected void onSaved(Unit unit) {
          result.setValue(Boolean.valueOf(true));
        }

        // AsyncTask runs this on a worker thread. Unit.INSTANCE is just the token handed on to
        // onPostExecute.
        @Override
        public Unit doInBackground(Unit... params) {
          runInBackground(params);
          return Unit.INSTANCE;
        }

        // AsyncTask delivers onPostExecute on the main thread, which is why onSaved can use
        // setValue; LiveData allows setValue only on the main thread.
        @Override
        public void onPostExecute(Unit unit) {
          onSaved(unit);
        }
      }.execute(new Unit[0]);
      return result;
    }

    return (MutableLiveData) null;
  }

  /**
   * Same two modes as addTafseer. Synchronous inserts the whole list on the calling thread and
   * returns null. Otherwise the insert runs on an AsyncTask, and the returned LiveData becomes
   * true on the main thread afterwards; it stays unset if the insert throws.
   */
  @Override
  public MutableLiveData<Boolean> insertAyas(List<Aya> entityList, boolean synchronous) {
    Intrinsics.checkParameterIsNotNull(entityList, "entityList");
    if (synchronous) {
      QuraanDatabase database = this.quraanDatabase;
      if (database == null) {
        Intrinsics.throwUninitializedPropertyAccessException("quraanDatabase");
      }

      database.getAyaDao().insert(entityList);
    } else {
      final MutableLiveData result = new MutableLiveData();
      new AsyncTask<Unit, Void, Unit>() {
        protected void runInBackground(Unit... params) {
          Intrinsics.checkParameterIsNotNull(params, "params");
          // The list reference is captured, not copied here, so the insert works on the list as it
          // is when the task runs.
          QuraanRepositoryImpl.this.getDatabase().getAyaDao().insert(entityList);
        }

        protected void onSaved(Unit unit) {
          result.setValue(Boolean.valueOf(true));
        }

        @Override
        public Unit doInBackground(Unit... params) {
          runInBackground(params);
          return Unit.INSTANCE;
        }

        @Override
        public void onPostExecute(Unit unit) {
          onSaved(unit);
        }
      }.execute(new Unit[0]);
      return result;
    }
    return (MutableLiveData) null;
  }

  /**
   * Shared accessor used by the background tasks. It applies the same uninitialized check as the
   * direct field reads.
   */
  public final QuraanDatabase getDatabase() {
    QuraanDatabase database = this.quraanDatabase;
    if (database == null) {
      Intrinsics.throwUninitializedPropertyAccessException("quraanDatabase");
    }
    return database;
  }

  @Override
  public void deleteBookmark(Bookmark bookmark) {
    QuraanDatabase database = this.quraanDatabase;
    if (database == null) {
      Intrinsics.throwUninitializedPropertyAccessException("quraanDatabase");
    }
    BookmarkDao bookmarkDao = database.getBookmarkDao();
    // A null bookmark ends in a NullPointerException here, before the DAO is called.
    if (bookmark == null) {
      Intrinsics.throwNpe();
    }
    bookmarkDao.delete(bookmark);
  }

  public void insertBookmarks(Bookmark... entity) {
    Intrinsics.checkParameterIsNotNull(entity, "entity");
    QuraanDatabase database = this.quraanDatabase;
    if (database == null) {
      Intrinsics.throwUninitializedPropertyAccessException("quraanDatabase");
    }
    // Arrays.copyOf hands the DAO's varargs insert a new array of the same length, not the
    // caller's array.
    database.getBookmarkDao().insert(Arrays.copyOf(entity, entity.length));
  }

  public void insertJuzas(Juza... entity) {
    Intrinsics.checkParameterIsNotNull(entity, "entity");
    QuraanDatabase database = this.quraanDatabase;
    if (database == null) {
      Intrinsics.throwUninitializedPropertyAccessException("quraanDatabase");
    }
    database.getJuzaDao().insert(Arrays.copyOf(entity, entity.length));
  }

  public void insertSuras(Sura... entity) {
    Intrinsics.checkParameterIsNotNull(entity, "entity");
    QuraanDatabase database = this.quraanDatabase;
    if (database == null) {
      Intrinsics.throwUninitializedPropertyAccessException("quraanDatabase");
    }
    database.getSuraDao().insert(Arrays.copyOf(entity, entity.length));
  }

  public LiveData<List<Aya>> searchAyas(String stringQuery) {
    Intrinsics.checkParameterIsNotNull(stringQuery, "stringQuery");
    QuraanDatabase database = this.quraanDatabase;
    if (database == null) {
      Intrinsics.throwUninitializedPropertyAccessException("quraanDatabase");
    }
    // Wraps the query in % on both sides, the SQL LIKE any-sequence wildcard. For example, abc
    // becomes %abc%, and any % or _ already in the query stays as a wildcard.
    return database.getAyaDao().search("%" + stringQuery + "%");
  }

  public Bookmark getBookmark(int pageStart) {
    QuraanDatabase database = this.quraanDatabase;
    if (database == null) {
      Intrinsics.throwUninitializedPropertyAccessException("quraanDatabase");
    }
    // startPage is the primary key of the Bookmark table, so at most one row can match a given
    // page.
    return database.getBookmarkDao().findByStartPage(pageStart);
  }

  public void deleteAllAyas() {
    QuraanDatabase database = this.quraanDatabase;
    if (database == null) {
      Intrinsics.throwUninitializedPropertyAccessException("quraanDatabase");
    }
    database.getAyaDao().deleteAll();
  }

  public int getAyaCount() {
    QuraanDatabase database = this.quraanDatabase;
    if (database == null) {
      Intrinsics.throwUninitializedPropertyAccessException("quraanDatabase");
    }

    return database.getAyaDao().count();
  }

  public List<String> getTafseers() {
    QuraanDatabase database = this.quraanDatabase;
    if (database == null) {
      Intrinsics.throwUninitializedPropertyAccessException("quraanDatabase");
    }
    return database.getAyaDao().getAllTafseers();
  }

  /**
   * The list getters return the DAO's LiveData unchanged, so observers are driven by Room's
   * invalidation tracking rather than receiving a one-time snapshot.
   */
  public LiveData<List<Sura>> getSuras() {
    QuraanDatabase database = this.quraanDatabase;
    if (database == null) {
      Intrinsics.throwUninitializedPropertyAccessException("quraanDatabase");
    }
    return database.getSuraDao().getAll();
  }

  public LiveData<List<Juza>> getJuzas() {
    QuraanDatabase database = this.quraanDatabase;
    if (database == null) {
      Intrinsics.throwUninitializedPropertyAccessException("quraanDatabase");
    }
    return database.getJuzaDao().getAll();
  }

  public LiveData<List<Bookmark>> getBookmarks() {
    QuraanDatabase database = this.quraanDatabase;
    if (database == null) {
      Intrinsics.throwUninitializedPropertyAccessException("quraanDatabase");
    }
    return database.getBookmarkDao().getAll();
  }
}
