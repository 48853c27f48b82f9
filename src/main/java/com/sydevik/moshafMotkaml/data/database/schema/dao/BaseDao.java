package com.sydevik.moshafMotkaml.data.database.schema.dao;

import java.util.List;

/**
 * Base DAO definition for SQLite operations. Can be extended to provide basic Data Access
 * Object operations.
 */
public interface BaseDao<T> {
    /**
     * The Impl classes here use INSERT OR REPLACE, so a row with an existing primary key
     * overwrites the stored one instead of failing.
     */
    void insert(T... objs);

    void insert(List<? extends T> list);

    void delete(T t);
}
