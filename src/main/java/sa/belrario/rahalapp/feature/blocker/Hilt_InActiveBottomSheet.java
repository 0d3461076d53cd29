/*
 * Gives InActiveBottomSheet its Hilt dependencies. On attach it wraps the host context and calls
 * InActiveSheetInjector.inject once on this sheet, using a component from a lazily created
 * FragmentComponentManager. That same component backs the wrapped context from getContext, the
 * wrapped layout inflater and the default ViewModel factory. The manager lives in a volatile field
 * guarded by componentLock. Each onAttach overload calls initContext before inject.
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

import app.blocker.injection.InActiveSheetInjector;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

import sa.belrario.rahalapp.core.platform.BaseBottomSheetDialog;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_InActiveBottomSheet<VB extends ViewBinding> extends BaseBottomSheetDialog<VB> implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  /**
   * Volatile lets the double-checked creation in generatedComponent publish a fully built manager
   * across threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Setting this before the injector call keeps injection to one attempt, even when both onAttach
   * overloads run or the injector fails.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The unlocked check is the common path once the manager exists. The locked re-check prevents
    // two managers if threads race.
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
    // A detached sheet gets null here. If the fix-disabled flag is set, it gets the wrapper kept
    // from its earlier attach instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Builds ViewModels for this sheet through Hilt, falling back to the factory from the
    // superclass.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContext() {
    // The wrapper and fix flag are computed only on the first call, so repeated attaches reuse
    // them.
    if (contextWrapper == null) {
      Context parentContext = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(parentContext, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((InActiveSheetInjector) generatedComponent()).inject(((InActiveBottomSheet) this));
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
    // The cloned inflater is tied to this sheet through a wrapper, so inflated views can find its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // It passes on first attach, when the wrapper is null, or when attached to the same activity
    // again. A different activity fails the check.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
