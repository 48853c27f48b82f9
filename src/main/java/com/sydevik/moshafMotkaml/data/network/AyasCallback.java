package com.sydevik.moshafMotkaml.data.network;

import android.arch.lifecycle.o;

import com.sydevik.moshafMotkaml.data.model.Aya;
import com.sydevik.moshafMotkaml.data.model.Resource;

import g.b_2;
import g.d_2;
import g.r;

import java.util.List;

public final class AyasCallback implements d_2<List<Aya>> {

    final o liveData;

    final Resource resource;

    AyasCallback(Resource resource, o liveData) {
        this.resource = resource;
        this.liveData = liveData;
    }

    @Override
    public void a(b_2<List<Aya>> call, r<List<Aya>> response) {
        resource.setCode(response.a());
        resource.setSuccessful(response.c());

        if (response.c()) {
            resource.setData(response.d());
        } else {
            // an unsuccessful response keeps its error body as the data
            resource.setData(response.e());
        }

        // Passed on last, so the receiver gets a resource whose code, flag and data are already
        // filled.
        liveData.a(resource);
    }

    /**
     * On this path the code stays 0 and successful stays false, since only error and request are
     * written.
     */
    @Override
    public void a(b_2<List<Aya>> call, Throwable t) {
        resource.setError(t);

        resource.setRequest(call.b());

        liveData.a(resource);
    }
}
