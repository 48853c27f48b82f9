/*
 * Declares the entry points of the app's dependency graph. Three methods fill injected fields of
 * objects the caller has already built, and six methods return fragments. In DaggerAppComponent
 * the view pager fragment is one cached instance, while every other fragment method returns a new
 * object on each call.
 */
package com.sydevik.moshafMotkaml.di.component;

import com.sydevik.moshafMotkaml.data.database.QuraanRepositoryImpl;
import com.sydevik.moshafMotkaml.data.network.MushafRepository;
import com.sydevik.moshafMotkaml.ui.base.BaseView;
import com.sydevik.moshafMotkaml.ui.base.BaseViewModel;
import com.sydevik.moshafMotkaml.ui.fragments.about_us.AboutUsFragment;
import com.sydevik.moshafMotkaml.ui.fragments.index.IndexFragment;
import com.sydevik.moshafMotkaml.ui.fragments.more.MoreFragment;
import com.sydevik.moshafMotkaml.ui.fragments.search.SearchFragment;
import com.sydevik.moshafMotkaml.ui.fragments.tafseer.TafseerFragment;
import com.sydevik.moshafMotkaml.ui.fragments.view_pager.ViewPagerFragment;

public interface AppComponent {

    ViewPagerFragment viewPagerComponent();

    void injectNetworkHelper(MushafRepository networkHelper);

    void injectDatabaseHelper(QuraanRepositoryImpl databaseHelper);

    void injectViewModel(BaseViewModel<BaseView> injectViewModel);

    IndexFragment indexComponent();

    SearchFragment searchComponent();

    TafseerFragment tafseerComponent();

    MoreFragment moreComponent();

    AboutUsFragment aboutUsComponent();
}
