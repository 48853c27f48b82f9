/*
 * Declares Bookmark queries beyond BaseDao: an observable list of all bookmarks and a lookup by
 * start page.
 */
package com.sydevik.moshafMotkaml.data.database.schema.dao;

import android.arch.lifecycle.LiveData;

import com.sydevik.moshafMotkaml.data.model.Bookmark;

import java.util.List;

public abstract class BookmarkDao implements BaseDao<Bookmark> {
    abstract public LiveData<List<Bookmark>> getAll();

    abstract public Bookmark findByStartPage(int startPage);
}
