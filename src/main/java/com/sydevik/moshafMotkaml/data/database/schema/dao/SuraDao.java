/*
 * Declares the Sura contract: BaseDao's insert and delete plus an observable list of all rows.
 */
package com.sydevik.moshafMotkaml.data.database.schema.dao;

import android.arch.lifecycle.LiveData;

import com.sydevik.moshafMotkaml.data.model.Sura;

import java.util.List;

public abstract class SuraDao implements BaseDao<Sura> {
    abstract public LiveData<List<Sura>> getAll();
}
