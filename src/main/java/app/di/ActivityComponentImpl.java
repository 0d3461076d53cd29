/*
 * Serves one activity's dependency graph. getHiltInternalFactoryFactory combines three things: the
 * application read from the app component's context module, the key set from getViewModelKeys, and
 * a new view-model component builder. fragmentComponentBuilder hands this same instance to each
 * fragment component it creates.
 */
package app.di;

import android.app.Activity;
import android.app.Application;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.SetBuilder;
import sa.belrario.rahalapp.feature.blocker.BlockerActivity;
import sa.belrario.rahalapp.feature.main.MainActivity;

/**
 * Activity graph. It supplies the view-model factory keys and builders, and builds
 * fragment components.
 */
public final class ActivityComponentImpl extends ActivityComponentBase {
  /**
   * Application-level graph, passed on to every builder this component creates.
   */
  public final AppComponent applicationImpl;

  /**
   * Parent retained component, shared with the view-model and fragment builders created here.
   */
  public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

  /**
   * Self-reference so that child components can be handed this same activity instance.
   */
  public final ActivityComponentImpl activityComponentImpl = this;

  public ActivityComponentImpl(AppComponent applicationImpl,
      ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activityParam) {
    this.applicationImpl = applicationImpl;
    this.activityRetainedComponentImpl = activityRetainedComponentImpl;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Reads the Application out of the app component's context module.
    Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationImpl.contextModule);
    Set<String> set = getViewModelKeys();
    // A new builder is made on each call, with a null marker argument.
    ViewModelCBuilder builder = new ViewModelCBuilder(applicationImpl, activityRetainedComponentImpl, null);
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, set, builder);
  }

  @Override
  public Set<String> getViewModelKeys() {
    // The argument 11 matches the number of keys added below, so change both together.
    SetBuilder<String> keys = SetBuilder.newSetBuilder(11);
    keys.add("sa.belrario.rahalapp.feature.account.AccountVM");
    keys.add("sa.belrario.rahalapp.feature.blocker.BlockerViewModel");
    keys.add("sa.belrario.rahalapp.feature.language.ChangeLanguageVM");
    keys.add("sa.belrario.rahalapp.feature.authentication.login.LoginVM");
    keys.add("sa.belrario.rahalapp.feature.main.MainVM");
    keys.add("sa.belrario.rahalapp.feature.orders.details.OrderDetailsVM");
    keys.add("sa.belrario.rahalapp.feature.orders.list.OrderListVM");
    keys.add("sa.belrario.rahalapp.feature.splash.SplashVM");
    keys.add("sa.belrario.rahalapp.feature.trips.details.TripsDetailsVM");
    keys.add("sa.belrario.rahalapp.feature.trips.listing.TripsListingVM");
    keys.add("sa.belrario.rahalapp.feature.authentication.verification.VerificationVM");
    // Each key is a fully qualified view-model class name held as a plain string.
    return keys.build();
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    // Builds a fresh builder on each call, like the one used in getHiltInternalFactoryFactory.
    return new ViewModelCBuilder(applicationImpl, activityRetainedComponentImpl, null);
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // Every call creates a new fragment component that shares this activity instance.
    return new FragmentComponentBuilderImpl(applicationImpl, activityRetainedComponentImpl, activityComponentImpl, null);
  }

  @Override
  public void inject(BlockerActivity activity) {
  }

  @Override
  public void injectMainActivity(MainActivity activity) {
  }
}
