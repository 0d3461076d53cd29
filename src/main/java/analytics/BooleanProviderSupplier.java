/*
 * Raw-typed Provider that builds a BooleanProviderImpl once, wraps it in zzie, passes that through
 * u0_2.g in the constructor, and forwards every get call to the result.
 */
package analytics;

import com.google.android.gms.internal.measurement.u0_2;
import com.google.android.gms.internal.measurement.zzie;

public final class BooleanProviderSupplier implements Provider {

  public static final BooleanProviderSupplier INSTANCE = new BooleanProviderSupplier();
  public final Provider<BooleanProvider> delegate;

  public BooleanProviderSupplier() {
    BooleanProviderImpl impl = new BooleanProviderImpl();
    zzie lazy = new zzie(impl);
    delegate = u0_2.g(lazy);
  }

  @Override
  public final Object get() {
    return delegate.get();
  }
}
