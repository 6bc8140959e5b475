/*
 * Hilt-style base that CrosswordFragment extends. It wraps the host context in a
 * FragmentContextWrapper, lazily builds a FragmentComponentManager under double-checked locking,
 * and marks injection done once on the first attach. Layout inflation, getContext and the default
 * ViewModel factory all go through that wrapper or Hilt's factories. The constructor passes
 * CrosswordFragment.BindingInflater to BaseFragment so it can inflate the view binding.
 */
package crossword;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;


import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import base.BaseFragment;

import kotlin.jvm.functions.Function3;
public abstract class HiltCrosswordFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {

    /**
     * Read once from FragmentGetContextFix when the wrapper is built; getContext consults it once
     * the fragment has no base context.
     */
    public boolean disableGetContextFix;
    /**
     * Built on the first attach from the raw host context and reused afterwards.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Guards the one-time creation of fragmentComponentManager in generatedComponent.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltCrosswordFragment() {
        super((Function3) CrosswordFragment.BindingInflater.INSTANCE);
        this.disableGetContextFix = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContextWrapper = this.componentContext;
        // Passes only on first attach, or when the wrapper's FragmentComponentManager.findActivity is this same activity.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs before the injector lookup because generatedComponent relies on the attached host.
        initializeComponentContext();

        // Both onAttach overloads can run; injected limits the injector step to one run.
        if (!this.injected) {
            this.injected = true;
            // The component must implement CrosswordFragmentInjector, and the fragment must be a
            // CrosswordFragment, or the casts throw ClassCastException.
            CrosswordFragmentInjector injector = (CrosswordFragmentInjector) generatedComponent();

            CrosswordFragment fragment = (CrosswordFragment) this;

            // Only the component's presence is checked; nothing is injected.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload skips the same-activity check that the Activity overload makes.
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            CrosswordFragmentInjector injector = (CrosswordFragmentInjector) generatedComponent();

            CrosswordFragment fragment = (CrosswordFragment) this;

            // Only the component's presence is checked; nothing is injected.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the ViewComponentManager.FragmentContextWrapper wrapper as their context.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Uses super.getContext() because the overridden getContext calls this method and would
     * recurse while componentContext is still null.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {

            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // volatile plus the second check inside the lock ensure only one FragmentComponentManager is created when
        // threads race.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.fragmentComponentManager == null) {

                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
            return this.fragmentComponentManager.generatedComponent();
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    // Field for ComponentManager
    public volatile FragmentComponentManager fragmentComponentManager;

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and disableGetContextFix is false.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, so ViewModels for this fragment are built
        // by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
