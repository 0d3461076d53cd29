/*
 * Base class that gives TripDetailsFragment its dependencies and a context bound to its component.
 * Attaching wraps the host context once and then injects once. getContext and the layout inflater
 * return that wrapper, so lookups and inflated views reach the fragment's component. View models
 * are created by Hilt's fragment factory over the default one.
 */
package sa.belrario.rahalapp.feature.trips.details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.tripdetails.injection.TripDetailsFragment_GeneratedInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import sa.belrario.rahalapp.core.platform.BaseFragment;

public abstract class Hilt_TripDetailsFragment<VB extends ViewBinding> extends BaseFragment<VB> implements
    GeneratedComponentManager<Object> {
  /**
   * Made lazily in generatedComponent under double-checked locking. Being volatile, it is seen
   * fully built by every thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public Context getContext() {
    // If the host context is null, the result is null unless the fix flag is disabled. Then the
    // stored wrapper is handed out instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  public final void initializeContext() {
    // Only the first call creates the wrapper and reads the flag. Later calls leave both
    // unchanged.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    injectOnce();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Attaching again must be to the same activity as the stored wrapper's. Otherwise the check
    // throws, as it does for a fragment retained across activities.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater over a wrapped context lets the views it inflates resolve through this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void injectOnce() {
    // Called from both onAttach variants. The flag means only the first call injects.
    if (!injected) {
      injected = true;
      ((TripDetailsFragment_GeneratedInjector) generatedComponent()).injectTripDetailsFragment((TripDetailsFragment) this);
    }
  }
}
