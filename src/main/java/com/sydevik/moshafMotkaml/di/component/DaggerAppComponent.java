/*
 * Wires the app's object graph from providers. The Builder supplies module instances. initialize
 * chains providers from the application and context through the HTTP client, Retrofit and the
 * MushafApi, through preferences and the Room database, into one QuranRepository provider. The
 * component methods hand these out or inject them into objects created elsewhere. Fourteen of the
 * seventeen providers are wrapped in DoubleCheck, so each creates its value on the first get() and
 * returns that same instance afterward.
 */
package com.sydevik.moshafMotkaml.di.component;

import android.content.Context;

import com.sydevik.moshafMotkaml.QuraanApp;
import com.sydevik.moshafMotkaml.di.module.AppModule;
import com.sydevik.moshafMotkaml.di.module.ApplicationModule;
import com.sydevik.moshafMotkaml.di.module.CacheModule;
import com.sydevik.moshafMotkaml.di.module.ClientModule;
import com.sydevik.moshafMotkaml.di.module.ContextModule;
import com.sydevik.moshafMotkaml.di.module.DatabaseModule;
import com.sydevik.moshafMotkaml.di.module.HelperModule;
import com.sydevik.moshafMotkaml.di.module.ManagerModule;
import com.sydevik.moshafMotkaml.di.module.NetworkModule;
import com.sydevik.moshafMotkaml.di.module.PreferencesModule;
import com.sydevik.moshafMotkaml.di.module.RepositoryModule;
import com.sydevik.moshafMotkaml.di.module.RoomModule;
import com.sydevik.moshafMotkaml.di.module.ServiceModule;
import com.sydevik.moshafMotkaml.di.module.SettingsModule;
import com.sydevik.moshafMotkaml.di.module.ViewModelModule;
import com.sydevik.moshafMotkaml.data.QuranRepository;
import com.sydevik.moshafMotkaml.data.QuranRepositoryFactory;
import com.sydevik.moshafMotkaml.data.database.QuraanRepositoryFactory;
import com.sydevik.moshafMotkaml.data.database.QuraanRepositoryImpl;
import com.sydevik.moshafMotkaml.data.database.QuraanRepositoryInjector;
import com.sydevik.moshafMotkaml.data.database.schema.QuraanDatabase;
import com.sydevik.moshafMotkaml.data.network.MushafApi;
import com.sydevik.moshafMotkaml.data.network.MushafRepository;
import com.sydevik.moshafMotkaml.data.network.MushafRepository_Factory;
import com.sydevik.moshafMotkaml.data.network.MushafRepositoryInjector;
import com.sydevik.moshafMotkaml.data.preference.PreferencesFactory;
import com.sydevik.moshafMotkaml.ui.base.BaseView;
import com.sydevik.moshafMotkaml.ui.base.BaseViewModel;
import com.sydevik.moshafMotkaml.ui.base.ViewModelBinder;
import com.sydevik.moshafMotkaml.ui.fragments.about_us.AboutUsFragment;
import com.sydevik.moshafMotkaml.ui.fragments.index.IndexFragment;
import com.sydevik.moshafMotkaml.ui.fragments.more.MoreFragment;
import com.sydevik.moshafMotkaml.ui.fragments.search.SearchFragment;
import com.sydevik.moshafMotkaml.ui.fragments.tafseer.TafseerFragment;
import com.sydevik.moshafMotkaml.ui.fragments.view_pager.ViewPagerFragment;
import com.sydevik.moshafMotkaml.ui.fragments.view_pager.ViewPagerFragmentProvider;

import android.arch.persistence.room.migration.Migration;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<QuraanApp> quraanAppProvider;

  private Provider<Context> contextProvider;

  /**
   * Go by the types here: sharedPreferencesProvider holds the OkHttp Cache, databaseProvider the
   * logging interceptor, and dataSourceProvider and repositoryProvider the offline and cache
   * interceptors.
   */
  private Provider<Cache> sharedPreferencesProvider;

  private Provider<HttpLoggingInterceptor> databaseProvider;

  private Provider<Interceptor> dataSourceProvider;

  private Provider<Interceptor> repositoryProvider;

  private Provider<OkHttpClient> networkProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<MushafApi> settingsStoreProvider;

  /**
   * This field is kept as the concrete factory and is not wrapped in DoubleCheck. In this class,
   * like preferencesHelperProvider and databaseHelperProvider, it is used only as an input to
   * QuranRepositoryFactory.
   */
  private MushafRepository_Factory settingsStoreProvider2;

  private Provider<android.content.SharedPreferences> preferencesProvider;

  private PreferencesFactory preferencesHelperProvider;

  private Provider<Migration> roomBuilderProvider;

  private Provider<QuraanDatabase> quraanDatabaseProvider;

  private QuraanRepositoryFactory databaseHelperProvider;

  private Provider<QuranRepository> dataManagerProvider;

  private Provider<ViewPagerFragment> viewPagerComponentProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order because each line passes the current value of
   * earlier provider fields. Moving a line above a field it reads would pass null into the module
   * method.
   */
  private void initialize(final Builder builder) {

    this.quraanAppProvider =
        DoubleCheck.provider(ApplicationModule.provideApplication(builder.appModule));

    this.contextProvider =
        DoubleCheck.provider(ContextModule.provideContext(builder.appModule));

    this.sharedPreferencesProvider =
        DoubleCheck.provider(SettingsModule.provideCache(builder.preferencesModule, contextProvider));

    this.databaseProvider =
        DoubleCheck.provider(CacheModule.provideLoggingInterceptor(builder.preferencesModule));

    this.dataSourceProvider =
        DoubleCheck.provider(ClientModule.provideOfflineInterceptor(builder.preferencesModule, contextProvider));

    this.repositoryProvider =
        DoubleCheck.provider(ServiceModule.provideCacheInterceptor(builder.preferencesModule, contextProvider));

    // The client takes the Cache and the three interceptors built above. Retrofit and then the
    // MushafApi are layered on this client.
    this.networkProvider =
        DoubleCheck.provider(
            ManagerModule.provideClient(
                builder.preferencesModule,
                sharedPreferencesProvider,
                databaseProvider,
                dataSourceProvider,
                repositoryProvider));

    this.retrofitProvider =
        DoubleCheck.provider(HelperModule.provideRetrofit(builder.preferencesModule, networkProvider));

    this.settingsStoreProvider =
        DoubleCheck.provider(RepositoryModule.provideMushafApi(builder.preferencesModule, retrofitProvider));

    this.settingsStoreProvider2 =
        MushafRepository_Factory.create(quraanAppProvider, settingsStoreProvider);

    this.preferencesProvider =
        DoubleCheck.provider(PreferencesModule.providePreferences(builder.appModule));

    this.preferencesHelperProvider =
        PreferencesFactory.create(preferencesProvider);

    this.roomBuilderProvider =
        DoubleCheck.provider(RoomModule.provideMigration(builder.viewModelModule));

    this.quraanDatabaseProvider =
        DoubleCheck.provider(
            DatabaseModule.provideDatabase(
                builder.viewModelModule, contextProvider, roomBuilderProvider));

    this.databaseHelperProvider =
        QuraanRepositoryFactory.create(quraanAppProvider, quraanDatabaseProvider);

    // The repository joins the network repository factory, the preferences factory and the
    // database repository factory. Because it is wrapped in DoubleCheck, every view model passed
    // to injectViewModel receives the same instance.
    this.dataManagerProvider =
        DoubleCheck.provider(
            QuranRepositoryFactory.create(
                settingsStoreProvider2, preferencesHelperProvider, databaseHelperProvider));

    // Because this is wrapped in DoubleCheck, viewPagerComponent returns one shared fragment for
    // the component's lifetime.
    this.viewPagerComponentProvider =
        DoubleCheck.provider(ViewPagerFragmentProvider.getInstance());
  }

  @Override
  public ViewPagerFragment viewPagerComponent() {
    return viewPagerComponentProvider.get();
  }

  /**
   * Sets the api service on a repository the caller created. The MushafApi comes from a
   * DoubleCheck provider, so every repository gets the same instance.
   */
  private MushafRepository injectNetworkHelper2(MushafRepository instance) {
    MushafRepositoryInjector.injectApiService(instance, settingsStoreProvider.get());
    return instance;
  }

  @Override
  public void injectNetworkHelper(MushafRepository networkHelper) {
    injectNetworkHelper2(networkHelper);
  }

  /**
   * The first call asks the database provider for its first value, and later calls reuse that same
   * QuraanDatabase.
   */
  private QuraanRepositoryImpl injectDatabaseHelper2(QuraanRepositoryImpl instance) {
    QuraanRepositoryInjector.injectDatabase(instance, quraanDatabaseProvider.get());
    return instance;
  }

  @Override
  public void injectDatabaseHelper(QuraanRepositoryImpl databaseHelper) {
    injectDatabaseHelper2(databaseHelper);
  }

  private BaseViewModel<BaseView> injectViewModel2(BaseViewModel<BaseView> instance) {
    ViewModelBinder.injectRepository(instance, dataManagerProvider.get());
    return instance;
  }

  @Override
  public void injectViewModel(BaseViewModel<BaseView> injectViewModel) {
    injectViewModel2(injectViewModel);
  }

  /**
   * This is a plain constructor call, so no fields are injected and each call returns a new
   * fragment.
   */
  @Override
  public IndexFragment indexComponent() {
    return new IndexFragment();
  }

  @Override
  public SearchFragment searchComponent() {
    return new SearchFragment();
  }

  @Override
  public TafseerFragment tafseerComponent() {
    return new TafseerFragment();
  }

  @Override
  public MoreFragment moreComponent() {
    return new MoreFragment();
  }

  @Override
  public AboutUsFragment aboutUsComponent() {
    return new AboutUsFragment();
  }

  public static final class Builder {
    private AppModule appModule;

    private NetworkModule preferencesModule;

    private ViewModelModule viewModelModule;

    private Builder() {}

    /**
     * Each call makes a new component with its own cached providers, but reuses the module objects
     * held by this Builder.
     */
    public AppComponent build() {
      // the app module is required and has to be set before building
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // There is no setter for this module or for viewModelModule, so the first build creates both
      // and later builds reuse them.
      if (preferencesModule == null) {
        this.preferencesModule = new NetworkModule();
      }
      if (viewModelModule == null) {
        this.viewModelModule = new ViewModelModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder setAppModule(AppModule appModule) {
      // Rejects null right away, before build's requirement check is reached.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
