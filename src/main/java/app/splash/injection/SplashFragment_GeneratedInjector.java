package app.splash.injection;

import sa.belrario.rahalapp.feature.splash.SplashFragment;

/**
 * Hilt's injector for SplashFragment: the component that builds it implements this.
 */
public interface SplashFragment_GeneratedInjector {
  /**
   * Sets SplashFragment's injected fields from the component that implements this.
   */
  void injectSplashFragment(SplashFragment splashFragment);
}
