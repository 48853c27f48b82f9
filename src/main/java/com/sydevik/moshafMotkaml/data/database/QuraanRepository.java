/*
 * Declares the write operations of the Quran data store, plus static helpers that fill in left-out
 * arguments and then forward to those operations. Each helper first rejects a non-null trailing
 * object. It then replaces the masked arguments with fixed defaults and calls the matching
 * interface method on the instance it was given.
 */
package com.sydevik.moshafMotkaml.data.database;

import android.arch.lifecycle.MutableLiveData;

import com.sydevik.moshafMotkaml.data.model.Aya;
import com.sydevik.moshafMotkaml.data.model.Bookmark;

import java.util.List;

public interface QuraanRepository {
  MutableLiveData<Boolean> addTafseer(String tafseer, int ayaId, boolean synchronous);

  /**
   * In the shown implementation, synchronous true writes on the calling thread and returns null.
   * False returns a LiveData that is set to true once the write has finished.
   */
  MutableLiveData<Boolean> insertAyas(List<Aya> entity, boolean synchronous);

  void deleteBookmark(Bookmark bookmark);

  // Default-argument helpers: a set bit in the mask means that argument was left out.
  final class DefaultImpls {
    public static MutableLiveData<Boolean> insertAya(QuraanRepository $this,
        List<Aya> entity, boolean synchronous, int mask, Object obj) {
      // A non-null trailing object marks a super call, which these helpers cannot serve, so the
      // helper throws before any write happens.
      if (obj != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: insertAya");
      }
      // Bit 2 stands for synchronous, the second argument, and makes it default to false. For
      // example, mask 2 with synchronous true still takes the asynchronous path; bit 1 is not
      // checked, so entity is always passed as given.
      if ((mask & 2) != 0) {
        synchronous = false;
      }
      return $this.insertAyas(entity, synchronous);
    }

    public static MutableLiveData<Boolean> addTafseerToAya(QuraanRepository $this,
        String tafseer, int ayaId, boolean synchronous, int mask, Object obj) {
      if (obj != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addTafseerToAya");
      }
      // Bit 4 stands for the third argument, so mask 4 forces the asynchronous path. Bits 1 and 2
      // are not checked, so tafseer and ayaId always pass through unchanged.
      if ((mask & 4) != 0) {
        synchronous = false;
      }
      return $this.addTafseer(tafseer, ayaId, synchronous);
    }

    public static void deleteBookmark(QuraanRepository $this, Bookmark bookmark, int mask, Object obj) {
      if (obj != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: deleteBookmark");
      }
      // Bit 1 stands for the only argument and replaces the bookmark with null before forwarding.
      if ((mask & 1) != 0) {
        bookmark = (Bookmark) null;
      }
      $this.deleteBookmark(bookmark);
    }
  }
}
