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

import e.c_2;
import e.u;
import e.x;

import g.s;

/**
 * Builds the whole provider graph once, in the constructor. Instances come only from
 * Builder.build, because the constructor is private.
 */
public final class DaggerAppComponent implements AppComponent {
  private javax.a.a_2<QuraanApp> quraanAppProvider;

  private javax.a.a_2<Context> contextProvider;

  private javax.a.a_2<c_2> sharedPreferencesProvider;

  private javax.a.a_2<e.b.a_2> databaseProvider;

  private javax.a.a_2<u> dataSourceProvider;

  private javax.a.a_2<u> repositoryProvider;

  private javax.a.a_2<x> networkProvider;

  private javax.a.a_2<s> retrofitProvider;

  private javax.a.a_2<MushafApi> settingsStoreProvider;

  private MushafRepository_Factory settingsStoreProvider2;

  private javax.a.a_2<android.content.SharedPreferences> preferencesProvider;

  private PreferencesFactory preferencesHelperProvider;

  private javax.a.a_2<android.arch.b.b.a.a_2> roomBuilderProvider;

  private javax.a.a_2<QuraanDatabase> quraanDatabaseProvider;

  private QuraanRepositoryFactory databaseHelperProvider;

  private javax.a.a_2<QuranRepository> dataManagerProvider;

  private javax.a.a_2<ViewPagerFragment> viewPagerComponentProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each provider is built from fields assigned above it, and using a field
   * before its assignment would pass null in.
   */
  private void initialize(final Builder builder) {

    this.quraanAppProvider =
        a.a.a_2.a(ApplicationModule.provideApplication(builder.appModule));

    this.contextProvider =
        a.a.a_2.a(ContextModule.provideContext(builder.appModule));

    this.sharedPreferencesProvider =
        a.a.a_2.a(SettingsModule.provideSharedPreferences(builder.preferencesModule, contextProvider));

    this.databaseProvider =
        a.a.a_2.a(CacheModule.provideAuthInterceptor(builder.preferencesModule));

    this.dataSourceProvider =
        a.a.a_2.a(ClientModule.provideRetrofitClient(builder.preferencesModule, contextProvider));

    this.repositoryProvider =
        a.a.a_2.a(ServiceModule.provideRetrofit(builder.preferencesModule, contextProvider));

    // Takes four providers assigned above: sharedPreferencesProvider, databaseProvider,
    // dataSourceProvider and repositoryProvider.
    this.networkProvider =
        a.a.a_2.a(
            ManagerModule.provideApiService(
                builder.preferencesModule,
                sharedPreferencesProvider,
                databaseProvider,
                dataSourceProvider,
                repositoryProvider));

    this.retrofitProvider =
        a.a.a_2.a(HelperModule.provideJsonConverter(builder.preferencesModule, networkProvider));

    // Depends on retrofitProvider, which depends on networkProvider, so this chain must stay below
    // both.
    this.settingsStoreProvider =
        a.a.a_2.a(RepositoryModule.provideMushafApi(builder.preferencesModule, retrofitProvider));

    // Kept as a factory rather than wrapped like the others. It is used both here and as an input
    // to dataManagerProvider.
    this.settingsStoreProvider2 =
        MushafRepository_Factory.create(quraanAppProvider, settingsStoreProvider);

    this.preferencesProvider =
        a.a.a_2.a(PreferencesModule.providePreferences(builder.appModule));

    this.preferencesHelperProvider =
        PreferencesFactory.create(preferencesProvider);

    this.roomBuilderProvider =
        a.a.a_2.a(RoomModule.provideRoomBuilder(builder.viewModelModule));

    // Needs contextProvider and roomBuilderProvider, so it must follow both assignments.
    this.quraanDatabaseProvider =
        a.a.a_2.a(
            DatabaseModule.provideDatabase(
                builder.viewModelModule, contextProvider, roomBuilderProvider));

    this.databaseHelperProvider =
        QuraanRepositoryFactory.create(quraanAppProvider, quraanDatabaseProvider);

    // Combines the network repository, preferences and database factories built above, so it must
    // come after all three.
    this.dataManagerProvider =
        a.a.a_2.a(
            QuranRepositoryFactory.create(
                settingsStoreProvider2, preferencesHelperProvider, databaseHelperProvider));

    this.viewPagerComponentProvider =
        a.a.a_2.a(ViewPagerFragmentProvider.getInstance());
  }

  @Override
  public ViewPagerFragment viewPagerComponent() {
    return viewPagerComponentProvider.b();
  }

  /**
   * Sets the API service on the caller's instance and returns the same instance.
   */
  private MushafRepository injectSettingsStore2(MushafRepository instance) {
    MushafRepositoryInjector.injectApiService(instance, settingsStoreProvider.b());
    return instance;
  }

  @Override
  public void injectSettingsStore(MushafRepository settingsStore) {
    injectSettingsStore2(settingsStore);
  }

  private QuraanRepositoryImpl injectDatabaseHelper2(QuraanRepositoryImpl instance) {
    QuraanRepositoryInjector.injectDatabase(instance, quraanDatabaseProvider.b());
    return instance;
  }

  @Override
  public void injectDatabaseHelper(QuraanRepositoryImpl databaseHelper) {
    injectDatabaseHelper2(databaseHelper);
  }

  private BaseViewModel<BaseView> injectViewModel2(BaseViewModel<BaseView> instance) {
    // Every view model injected here receives its repository from dataManagerProvider.
    ViewModelBinder.injectRepository(instance, dataManagerProvider.b());
    return instance;
  }

  @Override
  public void injectViewModel(BaseViewModel<BaseView> injectViewModel) {
    injectViewModel2(injectViewModel);
  }

  @Override
  public IndexFragment indexComponent() {
    // Each call creates a new fragment and injects nothing into it, unlike viewPagerComponent,
    // which comes from a provider.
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

  /**
   * Only appModule can be set from outside. preferencesModule and viewModelModule are private with
   * no setter, so build always creates them fresh.
   */
  public static final class Builder {
    private AppModule appModule;

    private NetworkModule preferencesModule;

    private ViewModelModule viewModelModule;

    private Builder() {}

    /**
     * Every call returns a new component, and repeated calls share the same module instances.
     */
    public AppComponent build() {
      // the app module is required and has to be set before building
      a.a.d_2.a(appModule, AppModule.class);
      if (preferencesModule == null) {
        this.preferencesModule = new NetworkModule();
      }
      if (viewModelModule == null) {
        this.viewModelModule = new ViewModelModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder setAppModule(AppModule appModule) {
      // Returns this so setter calls can be chained before build.
      this.appModule = a.a.d_2.a(appModule);
      return this;
    }
  }
}
