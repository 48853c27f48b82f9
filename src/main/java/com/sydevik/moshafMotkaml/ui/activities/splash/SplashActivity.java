/*
 * Makes sure the local Quran database and tafseer text are in place before opening MainActivity.
 * showDefaultContent checks the stored aya count: the full count goes straight to
 * observeDownloadProgress. Any other count wipes the data and reloads the bundled quraan.json
 * through loadQuraanData, whose success also leads to observeDownloadProgress. A reported version
 * newer than the stored one triggers storeDownloadedFiles, which writes each aya's tafseer and
 * then the new version. The success paths end in fileIsUpToDate, which opens MainActivity;
 * failures either continue the same way or open showLoadFailedDialog, depending on the
 * successDialog flag.
 */
package com.sydevik.moshafMotkaml.ui.activities.splash;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.MutableLiveData;
import android.content.DialogInterface;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.AlertDialog;

import com.sydevik.completequraan.R;
import com.sydevik.moshafMotkaml.a.utils.ActivityUtilsKt;
import com.sydevik.moshafMotkaml.a.utils.ViewExtKt;
import com.sydevik.moshafMotkaml.data.model.Aya;
import com.sydevik.moshafMotkaml.data.model.Resource;
import com.sydevik.moshafMotkaml.databinding.SplashActivityBinding;
import com.sydevik.moshafMotkaml.ui.activities.main.MainActivity;
import com.sydevik.moshafMotkaml.ui.base.BaseBindingActivity;
import com.sydevik.moshafMotkaml.ui.base.BaseView;
import com.google.gson.Gson;

import kotlin.collections.ArraysKt;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class SplashActivity extends BaseBindingActivity<SplashViewModel, SplashActivityBinding> implements SplashView {

    public SplashActivity() {
        super(SplashViewModel.class);
    }

    @Override
    public void bindViewModel(SplashViewModel viewModel) {
        getBinding().setViewModel(viewModel);
    }

    @Override
    public void showToast(String message) {
        BaseView.BaseViewDefaults.showDefaultMessage(this, message);
    }

    /**
     * successDialog decides what a failed status does: true opens the retry dialog, false
     * continues to MainActivity as if the files were current. The progress bar and text stay
     * visible until fileIsUpToDate or the dialog hides them.
     */
    public void observeDownloadProgress(final boolean successDialog) {

        ViewExtKt.show(getBinding().splashLoadingProgressBar);
        ViewExtKt.show(getBinding().loadingTxt);
        getBinding().loadingTxt.setText(getResources().getString(R.string.downloading_required_files));

        getViewModel().getStatusLiveData().observe(this, new Observer<Resource<Float>>() {
            @Override
            public void onChanged(@Nullable Resource<Float> resource) {
                Boolean successful = resource != null ? resource.getSuccessful() : null;
                if (successful) {
                    // Files are stored only when the received value is greater than the stored
                    // file version. For example, stored 2.0 and received 3.0 stores the files, while
                    // received 2.0 counts as up to date.
                    if (resource.getData() > getViewModel().getFileVersion()) {
                        storeDownloadedFiles(successDialog, resource.getData());
                    } else {
                        fileIsUpToDate(true);
                    }
                } else if (successDialog) {
                    showLoadFailedDialog();
                } else {
                    fileIsUpToDate(true);
                }

            }
        });
    }

    /**
     * Imports each aya's tafseer by id and saves fileVersion only after the loop. If the import
     * stops partway, the old value remains and the next check imports again.
     */
    public void storeDownloadedFiles(final boolean successDialog, final float fileVersion) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The ayahs come from a separate LiveData on the view model. The loading text
                // switches to the reading message only once they arrive successfully.
                getViewModel().getAyahsLiveData().observe(SplashActivity.this, new Observer<Resource<List<Aya>>>() {
                    @Override
                    public void onChanged(@Nullable Resource<List<Aya>> ayahs) {
                        Boolean successful = ayahs != null ? ayahs.getSuccessful() : null;
                        if (successful) {
                            getBinding().loadingTxt.setText(getResources().getString(R.string.reading_downloaded_files));
                            // Each aya's tafseer is stored under that aya's id, one addTafseer
                            // call per aya.
                            for (Aya aya : ayahs.getData()) {
                                getViewModel().addTafseer(aya.getTafseer(), aya.getId());
                            }
                            getViewModel().setFileVersion(fileVersion);
                            // Leaving the splash screen is posted through runOnUiThread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    fileIsUpToDate(true);
                                }
                            });
                        } else if (successDialog) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showLoadFailedDialog();
                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    fileIsUpToDate(true);
                                }
                            });
                        }
                    }
                });
            }
        }).run();
    }


    @Override
    public void setLoading(boolean loading) {
        BaseView.BaseViewDefaults.setDefaultLoading(this, loading);
    }

    @Override
    public void onClose() {
        BaseView.BaseViewDefaults.onAttachDefault(this);
    }

    @Override
    public void fileIsUpToDate(boolean dataLoaded) {
        // Receives true on every success or up-to-date path and false only from the load-failed
        // dialog's negative button. The flag is stored on the view model before MainActivity
        // starts. finish removes the splash screen, so Back does not return to it.
        ViewExtKt.hide(getBinding().splashLoadingProgressBar);
        ViewExtKt.hide(getBinding().loadingTxt);
        getViewModel().setDataLoaded(dataLoaded);
        ActivityUtilsKt.launchActivity(this, MainActivity.class);
        finish();
    }

    @Override
    public void showDefaultContent() {
        getBinding().loadingTxt.setTypeface(ResourcesCompat.getFont(this, R.font.cairo_regular));
        // Any aya count other than 6236 resets data and cache and rebuilds from the bundled
        // file. Only 6236 skips straight to the download check.
        if (getViewModel().getAyaCount() != 6236) {
            getViewModel().resetData();
            getViewModel().clearCache();
            loadQuraanData();
        } else {
            // A null or empty first tafseer makes a failed download show the retry dialog.
            // Otherwise the failure is passed over.
            CharSequence firstTafseer = getViewModel().getTafseers().get(0);
            observeDownloadProgress(firstTafseer == null || firstTafseer.length() == 0);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void attachView() {
        getViewModel().setNavigator(this);
    }

    /**
     * The juz and surah inserts run on the calling thread before the background thread starts;
     * only the ayah import runs on the new thread.
     */
    public void loadQuraanData() {
        ViewExtKt.show(getBinding().splashLoadingProgressBar);
        ViewExtKt.show(getBinding().loadingTxt);
        getBinding().loadingTxt.setText(getResources().getString(R.string.init_database));

        getViewModel().insertJuzData();
        getViewModel().insertSurahData();

        //insert ayahs
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    //inserting ayahs from file
                    InputStream is = getAssets().open("quraan.json");
                    // The buffer is sized from available() and filled by one read, then the bytes
                    // are decoded as UTF-8.
                    int size = is.available();
                    byte[] buffer = new byte[size];
                    //noinspection ResultOfMethodCallIgnored
                    is.read(buffer);
                    is.close();
                    String response = new String(buffer, StandardCharsets.UTF_8);
                    // Gson parses the JSON into an Aya array using the array's class. That array
                    // is wrapped as a list for insertAyahs, which returns LiveData reporting the
                    // insert's outcome.
                    MutableLiveData<Boolean> liveData = getViewModel().insertAyahs(
                            ArraysKt.asList((Aya[]) new Gson().fromJson(response, new Aya[0].getClass())));
                    //noinspection ConstantConditions
                    if (liveData != null) {
                        // Observing is only allowed on the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                liveData.observe(SplashActivity.this, new Observer<Boolean>() {
                                    @Override
                                    public void onChanged(@Nullable Boolean success) {
                                        // Only a true result moves on, passing successDialog true.
                                        // False or null leaves the loading views as they are.
                                        if (Boolean.TRUE.equals(success)) {
                                            observeDownloadProgress(true);
                                        }
                                    }
                                });
                            }
                        });
                    }
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Hides the loading views and shows a dialog that cannot be cancelled, so the user must pick a
     * button. The negative button continues to MainActivity with dataLoaded false. The positive
     * button reruns showDefaultContent, repeating the aya-count check and the download
     * observation.
     */
    public void showLoadFailedDialog() {
        ViewExtKt.hide(getBinding().splashLoadingProgressBar);
        ViewExtKt.hide(getBinding().loadingTxt);

        AlertDialog.Builder loadFailedDialog = new AlertDialog.Builder(this);

        loadFailedDialog.setCancelable(false)
                .setMessage(R.string.load_failed_msg)
                .setTitle(R.string.load_failed_title)
                .setNegativeButton(R.string.load_failed_neg_btn, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        fileIsUpToDate(false);
                        dialog.cancel();
                    }
                }).setPositiveButton(R.string.load_failed_pos_btn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                showDefaultContent();
                dialog.cancel();
            }
        });

        loadFailedDialog.show();
    }
}
