/*
 * Starts each network request and hands back a LiveData that will later hold its Resource. The
 * constructor fills apiService through a Dagger component built around the app, so both load
 * methods depend on that injection having happened first.
 */
package com.sydevik.moshafMotkaml.data.network;

import android.arch.lifecycle.MutableLiveData;

import com.sydevik.moshafMotkaml.QuraanApp;
import com.sydevik.moshafMotkaml.data.model.Aya;
import com.sydevik.moshafMotkaml.data.model.Resource;
import com.sydevik.moshafMotkaml.di.component.DaggerAppComponent;
import com.sydevik.moshafMotkaml.di.module.AppModule;

import java.util.List;

/**
 * The class that gets the data from the API and provides it to the upper layers
 */
public final class MushafRepository {

    public MushafApi apiService;

    private final QuraanApp app;

    public MushafRepository(QuraanApp app) {
        this.app = app;

        // Injection must finish here, since loadStatus and loadAyas call apiService straight away.
        DaggerAppComponent.builder()
                .setAppModule(new AppModule(app))
                .build()
                .injectNetworkHelper(this);
    }

    /**
     * Returns at once with an empty LiveData, and the value arrives when StatusCallback runs after
     * the enqueued call completes; each call makes a fresh pair, so two requests never share a
     * Resource.
     */
    public MutableLiveData<Resource<Float>> loadStatus() {
        MutableLiveData<Resource<Float>> liveData = new MutableLiveData<>();

        Resource<Float> resource = new Resource<>();

        apiService.getStatus().enqueue(new StatusCallback(resource, liveData));

        return liveData;
    }

    /**
     * Follows the same pattern as loadStatus, but for the full aya list through AyasCallback.
     */
    public MutableLiveData<Resource<List<Aya>>> loadAyas() {
        MutableLiveData<Resource<List<Aya>>> liveData = new MutableLiveData<>();

        Resource<List<Aya>> resource = new Resource<>();

        apiService.getAyas().enqueue(new AyasCallback(resource, liveData));

        return liveData;
    }
}
