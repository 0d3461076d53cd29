/*
 * Application base that owns the singleton AppComponent through an ApplicationComponentManager,
 * which builds it from the supplier on first request, and injects the app in onCreate before the
 * platform's own onCreate runs.
 */
package app.di;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import modules.AppModule;

import sa.belrario.rahalapp.core.App;

public abstract class Hilt_App extends Application implements
        GeneratedComponentManager<Object> {

    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    return new AppComponent(new ApplicationContextModule(Hilt_App.this), new AppModule(), null);
                }
            });
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        // The flag limits injection to one run even if onCreate is entered again; the component
        // must implement AppInjector or the cast throws.
        if (!injected) {
            injected = true;
            AppInjector generatedInjector = (AppInjector) componentManager.generatedComponent();
            generatedInjector.injectApp((App) this);
        }
        super.onCreate();
    }

}
