package com.sydevik.moshafMotkaml.data;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.o;

import c.c.b.f_2;
import c.c.b.j;
import c.c.b.k;
import c.e.d_2;

import com.sydevik.moshafMotkaml.data.model.Aya;
import com.sydevik.moshafMotkaml.data.model.Bookmark;
import com.sydevik.moshafMotkaml.data.model.Juza;
import com.sydevik.moshafMotkaml.data.model.Resource;
import com.sydevik.moshafMotkaml.data.model.Sura;
import com.sydevik.moshafMotkaml.data.database.QuraanRepository;
import com.sydevik.moshafMotkaml.data.database.QuraanRepositoryImpl;
import com.sydevik.moshafMotkaml.data.network.MushafRepository;
import com.sydevik.moshafMotkaml.data.preference.AppPreferences;

import java.util.Arrays;
import java.util.List;

/**
 * Front for the data layer. Reads go to the database helper, font size and night mode go to
 * preferences, and the download and status streams come from the network helper. The six holders
 * below belong to this instance, so their state is shared only by callers that use the same
 * repository.
 */
public final class QuranRepository implements QuranDataSource {
    private MushafRepository networkHelper;
    private AppPreferences preferenceHelper;
    private QuraanRepositoryImpl databaseHelper;
    final private c.b_2 enableTafseer =  c.c_2.a(new c.c.a.a_2<o<Boolean>>() {
        final public o<Boolean> a() {
            return (new o());
        }
    });
    final private c.b_2 suraTitle =  c.c_2.a(new c.c.a.a_2<o<String>>() {
        final public o<String> a() {
            return (new o());
        }
    });
    final private c.b_2 fullScreenMode =  c.c_2.a(new c.c.a.a_2<o<Boolean>>() {
        final public o<Boolean> a() {
            return (new o());
        }
    });
    final private c.b_2 lastSelectedPage =  c.c_2.a(new c.c.a.a_2<o<Integer>>() {
        final public o<Integer> a() {
            return (new o());
        }
    });
    final private c.b_2 lastPageBookmark =  c.c_2.a(new c.c.a.a_2<o<Bookmark>>() {
        final public o<Bookmark> a() {
            return (new o());
        }
    });
    final private c.b_2 ayasOfSelectedPage =  c.c_2.a(new c.c.a.a_2<o<List<Aya>>>() {
        final public o<List<Aya>> a() {
            return (new o());
        }
    });

    public QuranRepository(MushafRepository networkHelper, AppPreferences preferenceHelper, QuraanRepositoryImpl databaseHelper) {
        f_2.b(networkHelper, "networkHelper");
        f_2.b(preferenceHelper, "preferenceHelper");
        f_2.b(databaseHelper, "databaseHelper");
        this.networkHelper = networkHelper;
        this.preferenceHelper = preferenceHelper;
        this.databaseHelper = databaseHelper;
    }

    public LiveData<List<Juza>> getJuzas() {
        return (databaseHelper.getJuzas());
    }

    public LiveData<List<Sura>> getSuras() {
        return (databaseHelper.getSuras());
    }

    public int getSuraOfPage(int pageNumber) {
        return (databaseHelper.getSuraNumber(pageNumber));
    }

    public Bookmark getBookmark(int juzaNo) {
        return (databaseHelper.getBookmark(juzaNo));
    }

    public LiveData<List<Aya>> getAyasByPage(String pageNo) {
        f_2.b(pageNo, "pageNo");
        return (databaseHelper.getAyasByPage(pageNo));
    }

    public LiveData<List<Bookmark>> getLastPageBookmarks() {
        return (databaseHelper.getBookmarks());
    }

    public final o<Boolean> getEnableTafseer() {
        c.b_2 receiver = this.enableTafseer;
        // Index 0 must stay paired with the enableTafseer entry in $$delegatedProperties. Each
        // getter below uses the next index, in the static block's order.
        d_2 p = $$delegatedProperties[0];
        return ((o<Boolean>)receiver.a());
    }

    @Override
    public o<Boolean> addTafseerToAya(String tafseer, int pageNumber,  boolean ignored) {
        f_2.b(tafseer, "tafseer");
        // Mask 4 makes the database use its own default for the last argument.
        return (QuraanRepository.DefaultImpls.addTafseerToAya$default(databaseHelper, tafseer, pageNumber, false, 4, null));
    }

    @Override
    public o<Boolean> insertAya(List<Aya> entityList,  boolean ignored) {
        f_2.b(entityList, "entityList");
        // Mask 2 makes the database use its own default for the last argument.
        return (QuraanRepository.DefaultImpls.insertAya$default(databaseHelper, entityList, false, 2, null));
    }

    public void setFontSize(float size) {
        preferenceHelper.setFileVersionNumber(size);
    }

    @Override
    public void deleteBookmark(Bookmark bookmark) {
        // The held bookmark is read before the holder is cleared. Swapping these two lines would
        // pass null to the database.
        databaseHelper.deleteBookmark(getLastPageBookmark().b());
        getLastPageBookmark().b(((Bookmark)null));
    }

    public void setNightMode(boolean state) {
        preferenceHelper.setNightModeEnabled(state);
    }

    /**
     * Builds the bookmark from the selected page, the sura title and that page's sura. It stores
     * the bookmark, then puts it in the last page bookmark holder so the holder matches the stored
     * row.
     */
    public void saveLastPageBookmark(Bookmark ... entity) {
        f_2.b(entity, "entity");
        Integer selectedPage = getLastSelectedPage().b();
        if (selectedPage == null)
            f_2.a();
        // Unboxing throws NullPointerException when no page has been selected, so a page must be
        // set before saving.
        int page = ((int)selectedPage);
        String title = getSuraTitle().b();
        if (title == null)
            f_2.a();
        Integer currentPage = getLastSelectedPage().b();
        if (currentPage == null)
            f_2.a();
        // Unboxing the page again here means a null page fails at this point too.
        int suraOfPage = getSuraOfPage(currentPage);
        Bookmark lastPage = new Bookmark(page, title, suraOfPage);
        databaseHelper.insertBookmarks(((Bookmark)lastPage));
        getLastPageBookmark().b(((Bookmark)lastPage));
    }

    public void insertSuras(Sura... entity) {
        f_2.b(entity, "entity");
        // The array is copied, so the database receives its own array rather than the caller's
        // varargs array.
        databaseHelper.insertSuras(Arrays.copyOf(entity, entity.length));
    }

    public void insertJuzas(Juza... entity) {
        f_2.b(entity, "entity");
        // Same copy as in insertSuras.
        databaseHelper.insertJuzas(Arrays.copyOf(entity, entity.length));
    }

    public LiveData<List<Aya>> searchAyas(String stringQuery) {
        f_2.b(stringQuery, "stringQuery");
        return (databaseHelper.searchAyas(stringQuery));
    }

    public final o<String> getSuraTitle() {
        c.b_2 receiver = this.suraTitle;
        d_2 p = $$delegatedProperties[1];
        return ((o<String>)receiver.a());
    }

    public final o<Boolean> getFullScreenMode() {
        c.b_2 receiver = this.fullScreenMode;
        d_2 p = $$delegatedProperties[2];
        return ((o<Boolean>)receiver.a());
    }

    public final o<Integer> getLastSelectedPage() {
        c.b_2 receiver = this.lastSelectedPage;
        d_2 p = $$delegatedProperties[3];
        return ((o<Integer>)receiver.a());
    }

    public final o<Bookmark> getLastPageBookmark() {
        c.b_2 receiver = this.lastPageBookmark;
        d_2 p = $$delegatedProperties[4];
        return ((o<Bookmark>)receiver.a());
    }

    public final o<List<Aya>> getAyasOfSelectedPage() {
        c.b_2 receiver = this.ayasOfSelectedPage;
        d_2 p = $$delegatedProperties[5];
        return ((o<List<Aya>>)receiver.a());
    }

    public o<Resource<Float>> getFontSizeUpdates() {
        return (networkHelper.loadStatus());
    }

    public o<Resource<List<Aya>>> getDownloadStatus() {
        return (networkHelper.loadAyas());
    }

    public float getFontSize() {
        return (preferenceHelper.getFileVersionNumber());
    }

    public boolean isNightMode() {
        return (preferenceHelper.isNightModeEnabled());
    }

    public void resetPreferences() {
        preferenceHelper.clearFileVersion();
    }

    public int getPageCount() {
        return (databaseHelper.getAyaCount());
    }

    public List<String> getSuraNames() {
        return (databaseHelper.getPageNumbers());
    }

    public void clearCache() {
        databaseHelper.deleteAllAyas();
    }

    // Property references of the lazily created live data holders.
    static  {
        // The order here fixes the indices the getters use, from 0 for enableTafseer through 5 for
        // ayasOfSelectedPage. Inserting or reordering an entry shifts every getter after it.
        $$delegatedProperties = new d_2[]{
                (d_2) k.a(new j(k.a(QuranRepository.class), "enableTafseer", "getEnableTafseer()Landroid/arch/lifecycle/MutableLiveData;")),
                (d_2) k.a(new j(k.a(QuranRepository.class), "suraTitle", "getSuraTitle()Landroid/arch/lifecycle/MutableLiveData;")),
                (d_2) k.a(new j(k.a(QuranRepository.class), "fullScreenMode", "getFullScreenMode()Landroid/arch/lifecycle/MutableLiveData;")),
                (d_2) k.a(new j(k.a(QuranRepository.class), "lastSelectedPage", "getLastSelectedPage()Landroid/arch/lifecycle/MutableLiveData;")),
                (d_2) k.a(new j(k.a(QuranRepository.class), "lastPageBookmark", "getLastPageBookmark()Landroid/arch/lifecycle/MutableLiveData;")),
                (d_2) k.a(new j(k.a(QuranRepository.class), "ayasOfSelectedPage", "getAyasOfSelectedPage()Landroid/arch/lifecycle/MutableLiveData;"))};
    }

    static final d_2[] $$delegatedProperties;
}
