/*
 * Injects StepsDetailsWeekFragment's fields on attach and routes its context, layout inflater and
 * view-model factory through a fragment-scoped component. Each attach overload calls super first,
 * then builds the context wrapper from the now non-null base context, then injects. The component
 * manager is created lazily, on the first call to componentManager or generatedComponent. The
 * wrapper and the injected flag are set once and never cleared, so any later attach must come from
 * the same activity.
 */
package com.elmetro.ui.steps.periods.week;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.elmetro.ui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * StepsDetailsWeekFragment extends this class. It owns the fragment's component manager and injects
 * the fields when the fragment is attached. The superclass is BaseFragment, which supplies the
 * showLoader, hideLoader and redirectToLogin calls of the fragment's view contract.
 */
public abstract class Hilt_StepsDetailsWeekFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Wraps the first attached base context; built once and kept after detach.
   */
  private ContextWrapper componentContext;

  /**
   * Read once, together with the wrapper; when true, getContext keeps returning the wrapper after
   * detach.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile, so a thread that sees it non-null without the lock also sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Once true, every later attach skips injection.
   */
  private boolean injected = false;

  public Hilt_StepsDetailsWeekFragment() {
    super();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // Super runs first so that super.getContext() is non-null when the wrapper is built.
    super.onAttach(context);
    initializeComponentContext();
    // When both attach overloads run for one attach, the injected flag makes the second call do
    // nothing.
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // On a repeat attach, the stored wrapper must lead to this same activity; a different
    // activity, as for a retained fragment given a new host, fails the check with this message.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Does nothing on a repeat attach, since the wrapper already exists.
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The wrapper's inflater comes from the base context, not a clone of the superclass's one.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the same base context as the wrapper, so the value follows the first attach.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Null once detached, unless the get-context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      // Example: after detach, super.getContext() is null and the flag is false, so callers get
      // null instead of a wrapper around the old activity.
      return null;
    }
    // Reached while attached, or after detach with the flag set; in both cases the existing
    // wrapper is returned.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the new inflater, so views inflated through it see the fragment's component
    // through their context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The first call creates the manager.
    return this.componentManager().generatedComponent();
  }

  /**
   * Protected hook, run at most once, inside the lock in componentManager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field and the lock create only one manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Only a thread that still finds it null while holding the lock builds it.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The cast needs the component to implement StepsDetailsWeekFragment_GeneratedInjector and
    // this object to be a StepsDetailsWeekFragment, which holds because that class extends this
    // one.
    if (!injected) {
      // Set before the call, so a re-entrant inject does nothing.
      injected = true;
      ((StepsDetailsWeekFragment_GeneratedInjector) this.generatedComponent()).injectStepsDetailsWeekFragment(UnsafeCasts.<StepsDetailsWeekFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is returned, with the superclass factory as the delegate for view
    // models it does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
