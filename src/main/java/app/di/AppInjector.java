/*
 * Single injection point for the App object, implemented by the singleton component base.
 */
package app.di;

import sa.belrario.rahalapp.core.App;

public interface AppInjector {
    void injectApp(App app);
}
