/*
 * Injects LocationPermissionBottomSheet with Hilt. On attach it wraps the host context, then calls
 * LocationSheetInjector.inject a single time with this sheet. The injector comes from a component
 * held by a FragmentComponentManager that is built lazily under componentLock. getContext, the
 * layout inflater and the default ViewModel factory all go through the wrapped context or that
 * component, so lookups from this sheet see its bindings. Both onAttach overloads run initContext
 * first, then inject.
 */
package sa.belrario.rahalapp.feature.blocker;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.blocker.injection.LocationSheetInjector;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

import sa.belrario.rahalapp.core.platform.BaseBottomSheetDialog;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_LocationPermissionBottomSheet<VB extends ViewBinding> extends BaseBottomSheetDialog<VB> implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  /**
   * Volatile makes the manager created under the lock visible, fully initialised, to threads that
   * skip the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * It is flipped before injection starts, so neither a repeated attach nor a retry after a failed
   * injection injects again.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // It checks once without the lock for speed after creation, and once with it so racing threads
    // cannot each build a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public Context getContext() {
    // It returns null once the parent context is gone, unless the fix flag is set. Then the stored
    // wrapper from the last attach is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Delegates to Hilt, passing the superclass factory, so this sheet's ViewModels can have
    // dependencies injected.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContext() {
    // The body runs once per instance. It captures the parent context in a wrapper and reads the
    // fix flag from that same context.
    if (contextWrapper == null) {
      Context parentContext = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(parentContext, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((LocationSheetInjector) generatedComponent()).inject(((LocationPermissionBottomSheet) this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Re-targets the inflater at a wrapper bound to this sheet, so views it inflates can reach the
    // sheet's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // A first attach passes because no wrapper exists yet. Re-attaching to the same activity
    // passes, and re-attaching to another one fails the state check.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
