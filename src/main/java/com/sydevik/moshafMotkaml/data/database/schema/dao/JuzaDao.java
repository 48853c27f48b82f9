/*
 * Declares Juza queries beyond BaseDao: an observable list of all rows and the number of the Juza
 * holding a page.
 */
package com.sydevik.moshafMotkaml.data.database.schema.dao;

import android.arch.lifecycle.LiveData;

import com.sydevik.moshafMotkaml.data.model.Juza;

import java.util.List;

public abstract class JuzaDao implements BaseDao<Juza> {
    abstract public LiveData<List<Juza>> getAll();

    abstract public int findJuzaNoForPage(int pageNo);
}
