/*
 * View model for the index screen that hands out the repository's sura, juza and bookmark lists as
 * LiveData for the three tabs.
 */
package com.sydevik.moshafMotkaml.ui.fragments.index;

import android.app.Application;
import android.arch.lifecycle.LiveData;

import com.sydevik.moshafMotkaml.data.model.Bookmark;
import com.sydevik.moshafMotkaml.data.model.Juza;
import com.sydevik.moshafMotkaml.data.model.Sura;
import com.sydevik.moshafMotkaml.ui.base.BaseViewModel;

import java.util.List;

public final class IndexViewModel extends BaseViewModel<IndexView> {
   public IndexViewModel(final Application app) {
      super(app);
   }

  public final LiveData<List<Sura>> getSuras() {
      // Needs the injected repository; if injection did not run, getRepositoryHelper returns null
      // and this call throws.
      return getRepositoryHelper().getSuras();
   }

   public final LiveData<List<Juza>> getJuzas() {
      return getRepositoryHelper().getJuzas();
   }

   public final LiveData<List<Bookmark>> getBookmarks() {
      return getRepositoryHelper().getBookmarks();
   }
}
