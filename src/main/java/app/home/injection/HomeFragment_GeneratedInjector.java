package app.home.injection;

import sa.belrario.rahalapp.feature.home.HomeFragment;

/**
 * Hilt's injector for HomeFragment: the component that builds it implements this.
 */
public interface HomeFragment_GeneratedInjector {
  /**
   * Sets HomeFragment's injected fields from the component that implements this.
   */
  void injectHomeFragment(HomeFragment homeFragment);
}
