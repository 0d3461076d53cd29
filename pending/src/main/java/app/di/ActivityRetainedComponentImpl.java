package app.di;

import android.app.Activity;
import android.app.Application;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import builders.FragmentBuilder;
import builders.ViewModelBuilder;
import contexts.ApplicationResolver;
import sa.belrario.rahalapp.feature.blocker.BlockerActivity;
import sa.belrario.rahalapp.feature.main.MainActivity;
import sets.KeySetBuilder;
import viewmodels.FactoryEntries;

/**
 * Activity-retained graph. It supplies the view-model factory keys and builders, and builds
 * fragment components.
 */
public final class ActivityRetainedComponentImpl extends ApplicationComponentBase {
  public final AppComponent applicationImpl;

  public final SingletonComponentImpl singletonImpl;

  /**
   * Self-reference so that child components can be handed this same retained instance.
   */
  public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

  public ActivityRetainedComponentImpl(AppComponent applicationImpl,
      SingletonComponentImpl singletonImpl, Activity activityParam) {
    this.applicationImpl = applicationImpl;
    this.singletonImpl = singletonImpl;
  }

  @Override
  public FactoryEntries.FactorySource factorySource() {
    // The factory gets the Application resolved from the context module, together with the full
    // key set and a fresh builder.
    Application application = ApplicationResolver.resolve(applicationImpl.applicationContextModule);
    Set<String> set = viewModelKeys();
    ViewModelCBuilder builder = new ViewModelCBuilder(applicationImpl, singletonImpl, null);
    return new FactoryEntries.FactorySource(application, set, builder);
  }

  @Override
  public Set<String> viewModelKeys() {
    // The eleven class names are the keys the view-model factory can serve. A name added here
    // needs a matching view model.
    KeySetBuilder keys = new KeySetBuilder<>(11);
    ((List) keys.items).add("sa.belrario.rahalapp.feature.account.AccountVM");
    ((List) keys.items).add("sa.belrario.rahalapp.feature.blocker.BlockerViewModel");
    ((List) keys.items).add("sa.belrario.rahalapp.feature.language.ChangeLanguageVM");
    ((List) keys.items).add("sa.belrario.rahalapp.feature.authentication.login.LoginVM");
    ((List) keys.items).add("sa.belrario.rahalapp.feature.main.MainVM");
    ((List) keys.items).add("sa.belrario.rahalapp.feature.orders.details.OrderDetailsVM");
    ((List) keys.items).add("sa.belrario.rahalapp.feature.orders.list.OrderListVM");
    ((List) keys.items).add("sa.belrario.rahalapp.feature.splash.SplashVM");
    ((List) keys.items).add("sa.belrario.rahalapp.feature.trips.details.TripsDetailsVM");
    ((List) keys.items).add("sa.belrario.rahalapp.feature.trips.listing.TripsListingVM");
    ((List) keys.items).add("sa.belrario.rahalapp.feature.authentication.verification.VerificationVM");
    // Returns the smallest fitting immutable set. With eleven keys this is always the unmodifiable
    // HashSet branch.
    return ((List) keys.items).isEmpty() ? Collections.emptySet()
        : ((List) keys.items).size() == 1 ? Collections.singleton((String) ((List) keys.items).get(0))
        : Collections.unmodifiableSet(new HashSet<>((List) keys.items));
  }

  @Override
  public ViewModelBuilder viewModelBuilder() {
    return new ViewModelCBuilder(applicationImpl, singletonImpl, null);
  }

  @Override
  public FragmentBuilder f() {
    // Every call creates a new fragment component that shares this retained instance.
    return new FragmentComponentImpl(applicationImpl, singletonImpl, activityRetainedComponentImpl, null);
  }

  @Override
  public void injectBlockerActivity(BlockerActivity activity) {
  }

  @Override
  public void injectMainActivity(MainActivity activity) {
  }
}
