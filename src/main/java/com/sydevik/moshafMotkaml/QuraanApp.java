/*
 * Application class that builds the Dagger AppComponent lazily on the first getComponent call,
 * passing itself into AppModule. On startup it enables vector drawables from resources and, on
 * devices below Android O, sets the app locale through LocaleUtils.
 */
package com.sydevik.moshafMotkaml;

import android.app.Application;
import android.os.Build;
import android.support.v7.app.AppCompatDelegate;

import com.sydevik.moshafMotkaml.di.component.AppComponent;
import com.sydevik.moshafMotkaml.di.component.DaggerAppComponent;
import com.sydevik.moshafMotkaml.di.module.AppModule;
import com.sydevik.moshafMotkaml.a.image.LocaleUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class QuraanApp extends Application {

    /**
     * The Kotlin lazy delegate runs ComponentInitializer once and caches the component; in the
     * default synchronized mode, concurrent first calls still build only one component.
     */
    private final Lazy componentLazy = LazyKt.lazy((Function0) (new ComponentInitializer()));
    static final KProperty[] delegatedProperties = new KProperty[]{(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(QuraanApp.class), "component", "getComponent()Lcom/sydevik/moshafMotkaml/di/component/AppComponent;"))};

    public final AppComponent getComponent() {
        Lazy lazy = this.componentLazy;
        KProperty property = delegatedProperties[0];
        return (AppComponent)lazy.getValue();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // The locale is set only on devices older than O, and from O onward this call is skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            LocaleUtils.setAppLocale(this.getApplicationContext(), 1);
        }
    }


    // Builds the Dagger component on first access of the lazy property.
    final class ComponentInitializer extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            return this.createComponent();
        }

        public final AppComponent createComponent() {
            // QuraanApp.this hands the outer application instance to AppModule.
            return DaggerAppComponent.builder().setAppModule(new AppModule(QuraanApp.this)).build();
        }

        ComponentInitializer() {
            // Passes arity 0 to the Lambda base, matching the no-argument invoke of Function0.
            super(0);
        }
    }
}
