package com.sydevik.moshafMotkaml.data.network;

import com.sydevik.moshafMotkaml.data.model.Aya;

import g.b.f_2;
import g.b_2;

import java.util.List;

/**
 * The API to get the required data
 */
public interface MushafApi {

    /**
     * @return The status of the app
     */
    @f_2(a = "status.txt")
    b_2<Float> getStatus();

    /**
     * @return A list of all the ayas
     */
    @f_2(a = "MushafTafsser.json")
    b_2<List<Aya>> getAyas();
}
