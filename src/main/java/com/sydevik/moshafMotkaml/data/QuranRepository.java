/*
 * Most methods pass straight through to one of three injected helpers, while six LiveData holders
 * carry screen state such as the selected page, sura title, tafseer flag and full-screen flag.
 * Each holder is created on first access. The holders work together in bookmarking: callers set
 * lastSelectedPage and suraTitle first, then saveLastPageBookmark reads both, asks the database
 * for the page's juza, stores the new bookmark and posts it to lastPageBookmark. deleteBookmark
 * reverses this by removing the bookmark that lastPageBookmark holds and posting null.
 */
package com.sydevik.moshafMotkaml.data;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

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
 * Front for the data layer. Reads go to the database helper, file version and night mode go to
 * preferences, and the download and status streams come from the network helper. The six holders
 * below belong to this instance, so their state is shared only by callers that use the same
 * repository.
 */
public final class QuranRepository implements QuranDataSource {
    /**
     * Source of the status and aya download streams, set once in the constructor.
     */
    private MushafRepository networkHelper;
    /**
     * Stores the file version number and the night-mode flag.
     */
    private AppPreferences preferenceHelper;
    /**
     * Backs every query, insert and delete this class offers.
     */
    private QuraanRepositoryImpl databaseHelper;
    /**
     * Each holder below is a Kotlin lazy: the MutableLiveData is built on the first getter call
     * and that same instance is returned afterwards, so every observer of one repository sees the
     * same holder. A new holder has no value, so getValue returns null until something is set or
     * posted.
     */
    final private Lazy enableTafseer =  LazyKt.lazy(new Function0<MutableLiveData<Boolean>>() {
        final public MutableLiveData<Boolean> invoke() {
            return (new MutableLiveData());
        }
    });
    final private Lazy suraTitle =  LazyKt.lazy(new Function0<MutableLiveData<String>>() {
        final public MutableLiveData<String> invoke() {
            return (new MutableLiveData());
        }
    });
    final private Lazy fullScreenMode =  LazyKt.lazy(new Function0<MutableLiveData<Boolean>>() {
        final public MutableLiveData<Boolean> invoke() {
            return (new MutableLiveData());
        }
    });
    /**
     * Holds the page the reader last selected; saveLastPageBookmark needs it to have a value.
     */
    final private Lazy lastSelectedPage =  LazyKt.lazy(new Function0<MutableLiveData<Integer>>() {
        final public MutableLiveData<Integer> invoke() {
            return (new MutableLiveData());
        }
    });
    /**
     * Holds the last-page bookmark, posted by saveLastPageBookmark and cleared to null by
     * deleteBookmark.
     */
    final private Lazy lastPageBookmark =  LazyKt.lazy(new Function0<MutableLiveData<Bookmark>>() {
        final public MutableLiveData<Bookmark> invoke() {
            return (new MutableLiveData());
        }
    });
    final private Lazy ayasOfSelectedPage =  LazyKt.lazy(new Function0<MutableLiveData<List<Aya>>>() {
        final public MutableLiveData<List<Aya>> invoke() {
            return (new MutableLiveData());
        }
    });

    /**
     * Each helper must be non-null; a null argument throws here rather than on first use.
     */
    public QuranRepository(MushafRepository networkHelper, AppPreferences preferenceHelper, QuraanRepositoryImpl databaseHelper) {
        Intrinsics.checkParameterIsNotNull(networkHelper, "networkHelper");
        Intrinsics.checkParameterIsNotNull(preferenceHelper, "preferenceHelper");
        Intrinsics.checkParameterIsNotNull(databaseHelper, "databaseHelper");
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

    /**
     * Looks up which juza contains the page; saveLastPageBookmark uses it to fill the bookmark's
     * juza.
     */
    public int getJuzaOfPage(int pageNumber) {
        return (databaseHelper.getJuzaNumber(pageNumber));
    }

    public Bookmark getBookmark(int startPage) {
        return (databaseHelper.getBookmark(startPage));
    }

    /**
     * The page number goes to the database query as text; a null value fails the check below.
     */
    public LiveData<List<Aya>> getAyasByPage(String pageNo) {
        Intrinsics.checkParameterIsNotNull(pageNo, "pageNo");
        return (databaseHelper.getAyasByPage(pageNo));
    }

    public LiveData<List<Bookmark>> getBookmarks() {
        return (databaseHelper.getBookmarks());
    }

    /**
     * Returns the tafseer flag holder, building it on the first call.
     */
    public final MutableLiveData<Boolean> getEnableTafseer() {
        Lazy receiver = this.enableTafseer;
        KProperty p = $$delegatedProperties[0];
        return ((MutableLiveData<Boolean>)receiver.getValue());
    }

    @Override
    public MutableLiveData<Boolean> addTafseer(String tafseer, int ayaId,  boolean ignored) {
        Intrinsics.checkParameterIsNotNull(tafseer, "tafseer");
        // Mask 4 makes the database use its own default for the last argument.
        return (QuraanRepository.DefaultImpls.addTafseerToAya(databaseHelper, tafseer, ayaId, false, 4, null));
    }

    @Override
    public MutableLiveData<Boolean> insertAyas(List<Aya> entityList,  boolean ignored) {
        Intrinsics.checkParameterIsNotNull(entityList, "entityList");
        // Mask 2 makes the database use its own default for the last argument.
        return (QuraanRepository.DefaultImpls.insertAya(databaseHelper, entityList, false, 2, null));
    }

    public void setFileVersionNumber(float version) {
        preferenceHelper.setFileVersionNumber(version);
    }

    /**
     * Removes the bookmark currently held in lastPageBookmark, then posts null so observers see no
     * last-page bookmark. Because postValue delivers later on the main thread, getValue can still
     * return the old bookmark right after this call.
     */
    @Override
    public void deleteBookmark(Bookmark bookmark) {
        databaseHelper.deleteBookmark(getLastPageBookmark().getValue());
        getLastPageBookmark().postValue(((Bookmark)null));
    }

    public void setNightMode(boolean state) {
        preferenceHelper.setNightModeEnabled(state);
    }

    /**
     * Builds the bookmark from the holders: page from lastSelectedPage, title from suraTitle and
     * juza from the database. For example, with page 22 selected it stores Bookmark(22, title,
     * juza of page 22) and then posts it. If either holder has no value yet, a
     * NullPointerException is thrown and nothing is stored.
     */
    public void saveLastPageBookmark(Bookmark ... entity) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        Integer selectedPage = getLastSelectedPage().getValue();
        if (selectedPage == null)
            Intrinsics.throwNpe();
        int page = ((int)selectedPage);
        String title = getSuraTitle().getValue();
        if (title == null)
            Intrinsics.throwNpe();
        // The page is read again for the juza lookup and null-checked the same way.
        Integer currentPage = getLastSelectedPage().getValue();
        if (currentPage == null)
            Intrinsics.throwNpe();
        int juzaOfPage = getJuzaOfPage(currentPage);
        Bookmark lastPage = new Bookmark(page, title, juzaOfPage);
        // Writes to the database, then posts the same object to lastPageBookmark so observers
        // receive the new bookmark.
        databaseHelper.insertBookmarks(((Bookmark)lastPage));
        getLastPageBookmark().postValue(((Bookmark)lastPage));
    }

    public void insertSuras(Sura... entity) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        // Arrays.copyOf hands the database a new array holding the same elements, so later changes
        // to the caller's array do not reach it.
        databaseHelper.insertSuras(Arrays.copyOf(entity, entity.length));
    }

    public void insertJuzas(Juza... entity) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        databaseHelper.insertJuzas(Arrays.copyOf(entity, entity.length));
    }

    public LiveData<List<Aya>> searchAyas(String stringQuery) {
        Intrinsics.checkParameterIsNotNull(stringQuery, "stringQuery");
        return (databaseHelper.searchAyas(stringQuery));
    }

    public final MutableLiveData<String> getSuraTitle() {
        Lazy receiver = this.suraTitle;
        KProperty p = $$delegatedProperties[1];
        return ((MutableLiveData<String>)receiver.getValue());
    }

    public final MutableLiveData<Boolean> getFullScreenMode() {
        Lazy receiver = this.fullScreenMode;
        KProperty p = $$delegatedProperties[2];
        return ((MutableLiveData<Boolean>)receiver.getValue());
    }

    public final MutableLiveData<Integer> getLastSelectedPage() {
        Lazy receiver = this.lastSelectedPage;
        KProperty p = $$delegatedProperties[3];
        return ((MutableLiveData<Integer>)receiver.getValue());
    }

    public final MutableLiveData<Bookmark> getLastPageBookmark() {
        Lazy receiver = this.lastPageBookmark;
        KProperty p = $$delegatedProperties[4];
        return ((MutableLiveData<Bookmark>)receiver.getValue());
    }

    public final MutableLiveData<List<Aya>> getAyasOfSelectedPage() {
        Lazy receiver = this.ayasOfSelectedPage;
        KProperty p = $$delegatedProperties[5];
        return ((MutableLiveData<List<Aya>>)receiver.getValue());
    }

    /**
     * Both network streams come straight from the network helper; this class keeps no reference to
     * them.
     */
    public MutableLiveData<Resource<Float>> getStatusUpdates() {
        return (networkHelper.loadStatus());
    }

    public MutableLiveData<Resource<List<Aya>>> getDownloadStatus() {
        return (networkHelper.loadAyas());
    }

    public float getFileVersionNumber() {
        return (preferenceHelper.getFileVersionNumber());
    }

    public boolean isNightMode() {
        return (preferenceHelper.isNightModeEnabled());
    }

    /**
     * Delegates to clearFileVersion, the only preference reset this class offers.
     */
    public void resetPreferences() {
        preferenceHelper.clearFileVersion();
    }

    public int getAyaCount() {
        return (databaseHelper.getAyaCount());
    }

    public List<String> getTafseers() {
        return (databaseHelper.getTafseers());
    }

    /**
     * Clears the cache by deleting all ayas through the database helper; none of the holders is
     * reset.
     */
    public void clearCache() {
        databaseHelper.deleteAllAyas();
    }

    // Property references of the lazily created live data holders.
    static  {
        $$delegatedProperties = new KProperty[]{
                (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(QuranRepository.class), "enableTafseer", "getEnableTafseer()Landroid/arch/lifecycle/MutableLiveData;")),
                (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(QuranRepository.class), "suraTitle", "getSuraTitle()Landroid/arch/lifecycle/MutableLiveData;")),
                (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(QuranRepository.class), "fullScreenMode", "getFullScreenMode()Landroid/arch/lifecycle/MutableLiveData;")),
                (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(QuranRepository.class), "lastSelectedPage", "getLastSelectedPage()Landroid/arch/lifecycle/MutableLiveData;")),
                (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(QuranRepository.class), "lastPageBookmark", "getLastPageBookmark()Landroid/arch/lifecycle/MutableLiveData;")),
                (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(QuranRepository.class), "ayasOfSelectedPage", "getAyasOfSelectedPage()Landroid/arch/lifecycle/MutableLiveData;"))};
    }

    /**
     * Filled by the static block in the order the getters index it, from 0 for enableTafseer to 5
     * for ayasOfSelectedPage.
     */
    static final KProperty[] $$delegatedProperties;
}
