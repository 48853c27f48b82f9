package com.sydevik.moshafMotkaml.data;

import com.sydevik.moshafMotkaml.data.database.QuraanRepository;

/**
 * Interface to the data layer.
 */
public interface QuranDataSource extends QuraanRepository {

}
