/*
 * A screen that shows the installed app version, a night mode switch and an about-us entry. The
 * overridden methods supply the layout, the navigator link and the binding's view model, and
 * showDefaultContent then fills the views. Night mode is read from and written to the view model.
 * Each switch change also sets the shared pager adapter's bitmap use, redraws that adapter and
 * re-tints the logo, so the pages and the logo follow the stored setting. A failure while filling
 * the screen is rethrown unchanged through sneakyThrow.
 */
package com.sydevik.moshafMotkaml.ui.fragments.more;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.ColorMatrixColorFilter;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydevik.completequraan.R;
import com.sydevik.moshafMotkaml.databinding.MoreFragmentBinding;
import com.sydevik.moshafMotkaml.ui.base.BaseFragment;
import com.sydevik.moshafMotkaml.ui.base.BaseView;
import com.sydevik.moshafMotkaml.ui.fragments.view_pager.ViewPagerFragment;
import com.sydevik.moshafMotkaml.a.utils.FragmentUtilsKt;
import com.sydevik.moshafMotkaml.a.image.BitmapLoader;

import java.util.HashMap;

public final class MoreFragment extends BaseFragment<MoreViewModel, MoreFragmentBinding> implements MoreView {

    /**
     * Cache of found views; it may be null, so clearViewCache checks it before clearing.
     */
    private HashMap _$_findViewCache;


    /**
     * Passes the view model class that this fragment works with to BaseFragment.
     */
    public MoreFragment() {
        super(MoreViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_more;
    }

    @Override
    public void attachView() {
        // Registers this fragment, typed as MoreView, as the view model's navigator.
        getViewModel().setNavigator(this);
    }

    @Override
    public void bindViewModel(MoreViewModel viewModel) {
        // Gives the data-binding layout the view model so its layout expressions can read it.
        getBinding().setViewModel(viewModel);
    }

    /**
     * Puts the grayscale filter on the logo while isNightMode() is true, and clears it otherwise. It
     * runs again after each switch change so the logo follows the setting.
     */
    public void updateLogoFilter() {
        ImageView logo;
        ColorMatrixColorFilter filter;
        if (getViewModel().isNightMode()) {
            logo = getBinding().moreLogo;
            filter = BitmapLoader.Companion.grayscaleFilter();
        } else {
            logo = getBinding().moreLogo;
            filter = null;
        }
        logo.setColorFilter(filter);
    }

    @Override
    public void setLoading(boolean isProgress) {
        // Uses the shared loading behaviour: MoreView.Delegate forwards the call to
        // BaseViewDefaults.
        MoreView.Delegate.setDefaultLoading(this, isProgress);
    }

    @Override
    public void showDefaultContent() {
        // Checked exceptions here, such as the NameNotFoundException from the package lookup, are
        // caught and rethrown unchecked through sneakyThrow.
        try {
            Context context;
            String version;
            PackageManager pm;
            PackageInfo info;

            // Each step yields null if the step before it did, so with no attached context the
            // version stays null and is still formatted into the label.
            context = this.getContext();
            pm = context != null ? context.getPackageManager() : null;
            info = pm != null ? pm.getPackageInfo(this.getContext() != null ? context.getPackageName() : null, 0) : null;
            version = info != null ? info.versionName : null;

            TextView versionText = getBinding().versionNo;
            String versionLabel = getString(R.string.version_no, new Object[]{version});
            versionText.setText(versionLabel);

            // Sets the logo filter for the stored mode before any switch change happens.
            updateLogoFilter();

            SwitchCompat nightModeSwitch = getBinding().switchNightMode;
            // The checked state is set before the listener below is attached, so this first set
            // neither writes the setting back nor refreshes the pager.
            nightModeSwitch.setChecked(getViewModel().isNightMode());

            getBinding().switchNightMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    getViewModel().setNightMode(isChecked);
                    // The adapter is reached through a static companion, so the change applies to
                    // the shared pager adapter. notifyDataSetChanged makes it redraw its items
                    // with the new setting.
                    ViewPagerFragment.Companion.getAdapter().setUseBitmap(isChecked);
                    ViewPagerFragment.Companion.getAdapter().notifyDataSetChanged();
                    updateLogoFilter();
                }
            });

            // Opens the about-us screen by adding the component taken from the app component into
            // main_container.
            getBinding().aboutUsContainer.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // The tag is left at its default
                    FragmentUtilsKt.addFragment(
                        MoreFragment.this, R.id.main_container,
                        FragmentUtilsKt.getAppComponent(MoreFragment.this).aboutUsComponent(),
                        null, true
                    );
                }
            }));
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only lets Java accept that this path
            // ends here.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void clearViewCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the cached views after the base class has handled the destroyed view.
        clearViewCache();
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check happens and the original Throwable
        // propagates. T is inferred as an unchecked type at the call site, so callers need no
        // throws clause.
        throw (T) thrown;
    }

}
