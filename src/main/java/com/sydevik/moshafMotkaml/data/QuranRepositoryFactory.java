package com.sydevik.moshafMotkaml.data;

import com.sydevik.moshafMotkaml.data.database.QuraanRepositoryImpl;
import com.sydevik.moshafMotkaml.data.network.MushafRepository;
import com.sydevik.moshafMotkaml.data.preference.AppPreferences;

/**
 * Keeps only the three providers and resolves none of them until a repository is requested.
 */
public final class QuranRepositoryFactory implements a.a.b_2<QuranRepository> {
    private final javax.a.a_2<MushafRepository> networkHelperProvider;
    private final javax.a.a_2<AppPreferences> preferenceHelperProvider;
    private final javax.a.a_2<QuraanRepositoryImpl> databaseHelperProvider;

    public QuranRepositoryFactory(javax.a.a_2<MushafRepository> networkHelperProvider, javax.a.a_2<AppPreferences> preferenceHelperProvider, javax.a.a_2<QuraanRepositoryImpl> databaseHelperProvider) {
        this.networkHelperProvider = networkHelperProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.databaseHelperProvider = databaseHelperProvider;
    }

    public QuranRepository get() {
        return (newInstance(networkHelperProvider, preferenceHelperProvider, databaseHelperProvider));
    }

    /**
     * Delegates to get, so both entry points yield a freshly constructed repository.
     */
    @Override
    public QuranRepository b() {
        return (get());
    }

    /**
     * Stores the providers as given. Nothing is resolved until get is called.
     */
    public static QuranRepositoryFactory create(javax.a.a_2<MushafRepository> networkHelperProvider, javax.a.a_2<AppPreferences> preferenceHelperProvider, javax.a.a_2<QuraanRepositoryImpl> databaseHelperProvider) {
        return (new QuranRepositoryFactory(networkHelperProvider, preferenceHelperProvider, databaseHelperProvider));
    }

    /**
     * Constructs a new repository on every call and caches nothing here. Arguments are passed in
     * the constructor's order: network, preferences, database.
     */
    public static QuranRepository newInstance(javax.a.a_2<MushafRepository> networkHelperProvider, javax.a.a_2<AppPreferences> preferenceHelperProvider, javax.a.a_2<QuraanRepositoryImpl> databaseHelperProvider) {
        return (new QuranRepository(networkHelperProvider.b(),
                preferenceHelperProvider.b(),
                databaseHelperProvider.b()));
    }
}
