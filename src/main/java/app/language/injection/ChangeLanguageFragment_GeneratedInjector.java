package app.language.injection;

import sa.belrario.rahalapp.feature.language.ChangeLanguageFragment;

/**
 * Hilt's injector for ChangeLanguageFragment: the component that builds it implements this.
 */
public interface ChangeLanguageFragment_GeneratedInjector {
  /**
   * Sets ChangeLanguageFragment's injected fields from the component implementing this.
   */
  void injectChangeLanguageFragment(ChangeLanguageFragment changeLanguageFragment);
}
