/*
 * Activity base that lazily builds its Hilt component manager; the context listener added in the
 * constructor casts the generated component to inject the activity once.
 */
package app.blocker.injection;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity extends FragmentActivity implements GeneratedComponentManager<Object> {

  public InjectableActivity() {
    addOnContextAvailableListener(new ActivityContextListener(this));
  }

  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field and the lock let only one manager be created
    // across threads, and this first check skips locking after that.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Set by ActivityContextListener so injection runs only once per instance.
   */
  public boolean injected = false;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory through Hilt instead of returning it directly.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
