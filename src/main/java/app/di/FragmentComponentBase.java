package app.di;

import app.account.injection.AccountFragment_GeneratedInjector;
import app.blocker.injection.InActiveSheetInjector;
import app.blocker.injection.LocationSheetInjector;
import app.home.injection.HomeFragment_GeneratedInjector;
import app.language.injection.ChangeLanguageFragment_GeneratedInjector;
import app.login.injection.LoginFragment_GeneratedInjector;
import app.orderdetails.injection.OrderDetailsFragment_GeneratedInjector;
import app.orders.injection.OrderListFragment_GeneratedInjector;
import app.orders.injection.OrderSearchFragment_GeneratedInjector;
import app.splash.injection.SplashFragment_GeneratedInjector;
import app.tripdetails.injection.TripDetailsFragment_GeneratedInjector;
import app.tripslisting.injection.TripsListingFragment_GeneratedInjector;
import app.verification.injection.VerificationFragment_GeneratedInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * One type joins every fragment injector, so a single component can serve all of these fragments.
 */
public abstract class FragmentComponentBase implements
    FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    GeneratedComponent,
    AccountFragment_GeneratedInjector,
    LoginFragment_GeneratedInjector,
    VerificationFragment_GeneratedInjector,
    InActiveSheetInjector,
    LocationSheetInjector,
    HomeFragment_GeneratedInjector,
    ChangeLanguageFragment_GeneratedInjector,
    OrderDetailsFragment_GeneratedInjector,
    OrderListFragment_GeneratedInjector,
    OrderSearchFragment_GeneratedInjector,
    SplashFragment_GeneratedInjector,
    TripDetailsFragment_GeneratedInjector,
    TripsListingFragment_GeneratedInjector { }
