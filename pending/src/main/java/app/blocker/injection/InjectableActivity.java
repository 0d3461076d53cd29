package app.blocker.injection;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import w5.b_2;

public abstract class InjectableActivity extends FragmentActivity implements b_2 {

  public InjectableActivity() {
    // Registered in the constructor so injection runs when the context first becomes available.
    addOnContextAvailableListener(new ActivityContextListener(this));
  }

  public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
  public final Object componentLock = new Object();

  @Override
  public final Object b() {
    // Double-checked locking: the volatile field plus the lock ensure only one component manager
    // is ever created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.a_2(this);
        }
      }
    }
    return componentManager.b();
  }

  public boolean injected = false;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory through u5.a_2 instead of returning it directly.
    return u5.a_2.a(
        this, super.getDefaultViewModelProviderFactory());
  }
}
