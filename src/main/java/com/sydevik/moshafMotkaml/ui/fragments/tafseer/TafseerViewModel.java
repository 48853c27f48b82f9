/*
 * Gives the tafseer screen access to the ayas of the currently selected page.
 */
package com.sydevik.moshafMotkaml.ui.fragments.tafseer;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.sydevik.moshafMotkaml.data.model.Aya;
import com.sydevik.moshafMotkaml.ui.base.BaseViewModel;

import java.util.List;

/**
 * The ViewModel of [TafseerView].
 */
public final class TafseerViewModel extends BaseViewModel<TafseerView> {

    public TafseerViewModel(Application application){
        super(application);
    }


    /**
     * Returns the repository's shared LiveData, the same object the pager writes to, so this
     * always reflects the page the pager loaded last.
     */
    public final MutableLiveData<List<Aya>> getAyas() {
        return getRepositoryHelper().getAyasOfSelectedPage();
    }

}
