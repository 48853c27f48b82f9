package com.sydevik.moshafMotkaml.data.network;

import android.arch.lifecycle.o;

import com.sydevik.moshafMotkaml.data.model.Resource;

import g.b_2;
import g.d_2;
import g.r;

public final class StatusCallback implements d_2<Float> {

    final o liveData;

    final Resource resource;

    StatusCallback(Resource resource, o liveData) {
        this.resource = resource;
        this.liveData = liveData;
    }

    @Override
    public void a(b_2<Float> call, r<Float> response) {
        resource.setCode(response.a());
        resource.setSuccessful(response.c());

        if (response.c()) {
            resource.setData(response.d());
        } else {
            // an unsuccessful response keeps its error body as the data
            resource.setData(response.e());
        }

        // Handed on only after code, success flag and data are set, so anything reading it sees
        // the final state.
        liveData.a(resource);
    }

    /**
     * Only error and request are set here; code and successful keep their defaults of 0 and false.
     */
    @Override
    public void a(b_2<Float> call, Throwable t) {
        resource.setError(t);

        resource.setRequest(call.b());

        liveData.a(resource);
    }
}
