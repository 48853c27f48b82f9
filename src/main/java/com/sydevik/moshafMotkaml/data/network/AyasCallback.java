/*
 * Receives the result of the getAyas call, writes the code, the success flag and the body or error
 * body into the Resource, and publishes that same Resource through the LiveData. MushafRepository
 * creates one callback per load, so each Resource and LiveData pair serves a single request.
 */
package com.sydevik.moshafMotkaml.data.network;

import android.arch.lifecycle.MutableLiveData;

import com.sydevik.moshafMotkaml.data.model.Aya;
import com.sydevik.moshafMotkaml.data.model.Resource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public final class AyasCallback implements Callback<List<Aya>> {

    final MutableLiveData liveData;

    final Resource resource;

    AyasCallback(Resource resource, MutableLiveData liveData) {
        this.resource = resource;
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<List<Aya>> call, Response<List<Aya>> response) {
        resource.setCode(response.code());
        resource.setSuccessful(response.isSuccessful());

        if (response.isSuccessful()) {
            resource.setData(response.body());
        } else {
            // an unsuccessful response keeps its error body as the data
            resource.setData(response.errorBody());
        }

        // setValue must run on the main thread, and Retrofit on Android delivers callbacks there
        // by default.
        liveData.setValue(resource);
    }

    @Override
    public void onFailure(Call<List<Aya>> call, Throwable t) {
        resource.setError(t);

        // The request is kept so that observers can see which call failed.
        resource.setRequest(call.request());

        liveData.setValue(resource);
    }
}
