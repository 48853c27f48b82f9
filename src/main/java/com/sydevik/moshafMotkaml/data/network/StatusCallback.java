/*
 * Follows the same flow as AyasCallback for the status call: the response code, the success flag
 * and the body or error body go into the Resource, which is then pushed into the LiveData that
 * loadStatus returned.
 */
package com.sydevik.moshafMotkaml.data.network;

import android.arch.lifecycle.MutableLiveData;

import com.sydevik.moshafMotkaml.data.model.Resource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StatusCallback implements Callback<Float> {

    final MutableLiveData liveData;

    final Resource resource;

    StatusCallback(Resource resource, MutableLiveData liveData) {
        this.resource = resource;
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<Float> call, Response<Float> response) {
        resource.setCode(response.code());
        resource.setSuccessful(response.isSuccessful());

        if (response.isSuccessful()) {
            resource.setData(response.body());
        } else {
            // an unsuccessful response keeps its error body as the data
            resource.setData(response.errorBody());
        }

        // Publishing the same Resource object lets observers read every field set above in one
        // update.
        liveData.setValue(resource);
    }

    @Override
    public void onFailure(Call<Float> call, Throwable t) {
        // A transport failure has no response, so code stays 0 and successful stays false from the
        // Resource defaults, and only the error and the request are added.
        resource.setError(t);

        resource.setRequest(call.request());

        liveData.setValue(resource);
    }
}
