/*
 * Supplies Hilt wiring for VerificationFragment. Attaching builds a wrapper around the host
 * context and then injects the fragment once via VerificationFragment_GeneratedInjector. The
 * injector comes from a component whose manager is created lazily and kept in a volatile field
 * guarded by componentLock. getContext, the layout inflater and the default ViewModel factory all
 * route through that component, so dependencies and ViewModels resolve from it. initContext always
 * precedes inject in both onAttach overloads.
 */
package sa.belrario.rahalapp.feature.authentication.verification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.verification.injection.VerificationFragment_GeneratedInjector;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

import sa.belrario.rahalapp.core.platform.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_VerificationFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  /**
   * Volatile is needed for the double-checked lock below, so a manager published by one thread is
   * seen fully built by another.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * The guard is raised before calling the injector. A repeat attach, or one after the injector
   * threw, therefore skips injection.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The first null test avoids the lock on every call after creation. The second, inside the
    // lock, stops a racing thread from making a second manager.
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
    // With no parent context and the fix flag off, this returns null. With the flag on, it returns
    // the wrapper created at the earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt wraps the superclass factory, so ViewModels obtained by this fragment can receive
    // injected dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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
    // Re-binds the inflater to a context wrapper for this fragment, so views inflated with it
    // resolve through its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initContext() {
    // Only the first call creates the wrapper and reads the fix flag from the parent context.
    // Later calls return immediately.
    if (contextWrapper == null) {
      Context parentContext = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(parentContext, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((VerificationFragment_GeneratedInjector) generatedComponent()).injectVerificationFragment(((VerificationFragment) this));
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // The check rejects being attached a second time to another activity. It passes when no
    // wrapper exists yet, or when the wrapper's activity matches.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
