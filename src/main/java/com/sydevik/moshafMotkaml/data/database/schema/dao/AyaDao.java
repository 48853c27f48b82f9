/*
 * Declares the Aya table contract on top of BaseDao's insert and delete. Page reads go through the
 * final getPage, which wraps the protected findByPage stream.
 */
package com.sydevik.moshafMotkaml.data.database.schema.dao;

import android.arch.lifecycle.LiveData;

import com.sydevik.moshafMotkaml.a.utils.LiveDataExtKt;
import com.sydevik.moshafMotkaml.data.model.Aya;

import java.util.List;

public abstract class AyaDao implements BaseDao<Aya> {

    abstract public int count();

    protected abstract LiveData<List<Aya>> findByPage(String pageNo);

    public final LiveData<List<Aya>> getPage(String pageNo) {
        // Callers get findByPage's LiveData after it passes through
        // LiveDataExtKt.distinctUntilChanged, not the raw query stream.
        return LiveDataExtKt.distinctUntilChanged(findByPage(pageNo));
    }

    abstract public void updateTafseer(String tafseer, int id);

    abstract public List<String> getAllTafseers();

    abstract public LiveData<List<Aya>> search(String query);

    abstract public void deleteAll();

}
