/*
 * Dagger factory that builds a QuranRepository from three providers. create only stores the
 * providers. Each get call asks every provider for an instance and passes the three to the
 * repository constructor. Each call therefore yields a new repository whose holders are not shared
 * with other repositories. Whether the helpers themselves are shared depends on the providers.
 */
package com.sydevik.moshafMotkaml.data;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.sydevik.moshafMotkaml.data.database.QuraanRepositoryImpl;
import com.sydevik.moshafMotkaml.data.network.MushafRepository;
import com.sydevik.moshafMotkaml.data.preference.AppPreferences;

public final class QuranRepositoryFactory implements Factory<QuranRepository> {
    private final Provider<MushafRepository> networkHelperProvider;
    private final Provider<AppPreferences> preferenceHelperProvider;
    private final Provider<QuraanRepositoryImpl> databaseHelperProvider;

    public QuranRepositoryFactory(Provider<MushafRepository> networkHelperProvider, Provider<AppPreferences> preferenceHelperProvider, Provider<QuraanRepositoryImpl> databaseHelperProvider) {
        this.networkHelperProvider = networkHelperProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.databaseHelperProvider = databaseHelperProvider;
    }

    public QuranRepository get() {
        return (newInstance(networkHelperProvider, preferenceHelperProvider, databaseHelperProvider));
    }

    public static QuranRepositoryFactory create(Provider<MushafRepository> networkHelperProvider, Provider<AppPreferences> preferenceHelperProvider, Provider<QuraanRepositoryImpl> databaseHelperProvider) {
        return (new QuranRepositoryFactory(networkHelperProvider, preferenceHelperProvider, databaseHelperProvider));
    }

    /**
     * Calls the providers in network, preference, database order; a null from any of them makes
     * the repository constructor throw.
     */
    public static QuranRepository newInstance(Provider<MushafRepository> networkHelperProvider, Provider<AppPreferences> preferenceHelperProvider, Provider<QuraanRepositoryImpl> databaseHelperProvider) {
        return (new QuranRepository(networkHelperProvider.get(),
                preferenceHelperProvider.get(),
                databaseHelperProvider.get()));
    }
}
