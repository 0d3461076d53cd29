/*
 * Base class that injects MainActivity's dependencies. A listener added in the constructor calls
 * inject() once a context is available. inject() builds the activity's component through
 * generatedComponent() and fills MainActivity's fields one time. View models are made by Hilt's
 * activity factory, laid over the default factory.
 */
package sa.belrario.rahalapp.feature.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.main.injection.MainActivity_GeneratedInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import presentation.BaseActivity;

/**
 * Base for the activity's dependency injection: it injects once its context is available and
 * builds view models through Hilt's factory.
 */
public abstract class Hilt_MainActivity<VB extends ViewBinding> extends BaseActivity<VB> implements
    GeneratedComponentManager<Object> {
  /**
   * Created on the first call to generatedComponent with double-checked locking on
   * componentManagerLock. It is volatile, so concurrent callers see one fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_MainActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public void inject() {
    // The flag is set before injecting, so a repeated context callback does not inject a second
    // time.
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
