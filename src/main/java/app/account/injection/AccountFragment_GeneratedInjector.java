package app.account.injection;

import sa.belrario.rahalapp.feature.account.AccountFragment;

/**
 * Hilt's injector for AccountFragment: the component that builds it implements this.
 */
public interface AccountFragment_GeneratedInjector {
  /**
   * The component implementing this sets the fragment's injected members when called.
   */
  void injectAccountFragment(AccountFragment accountFragment);
}
