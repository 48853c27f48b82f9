package com.sydevik.moshafMotkaml.data.network;

import com.sydevik.moshafMotkaml.data.model.Aya;

import retrofit2.Call;
import retrofit2.http.GET;

import java.util.List;

/**
 * The API to get the required data
 */
public interface MushafApi {

    /**
     * @return The status of the app
     */
    @GET("status.txt")
    Call<Float> getStatus();

    /**
     * @return A list of all the ayas
     */
    @GET("MushafTafsser.json")
    Call<List<Aya>> getAyas();
}
