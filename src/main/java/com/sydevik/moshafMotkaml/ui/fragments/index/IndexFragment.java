/*
 * Index screen with three tabs (suras, juzas, bookmarks) over one RecyclerView. selectTab restyles
 * all buttons as unselected, stops observing the previous tab's LiveData, then highlights the
 * chosen button and observes that tab's list. Each emission rebuilds the IndexAdapter and hooks
 * the search box to its filter. A picked entry comes back through onPageSelected, which posts the
 * page to the shared repository holder and pops this fragment. The sura tab shows first once the
 * view exists.
 */
package com.sydevik.moshafMotkaml.ui.fragments.index;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SearchView;

import com.sydevik.completequraan.R;
import com.sydevik.moshafMotkaml.a.utils.FragmentUtilsKt;
import com.sydevik.moshafMotkaml.data.model.Bookmark;
import com.sydevik.moshafMotkaml.data.model.Juza;
import com.sydevik.moshafMotkaml.data.model.NavItem;
import com.sydevik.moshafMotkaml.data.model.Sura;
import com.sydevik.moshafMotkaml.databinding.IndexFragmentBinding;
import com.sydevik.moshafMotkaml.ui.adapters.IndexAdapter;
import com.sydevik.moshafMotkaml.ui.base.BaseFragment;

import java.util.HashMap;
import java.util.List;

public final class IndexFragment extends BaseFragment<IndexViewModel, IndexFragmentBinding> implements IndexView {

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_index;
    }

    @Override
    public void setLoading(boolean z) {
        IndexViewDefaults.setDefaultLoading(this, z);
    }

  @Override
  public void onPageSelected(int page) {
      // postValue, so observers of the shared holder see the page asynchronously; the int is boxed
      // here and is never null.
      getViewModel().postLastSelectedPage(page);
      FragmentUtilsKt.popBackStackSafely(this);
   }

   @Override
   public void showDefaultContent() {
      // Tab 1 is suras, 2 is juzas and 3 is bookmarks, matching the indexType passed to
      // showIndexList.
      selectTab(1);
   }

   /**
    * Any other value still resets every button and drops the old observer, but leaves no tab
    * highlighted and no list observed.
    */
   public void selectTab(int tab) {
      // Each button is first set back to its plain drawable, white text and a listener that
      // selects its own tab; the chosen tab's select method then overrides its own button.
      getBinding().suraButton.setBackgroundResource(R.drawable.index_sura);
      getBinding().suraButton.setTextColor(FragmentUtilsKt.getColorCompat(this, android.R.color.white));
      getBinding().suraButton.setOnClickListener((android.view.View.OnClickListener)(new android.view.View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            selectTab(1);
         }
      }));
      getBinding().juzaButton.setBackgroundResource(R.drawable.index_juza);
      getBinding().juzaButton.setTextColor(FragmentUtilsKt.getColorCompat(this, android.R.color.white));
      getBinding().juzaButton.setOnClickListener((android.view.View.OnClickListener)(new android.view.View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            selectTab(2);
         }
      }));
      getBinding().bookmarksButton.setBackgroundResource(R.drawable.index_bookmarks);
      getBinding().bookmarksButton.setTextColor(FragmentUtilsKt.getColorCompat(this, android.R.color.white));
      getBinding().bookmarksButton.setOnClickListener((android.view.View.OnClickListener)(new android.view.View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            selectTab(3);
         }
      }));
      // Only the selected tab's list is observed, so a tab left behind can't replace it.
      if (shownList != null) {
         shownList.removeObservers(this);
      }
      switch(tab) {
      case 1:
         selectSuraTab();
         break;
      case 2:
         selectJuzaTab();
         break;
      case 3:
         selectBookmarksTab();
      }

   }

   public void selectBookmarksTab() {
      getBinding().bookmarksButton.setBackgroundResource(R.drawable.index_bookmarks_selected);
      getBinding().bookmarksButton.setTextColor(FragmentUtilsKt.getColorCompat(this, R.color.colorAccent));
      // The current tab's button gets a listener that does nothing, so tapping it neither restyles
      // the tab nor observes the list again.
      getBinding().bookmarksButton.setOnClickListener((android.view.View.OnClickListener)(BookmarksTabClickListener.INSTANCE));
      // Kept so the next selectTab can remove this observer.
      shownList = getViewModel().getBookmarks();
      // With this fragment as owner, values arrive only while it is started, and the current
      // value, if any, arrives as soon as the observer becomes active.
      shownList.observe(this, new Observer() {

         public final void showBookmarks(List<Bookmark> list) {
            // A null emission throws instead of clearing the list.
            if (list == null) {
               throw new NullPointerException();
            }
            showIndexList(list, 3);

         }

         @Override
         public void onChanged(Object value) {
            showBookmarks((List<Bookmark>) value);
         }
      });
   }

   public void selectJuzaTab() {
      getBinding().juzaButton.setBackgroundResource(R.drawable.index_juza_selected);
      getBinding().juzaButton.setTextColor(FragmentUtilsKt.getColorCompat(this, R.color.colorAccent));
      getBinding().juzaButton.setOnClickListener((android.view.View.OnClickListener)(JuzaTabClickListener.INSTANCE));
      shownList = getViewModel().getJuzas();
      shownList.observe(this, new Observer() {

         public final void showJuzas(List<Juza> list) {
            if (list == null) {
               throw new NullPointerException();
            }
            showIndexList(list, 2);

         }

         @Override
         public void onChanged(Object value) {
            showJuzas((List<Juza>) value);
         }
      });
   }

   public void selectSuraTab() {
      getBinding().suraButton.setBackgroundResource(R.drawable.index_sura_selected);
      getBinding().suraButton.setTextColor(FragmentUtilsKt.getColorCompat(this, R.color.colorAccent));
      getBinding().suraButton.setOnClickListener((android.view.View.OnClickListener)(SuraTabClickListener.INSTANCE));
      shownList = getViewModel().getSuras();
      shownList.observe(this, new Observer() {

         public final void showSuras(List<Sura> list) {
            if (list == null) {
               throw new NullPointerException();
            }
            showIndexList(list, 1);

         }

         @Override
         public void onChanged(Object value) {
            showSuras((List<Sura>) value);
         }
      });
   }

  public void showIndexList(List<? extends NavItem> indexList, int indexType) {
      RecyclerView recyclerView = getBinding().indexRecycler;
      // Runs on every emission: the layout manager and the adapter are both replaced, so the list
      // starts from the top, and a search filter is not applied to the new adapter until the query
      // text changes again.
      recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
      Context context = getContext();
      if (context == null) {
         throw new NullPointerException();
      }

      // The last selected page is unboxed, so the repository holder must already hold a value; a
      // null value throws here.
      this.indexAdapter = new IndexAdapter(context, indexList, indexType, (IndexView)this, ((Number)getViewModel().getLastSelectedPage().getValue()).intValue());
      RecyclerView recyclerView1 = getBinding().indexRecycler;
      IndexAdapter adapter = this.indexAdapter;

      recyclerView1.setAdapter(adapter);
      getBinding().searchView.setOnQueryTextListener((android.widget.SearchView.OnQueryTextListener)(new android.widget.SearchView.OnQueryTextListener() {
         @Override
         public boolean onQueryTextChange(String newText) {
            // Reads the field through getIndexAdapter, so filtering always hits the adapter built
            // by the latest emission, not the one that existed when this listener was made.
            getIndexAdapter().getFilter().filter((CharSequence)newText);
            return true;
         }

         @Override
         public boolean onQueryTextSubmit(String query) {
            // Returning true marks the submit as handled, so SearchView takes no default action;
            // filtering already happened as the text changed.
            return true;
         }
      }));
   }

   @Override
   public void bindViewModel(final IndexViewModel viewModel) {
      getBinding().setViewModel(viewModel);
   }

   @Override
   public void attachView() {
      getViewModel().setNavigator(this);
   }

   public final IndexAdapter getIndexAdapter() {
      IndexAdapter adapter = this.indexAdapter;

      return adapter;
   }

   private HashMap viewCache;
   public IndexAdapter indexAdapter;
   /**
    * The LiveData the current tab observes; null until the first selectTab.
    */
   private LiveData<?> shownList;

   /**
    * Holds no state, so this one instance serves every selection.
    */
   static final class BookmarksTabClickListener implements View.OnClickListener {
      public static final BookmarksTabClickListener INSTANCE = new BookmarksTabClickListener();

      @Override
      public final void onClick(View it) {
      }
   }

   static final class JuzaTabClickListener implements View.OnClickListener {
      public static final JuzaTabClickListener INSTANCE = new JuzaTabClickListener();

      @Override
      public final void onClick(View it) {

      }
   }

   static final class SuraTabClickListener implements View.OnClickListener {
      public static final SuraTabClickListener INSTANCE = new SuraTabClickListener();

      @Override
      public final void onClick(View it) {

      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      clearViewCache();
   }

   @Override
   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   public IndexFragment() {

      // Gives BaseFragment the class it uses to fetch the activity-scoped IndexViewModel.
      super(IndexViewModel.class);
   }
}
