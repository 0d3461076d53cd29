package app.di;

import androidx.annotation.CallSuper;

import sa.belrario.rahalapp.core.App;

/**
 * Base for the application class. It exposes the lazily created component and injects App once.
 */
public abstract class BaseHiltActivity extends u.a_2 implements
        w5.b_2 {

    public final dagger.hilt.android.internal.managers.d_2 componentManager =
            new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {});
    public boolean injected = false;

    @Override
    public final Object b() {
        return componentManager.b();
    }

    @CallSuper
    @Override
    public void onCreate() {
        // The flag guards against a second injection if onCreate runs again. Injection must
        // precede super.onCreate so that fields are set before subclass code runs.
        if (!injected) {
            injected = true;
            AppInjector generatedInjector = (AppInjector) componentManager.b();
            // Holds only when the concrete subclass is App. Any other subclass throws
            // ClassCastException here.
            App unsafeCast = (App) this;
            generatedInjector.injectApp(unsafeCast);
        }
        super.onCreate();
    }

}
