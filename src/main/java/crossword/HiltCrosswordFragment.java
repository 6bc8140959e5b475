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

    public boolean componentLoaded;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    public HiltCrosswordFragment() {
        super((Function3) CrosswordFragment.BindingInflater.INSTANCE);
        this.componentLoaded = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContextWrapper = this.contextWrapper;
        // Passes only on first attach, or when the wrapper's FragmentComponentManager.b is this same activity.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();

        // A and B can both run; injectionDone limits the injector step to one run.
        if (!this.injectionDone) {
            this.injectionDone = true;
            CrosswordFragmentInjector injector = (CrosswordFragmentInjector) generatedComponent();

            CrosswordFragment fragment = (CrosswordFragment) this;

            // Only the component's presence is checked; nothing is injected.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!this.injectionDone) {
            this.injectionDone = true;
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

    public final void inject() {
        // The wrapper is created once and reused by later calls.
        if (this.contextWrapper == null) {

            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentLoaded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // volatile plus the second check inside the lock ensure only one FragmentComponentManager is created when
        // threads race.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {

                    this.componentManager = new FragmentComponentManager(this);
                }
            }
            return this.componentManager.generatedComponent();
        }
        return this.componentManager.generatedComponent();
    }

    // Field for ComponentManager
    public volatile FragmentComponentManager componentManager;

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and componentLoaded is false.
        if (super.getContext() == null && !this.componentLoaded) {
            return null;
        }
        inject();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
