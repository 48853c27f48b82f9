/*
 * Base view model that gets its QuranRepository injected at construction and wraps the
 * repository's last selected page, bookmark and full-screen holders. Its screen is held only
 * weakly, so closeScreen reaches onClose only while that screen is still alive.
 */
package com.sydevik.moshafMotkaml.ui.base;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;

import com.sydevik.moshafMotkaml.QuraanApp;
import com.sydevik.moshafMotkaml.data.QuranRepository;
import com.sydevik.moshafMotkaml.data.model.Bookmark;
import com.sydevik.moshafMotkaml.di.component.AppComponent;

import java.lang.ref.WeakReference;

import kotlin.Unit;

public abstract class BaseViewModel<V extends BaseView> extends AndroidViewModel
{
	public QuranRepository appRepositoryHelper;

    public WeakReference<V> navigator;
    /**
     * Application this view model was created with.
     */
    private final Application application;

    public BaseViewModel(final Application app) {
        super(app);
        this.application=app;

        // Dependencies are injected through the application's component
        final Application application = this.application;
        // Injection runs only when the application is a QuraanApp with a component. Otherwise
        // appRepositoryHelper stays null until something assigns the public field, and every
        // repository-backed method here throws.
        if (application instanceof QuraanApp) {
            final AppComponent component = ((QuraanApp) application).getComponent();
            if (component != null) {
                component.injectViewModel((BaseViewModel) this);
            }
        }
    }

    public final void setLastSelectedPage(int lastSelectedPage) {
        // setValue must be called on the main thread and notifies observers at once.
        appRepositoryHelper.getLastSelectedPage().setValue(Integer.valueOf(lastSelectedPage));
    }

    public final void setBookmark(Bookmark bookmark) {
        appRepositoryHelper.getLastPageBookmark().setValue(bookmark);
    }

    public final void setNavigator(V nav) {
        this.navigator = new WeakReference<>(nav);
    }

    /**
     * Unlike setLastSelectedPage, this goes through the holder's postValue and takes a boxed value
     * that may be null.
     */
    public final void postLastSelectedPage(Integer lastSelectedPage) {
        appRepositoryHelper.getLastSelectedPage().postValue(lastSelectedPage);
    }

    /**
     * Posts the value to the full-screen mode holder.
     */
    public final void setFullScreenMode(boolean enabled) {
        // Safe to call from any thread; observers get the value later on the main thread, and when
        // several values are posted before then only the last arrives.
        appRepositoryHelper.getFullScreenMode().postValue(Boolean.valueOf(enabled));
    }

    public final QuranRepository getRepositoryHelper() {
        return appRepositoryHelper;
    }

    public final Unit closeScreen() {
        // Requires an earlier setNavigator call. Once the screen is collected the reference yields
        // null, and this method returns null.
        V v = this.navigator.get();
        if (v != null) {
            v.onClose();
            return Unit.INSTANCE;
        }
        return null;
    }

    public final MutableLiveData<Integer> getLastSelectedPage() {
        return appRepositoryHelper.getLastSelectedPage();
    }

    public final boolean isNightMode() {
        return appRepositoryHelper.isNightMode();
    }
}
