/*
 * Hooks the order list fragment into dependency injection. During either onAttach overload it
 * wraps the host context once and then injects the concrete OrderListFragment, exactly once, using
 * a fragment component created lazily by generatedComponent(). Later, getContext() returns that
 * stored wrapper, inflated views receive a wrapped inflater context, and the default view model
 * factory goes through Hilt. The attach order matters: the context wrapper must exist before
 * injection runs.
 */
package sa.belrario.rahalapp.feature.orders.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.orders.injection.OrderListFragment_GeneratedInjector;

import dagger.hilt.internal.Preconditions;

import sa.belrario.rahalapp.core.platform.BaseFragment;


/**
 * VB is passed straight through to BaseFragment; this class adds only injection and context
 * wrapping.
 */
public abstract class Hilt_OrderListFragment<VB extends ViewBinding> extends
        BaseFragment<VB> implements
        GeneratedComponentManager {
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The check is repeated under the lock because another thread may have created the manager
        // while this one waited.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public ContextWrapper componentContext;

  // When set, getContext() keeps returning the wrapper even if the fragment has no context.
  public boolean disableGetContextFix;

  public boolean injected = false;

  @Override
  public Context getContext() {
    // With no base context and the flag off, the result is null. Once the flag is on, the stored
    // wrapper is returned even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  /**
   * Ensures that the context wrapper is initialized.
   */
  public final void initializeContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Computed together with the wrapper and only on that first initialization.
      disableGetContextFix = FragmentGetContextFix
          .isFragmentGetContextFixDisabled(super.getContext());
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
    // Throws when a second attach brings a different activity, because the stored wrapper and
    // injected fields belong to the first one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void injectOnce() {
    if (!injected) {
      injected = true;
      ((OrderListFragment_GeneratedInjector) generatedComponent()).injectOrderListFragment(((OrderListFragment) this));
    }
  }
}
