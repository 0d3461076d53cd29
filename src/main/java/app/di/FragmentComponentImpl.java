/*
 * Serves the fragments and bottom sheets created under one activity component and answers each
 * view-model factory request through that parent. It has thirteen inject overrides, one for each
 * injector interface joined in FragmentComponentBase.
 */
package app.di;

import androidx.fragment.app.Fragment;

import sa.belrario.rahalapp.feature.account.AccountFragment;
import sa.belrario.rahalapp.feature.authentication.login.LoginFragment;
import sa.belrario.rahalapp.feature.authentication.verification.VerificationFragment;
import sa.belrario.rahalapp.feature.blocker.InActiveBottomSheet;
import sa.belrario.rahalapp.feature.blocker.LocationPermissionBottomSheet;
import sa.belrario.rahalapp.feature.home.HomeFragment;
import sa.belrario.rahalapp.feature.language.ChangeLanguageFragment;
import sa.belrario.rahalapp.feature.orders.details.OrderDetailsFragment;
import sa.belrario.rahalapp.feature.orders.list.OrderListFragment;
import sa.belrario.rahalapp.feature.orders.list.OrderSearchFragment;
import sa.belrario.rahalapp.feature.splash.SplashFragment;
import sa.belrario.rahalapp.feature.trips.details.TripDetailsFragment;
import sa.belrario.rahalapp.feature.trips.listing.TripsListingFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Fragment-level component. Only the activity component is kept; the application and
 * activity-retained arguments are dropped.
 */
public final class FragmentComponentImpl extends FragmentComponentBase {
  /**
   * Parent activity component; every factory request is forwarded to it, so it must be non-null.
   */
  public final ActivityComponentImpl activityComponentImpl;

  /**
   * Built by FragmentComponentBuilderImpl, which ActivityComponentImpl.fragmentComponentBuilder
   * creates with itself as the activity argument.
   */
  public FragmentComponentImpl(AppComponent applicationImpl,
      ActivityRetainedComponentImpl activityRetainedComponentImpl,
      ActivityComponentImpl activityComponentImpl,
      Fragment fragmentParam) {
    this.activityComponentImpl = activityComponentImpl;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Delegates to the activity component, so fragments get the same key set as activities, with a
    // new builder on each call.
    return activityComponentImpl.getHiltInternalFactoryFactory();
  }

  /**
   * All inject methods below have empty bodies, so these fragments receive no field
   * injection from this component.
   */
  @Override
  public void injectChangeLanguageFragment(ChangeLanguageFragment changeLanguageFragment) {
  }

  @Override
  public void injectOrderDetailsFragment(OrderDetailsFragment orderDetailsFragment) {
  }

  /**
   * The two bottom sheets use inject overloads told apart by parameter type rather than by
   * distinct method names.
   */
  @Override
  public void inject(LocationPermissionBottomSheet sheet) {
  }

  @Override
  public void injectOrderListFragment(OrderListFragment orderListFragment) {
  }

  @Override
  public void injectTripsListingFragment(TripsListingFragment tripsListingFragment) {
  }

  @Override
  public void injectHomeFragment(HomeFragment homeFragment) {
  }

  @Override
  public void injectVerificationFragment(VerificationFragment verificationFragment) {
  }

  @Override
  public void injectAccountFragment(AccountFragment accountFragment) {
  }

  @Override
  public void injectTripDetailsFragment(TripDetailsFragment tripDetailsFragment) {
  }

  @Override
  public void injectSplashFragment(SplashFragment splashFragment) {
  }

  @Override
  public void injectOrderSearchFragment(OrderSearchFragment orderSearchFragment) {
  }

  /**
   * Second inject overload, selected by the InActiveBottomSheet parameter type.
   */
  @Override
  public void inject(InActiveBottomSheet sheet) {
  }

  @Override
  public void injectLoginFragment(LoginFragment loginFragment) {
  }
}
