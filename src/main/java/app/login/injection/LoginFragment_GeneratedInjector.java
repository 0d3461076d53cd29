package app.login.injection;

import sa.belrario.rahalapp.feature.authentication.login.LoginFragment;

/**
 * Hilt's injector for LoginFragment: the component that builds it implements this.
 */
public interface LoginFragment_GeneratedInjector {
  /**
   * Sets LoginFragment's injected fields from the component that implements this.
   */
  void injectLoginFragment(LoginFragment loginFragment);
}
