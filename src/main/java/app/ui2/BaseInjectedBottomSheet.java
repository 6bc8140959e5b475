/*
 * Gives a bottom sheet dialog fragment Hilt component support: it wraps the fragment's context in
 * a component context wrapper, creates its component manager once, and routes inflation and view
 * model factories through Hilt. Either onAttach overload builds the wrapper before the first
 * generatedComponent() call. It then sets the injected flag, so the entry point lookup runs once
 * per instance. After that, getContext() and onGetLayoutInflater() hand out that wrapper instead
 * of the plain host context.
 */
package app.ui2;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;


import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


public abstract class BaseInjectedBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment
        implements GeneratedComponentManager {

    /**
     * Volatile so the double-checked creation in generatedComponent() publishes a fully built instance.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    /**
     * Built from super.getContext() by initializeComponentContext(). It stays null until the first
     * attach, or the first getContext() call made while a host context exists.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Read from the host context once, at the same time componentContext is built. When true,
     * getContext() keeps returning the wrapper even after super.getContext() becomes null.
     */
    public boolean disableGetContextFix = false;
    public final Object componentLock = new Object();
    /**
     * Guards both onAttach overloads, so a second attach does not repeat the entry point lookup.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
        // Fails if a later attach brings a different activity than the one componentContext was
        // built from.
        Preconditions.checkState((wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity),
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            HiltEntryPoint entryPoint = (HiltEntryPoint) generatedComponent();
            FilterBottomSheet bottomSheet = (FilterBottomSheet) this;
            // Fails if no entry point is available
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            HiltEntryPoint entryPoint = (HiltEntryPoint) generatedComponent();
            FilterBottomSheet bottomSheet = (FilterBottomSheet) this;
            // Fails if no entry point is available
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the componentContext wrapper as their context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Only a call made while componentContext is null builds anything. Later calls, even after a
     * new attach, reuse the same wrapper, and onAttach(Activity) checks that the activity still
     * matches it.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation. The unlocked test skips the lock once the manager exists, and
        // the second test inside the lock stops two threads that both saw null from each building
        // a manager.
        if (fragmentComponentManager == null) {
            Object lock;
            lock = componentLock;
            synchronized (lock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With the fix enabled, a detached fragment reports no context, as a plain fragment would.
        // With it disabled, the stored wrapper is returned even after detach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is built around the superclass default factory, which is passed
        // in alongside this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
