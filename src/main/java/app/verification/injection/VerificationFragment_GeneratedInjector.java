package app.verification.injection;

import sa.belrario.rahalapp.feature.authentication.verification.VerificationFragment;

/**
 * Hilt's injector for VerificationFragment: the component that builds it implements this.
 */
public interface VerificationFragment_GeneratedInjector {
  /**
   * Sets VerificationFragment's injected fields from the component implementing this.
   */
  void injectVerificationFragment(VerificationFragment verificationFragment);
}
