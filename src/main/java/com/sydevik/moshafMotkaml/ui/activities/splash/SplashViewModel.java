/*
 * Supplies the splash screen with access to stored Quran data by passing aya downloads, tafseer
 * inserts, file-version reads and writes, and preference calls to the repository helper from
 * BaseViewModel. Most methods are one-line pass-throughs that return the repository's own LiveData
 * objects, so any state observers see lives in the repository, not here. The view model has no
 * fields of its own. The two seeding methods hand a fixed table to an executor thread and return
 * at once, so the rows may not exist yet when the call returns.
 */
package com.sydevik.moshafMotkaml.ui.activities.splash;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.sydevik.moshafMotkaml.data.database.QuraanRepository;
import com.sydevik.moshafMotkaml.data.model.Aya;
import com.sydevik.moshafMotkaml.data.model.Juza;
import com.sydevik.moshafMotkaml.data.model.Resource;
import com.sydevik.moshafMotkaml.data.model.Sura;
import com.sydevik.moshafMotkaml.ui.base.BaseViewModel;
import com.sydevik.moshafMotkaml.common.AppExecutors;

import java.util.List;

/**
 * Splash-screen view model. It forwards preference, version and download calls to the repository
 * helper from BaseViewModel and seeds the fixed sura and juz tables.
 */
public final class SplashViewModel extends BaseViewModel<SplashView> {

    /**
     * The Application goes to BaseViewModel, which supplies getRepositoryHelper; every method
     * below goes through it.
     */
    public SplashViewModel(Application app) {
        super(app);
    }

    public final MutableLiveData<Resource<List<Aya>>> getAyahsLiveData() {
        // No wrapping or caching happens here. Each call asks the repository again for its
        // download-status object and returns it unchanged.
        return getRepositoryHelper().getDownloadStatus();
    }
    /**
     * DefaultImpls methods are static, so the repository helper is passed in as the receiver.
     * ayaList is parameter 0 and the flag is parameter 1, so mask 2 = 1 << 1 selects the flag.
     * That means the false written in its place is ignored, and the trailing null is the unused
     * marker argument.
     */
    public final MutableLiveData<Boolean> insertAyahs(List<Aya> ayaList) {
        // Kotlin default-argument bridge: mask 2 leaves the flag at its default
        return QuraanRepository.DefaultImpls.insertAya(getRepositoryHelper(), ayaList, false, 2, (Object)null);
    }

    /**
     * tafseer is parameter 0, ayahNum parameter 1 and the flag parameter 2, so mask 4 = 1 << 2
     * selects the flag. The false passed here is not used, and the repository decides the value
     * instead.
     */
    public final MutableLiveData<Boolean> addTafseer(String tafseer, int ayahNum) {
        // Kotlin default-argument bridge: mask 4 leaves the flag at its default
        return QuraanRepository.DefaultImpls.addTafseerToAya(getRepositoryHelper(), tafseer, ayahNum, false, 4, (Object)null);
    }
    public final void setFileVersion(float version) {
        // Pairs with getFileVersion, which reads the same repository value back directly without
        // going through any LiveData.
        getRepositoryHelper().setFileVersionNumber(version);
    }
    public final void setDataLoaded(boolean isLoaded) {
        // The flag is written into the repository's enable-tafseer LiveData rather than any
        // separate loaded field, so observers of that object see the change. LiveData.setValue
        // must run on the main thread, so this cannot be called from the executor tasks used by
        // the seeding methods below.
        getRepositoryHelper().getEnableTafseer().setValue(isLoaded);
    }
    public final float getFileVersion() {
        return getRepositoryHelper().getFileVersionNumber();
    }
    /**
     * The latest file version arrives through the returned object wrapped in a Resource, separately
     * from the one-shot read in getFileVersion.
     */
    public final MutableLiveData<Resource<Float>> getStatusLiveData() {
        return getRepositoryHelper().getStatusUpdates();
    }
    public final List<String> getTafseers() {
        return getRepositoryHelper().getTafseers();
    }
    public final int getAyaCount() {
        return getRepositoryHelper().getAyaCount();
    }
    public final void resetData() {
        // Only the repository's preferences are reset here. Clearing the cache is the separate
        // clearCache call, so a caller that needs both must call each.
        getRepositoryHelper().resetPreferences();
    }
    public final void clearCache() {
        getRepositoryHelper().clearCache();
    }
    /**
     * Seeds all 114 suras in one insertSuras call, each row being number, name, starting page, juz
     * and a flag. Pages and juz numbers agree with the juz table below: sura 3 starts on page 50,
     * which lies in juz 3's range 42–61. Calling this twice asks the repository to insert the same
     * numbers again, and how repeats are handled is left to insertSuras.
     */
    public final void insertSurahData() {
        // createThreadPool is called on every invocation and the task is only submitted, never
        // awaited. The method therefore returns before any row is written and gives no completion
        // signal, so code that reads suras straight after may find none yet.
        AppExecutors.INSTANCE.createThreadPool().execute((Runnable)(new Runnable() {
            // The anonymous Runnable reaches the repository through SplashViewModel.this, so the
            // view model stays referenced until the task has run.
            public final void run() {
                // number, name, start page, juz, flag
                SplashViewModel.this.getRepositoryHelper().insertSuras(
                        new Sura(1, "سورة الفاتحة", 1, 1, true),
                        new Sura(2, "سورة البقرة", 2, 1, false),
                        new Sura(3, "سورة آل عمران", 50, 3, false),
                        new Sura(4, "سورة النساء", 77, 4, false),
                        new Sura(5, "سورة المائدة", 106, 6, false),
                        new Sura(6, "سورة الأنعام", 128, 7, true),
                        new Sura(7, "سورة الأعراف", 151, 8, true),
                        new Sura(8, "سورة الأنفال", 177, 9, false),
                        new Sura(9, "سورة التوبة", 187, 10, false),
                        new Sura(10, "سورة يونس", 208, 11, true),
                        new Sura(11, "سورة هود", 221, 11, true),
                        new Sura(12, "سورة يوسف", 235, 12, true),
                        new Sura(13, "سورة الرعد", 249, 13, false),
                        new Sura(14, "سورة إبراهيم", 255, 13, true),
                        new Sura(15, "سورة الحجر", 262, 14, true),
                        new Sura(16, "سورة النحل", 267, 14, true),
                        new Sura(17, "سورة الإسراء", 282, 15, false),
                        new Sura(18, "سورة الكهف", 293, 15, false),
                        new Sura(19, "سورة مريم", 305, 16, false),
                        new Sura(20, "سورة طه", 312, 16, false),
                        new Sura(21, "سورة الأنبياء", 322, 17, false),
                        new Sura(22, "سورة الحج", 332, 17, false),
                        new Sura(23, "سورة المؤمنون", 342, 18, false),
                        new Sura(24, "سورة النور", 350, 18, false),
                        new Sura(25, "سورة الفرقان", 359, 18, false),
                        new Sura(26, "سورة الشعراء", 367, 19, false),
                        new Sura(27, "سورة النمل", 377, 19, false),
                        new Sura(28, "سورة القصص", 385, 20, false),
                        new Sura(29, "سورة العنكبوت", 396, 20, false),
                        new Sura(30, "سورة الروم", 404, 21, false),
                        new Sura(31, "سورة لقمان", 411, 21, false),
                        new Sura(32, "سورة السجدة", 415, 21, false),
                        new Sura(33, "سورة الأحزاب", 418, 21, false),
                        new Sura(34, "سورة سبأ", 428, 22, false),
                        new Sura(35, "سورة فاطر", 434, 22, false),
                        new Sura(36, "سورة يس", 440, 22, false),
                        new Sura(37, "سورة الصافات", 446, 23, false),
                        new Sura(38, "سورة ص", 453, 23, false),
                        new Sura(39, "سورة الزمر", 458, 23, false),
                        new Sura(40, "سورة غافر", 467, 24, false),
                        new Sura(41, "سورة فصلت", 477, 24, false),
                        new Sura(42, "سورة الشورى", 483, 25, false),
                        new Sura(43, "سورة الزخرف", 489, 25, false),
                        new Sura(44, "سورة الدخان", 496, 25, false),
                        new Sura(45, "سورة الجاثية", 499, 25, false),
                        new Sura(46, "سورة الأحقاف", 502, 26, false),
                        new Sura(47, "سورة محمد", 507, 26, false),
                        new Sura(48, "سورة الفتح", 511, 26, false),
                        new Sura(49, "سورة الحجرات", 515, 26, false),
                        new Sura(50, "سورة ق", 518, 26, false),
                        new Sura(51, "سورة الذاريات", 520, 26, false),
                        new Sura(52, "سورة الطور", 523, 27, false),
                        new Sura(53, "سورة النجم", 526, 27, false),
                        new Sura(54, "سورة القمر", 528, 27, true),
                        new Sura(55, "سورة الرحمن", 531, 27, false),
                        new Sura(56, "سورة الواقعة", 534, 27, true),
                        new Sura(57, "سورة الحديد", 537, 27, false),
                        new Sura(58, "سورة المجادلة", 542, 28, false),
                        new Sura(59, "سورة الحشر", 545, 28, false),
                        new Sura(60, "سورة الممتحنة", 549, 28, false),
                        new Sura(61, "سورة الصف", 551, 28, false),
                        new Sura(62, "سورة الجمعة", 553, 28, false),
                        new Sura(63, "سورة المنافقون", 554, 28, false),
                        new Sura(64, "سورة التغابن", 556, 28, false),
                        new Sura(65, "سورة الطلاق", 558, 28, false),
                        new Sura(66, "سورة التحريم", 560, 28, false),
                        new Sura(67, "سورة الملك", 562, 29, true),
                        new Sura(68, "سورة القلم", 564, 29, true),
                        new Sura(69, "سورة الحاقة", 566, 29, true),
                        new Sura(70, "سورة المعارج", 568, 29, true),
                        new Sura(71, "سورة نوح", 570, 29, true),
                        new Sura(72, "سورة الجن", 572, 29, true),
                        new Sura(73, "سورة \u0627\u0644\u0645\u0632\u0651\u0645\u0651\u0650\u0644", 574, 29, true),
                        new Sura(74, "سورة المدّثر", 575, 29, true),
                        new Sura(75, "سورة القيامة", 577, 29, true),
                        new Sura(76, "سورة الإنسان", 578, 29, false),
                        new Sura(77, "سورة المرسلات", 580, 29, true),
                        new Sura(78, "سورة النبأ", 582, 30, true),
                        new Sura(79, "سورة النازعات", 583, 30, true),
                        new Sura(80, "سورة عبس", 585, 30, true),
                        new Sura(81, "سورة التكوير", 586, 30, true),
                        new Sura(82, "سورة الإنفطار", 587, 30, true),
                        new Sura(83, "سورة المطففين", 587, 30, true),
                        new Sura(84, "سورة الانشقاق", 589, 30, true),
                        new Sura(85, "سورة البروج", 590, 30, true),
                        new Sura(86, "سورة الطارق", 591, 30, true),
                        new Sura(87, "سورة الأعلى", 591, 30, true),
                        new Sura(88, "سورة الغاشية", 592, 30, true),
                        new Sura(89, "سورة الفجر", 593, 30, true),
                        new Sura(90, "سورة البلد", 594, 30, true),
                        new Sura(91, "سورة الشمس", 595, 30, true),
                        new Sura(92, "سورة الليل", 595, 30, true),
                        new Sura(93, "سورة الضحى", 596, 30, true),
                        new Sura(94, "سورة الشرح", 596, 30, true),
                        new Sura(95, "سورة التين", 597, 30, true),
                        new Sura(96, "سورة العلق", 597, 30, true),
                        new Sura(97, "سورة القدر", 598, 30, true),
                        new Sura(98, "سورة البينة", 598, 30, false),
                        new Sura(99, "سورة الزلزلة", 599, 30, false),
                        new Sura(100, "سورة العاديات", 599, 30, true),
                        new Sura(101, "سورة القارعة", 600, 30, true),
                        new Sura(102, "سورة التكاثر", 600, 30, true),
                        new Sura(103, "سورة العصر", 601, 30, true),
                        new Sura(104, "سورة الهُمَزَة", 601, 30, true),
                        new Sura(105, "سورة الفيل", 601, 30, true),
                        new Sura(106, "سورة قريش", 602, 30, true),
                        new Sura(107, "سورة الماعون", 602, 30, true),
                        new Sura(108, "سورة الكوثر", 602, 30, true),
                        new Sura(109, "سورة الكافرون", 603, 30, true),
                        new Sura(110, "سورة النصر", 603, 30, false),
                        new Sura(111, "سورة المسد", 603, 30, true),
                        new Sura(112, "سورة الإخلاص", 604, 30, true),
                        new Sura(113, "سورة الفلق", 604, 30, false),
                        new Sura(114, "سورة الناس", 604, 30, true));
            }
        }));
    }

    /**
     * Seeds the 30 juz rows, each with a first and last page. The ranges are contiguous and cover
     * pages 1 to 604 with no gaps or overlaps: juz 1 ends on 21 and juz 2 starts on 22. Juz 30
     * runs 582–604, ending on the page where suras 112–114 start above. Lengths differ: juz 6
     * spans 102–120, which is 19 pages, while juz 1 spans 21. Changing one boundary means
     * adjusting its neighbour and the sura juz numbers too.
     */
    public final void insertJuzData() {
        // Uses the same fire-and-forget pattern as insertSurahData. The two seeding methods may
        // therefore run at the same time and finish in either order, and neither waits for the
        // other's rows.
        AppExecutors.INSTANCE.createThreadPool().execute((Runnable)(new Runnable() {
            // Every juz row goes to the repository in a single insertJuzas call rather than one
            // call per row.
            public final void run() {
                // number, name, first page, last page
                SplashViewModel.this.getRepositoryHelper().insertJuzas(
                        new Juza(1, "الجزء الأول", 1, 21),
                        new Juza(2, "الجزء الثاني", 22, 41),
                        new Juza(3, "الجزء الثالث", 42, 61),
                        new Juza(4, "الجزء الرابع", 62, 81),
                        new Juza(5, "الجزء الخامس", 82, 101),
                        new Juza(6, "الجزء السادس", 102, 120),
                        new Juza(7, "الجزء السابع", 121, 141),
                        new Juza(8, "الجزء الثامن", 142, 161),
                        new Juza(9, "الجزء التاسع", 162, 181),
                        new Juza(10, "الجزء العاشر", 182, 200),
                        new Juza(11, "الجزء الحادي عشر", 201, 221),
                        new Juza(12, "الجزء الثاني عشر", 222, 241),
                        new Juza(13, "الجزء الثالث عشر", 242, 261),
                        new Juza(14, "الجزء الرابع عشر", 262, 281),
                        new Juza(15, "الجزء الخامس عشر", 282, 301),
                        new Juza(16, "الجزء السادس عشر", 302, 321),
                        new Juza(17, "الجزء السابع عشر", 322, 341),
                        new Juza(18, "الجزء الثامن عشر", 342, 361),
                        new Juza(19, "الجزء التاسع عشر", 362, 381),
                        new Juza(20, "الجزء العشرون", 382, 401),
                        new Juza(21, "الجزء الحادي والعشرون", 402, 421),
                        new Juza(22, "الجزء الثاني والعشرون", 422, 441),
                        new Juza(23, "الجزء الثالث والعشرون", 442, 461),
                        new Juza(24, "الجزء الرابع والعشرون", 462, 481),
                        new Juza(25, "الجزء الخامس والعشرون", 482, 501),
                        new Juza(26, "الجزء السادس والعشرون", 502, 521),
                        new Juza(27, "الجزء السابع والعشرون", 522, 541),
                        new Juza(28, "الجزء الثامن والعشرون", 542, 561),
                        new Juza(29, "الجزء التاسع والعشرون", 562, 581),
                        new Juza(30, "الجزء الثلاثون", 582, 604));
            }
        }));
    }
}
