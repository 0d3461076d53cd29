package app.main.injection;

import sa.belrario.rahalapp.feature.main.MainActivity;

/**
 * Hilt's injector for MainActivity: the component that builds it implements this.
 */
public interface MainActivity_GeneratedInjector {
  /**
   * Sets MainActivity's injected fields from the activity component implementing this.
   */
  void injectMainActivity(MainActivity mainActivity);
}
