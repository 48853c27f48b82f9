/*
 * Serves the main screen: each getter hands back the repository helper's shared LiveData, and the
 * bookmark and tafseer methods forward to the same helper.
 */
package com.sydevik.moshafMotkaml.ui.activities.main;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.sydevik.moshafMotkaml.data.database.QuraanRepository;
import com.sydevik.moshafMotkaml.data.model.Bookmark;
import com.sydevik.moshafMotkaml.ui.base.BaseViewModel;

public final class MainViewModel extends BaseViewModel<MainView> {

    public MainViewModel(Application app) {
        super(app);
    }

    public final MutableLiveData<String> getTitle() {
        return getRepositoryHelper().getSuraTitle();
    }

    public final MutableLiveData<Boolean> getFullscreen() {
        return getRepositoryHelper().getFullScreenMode();
    }

    public final MutableLiveData<Bookmark> getBookmark() {
        return getRepositoryHelper().getLastPageBookmark();
    }

    public final void deleteBookmark() {
        // Calls deleteBookmark through DefaultImpls with null and mask 1, so the method's first
        // parameter takes its default value.
        QuraanRepository.DefaultImpls.deleteBookmark(getRepositoryHelper(), null, 1, null);
    }

    public final void saveBookmark() {
        // Passes an empty array to saveLastPageBookmark.
        getRepositoryHelper().saveLastPageBookmark(new Bookmark[0]);
    }


    /**
     * Returns the flag's current value without observing it.
     */
    public final Boolean isTafseerEnabled() {
        return getRepositoryHelper().getEnableTafseer().getValue();
    }

}
