/*
 * Base fragment that connects a ViewBinding fragment to Hilt. The constructor hands BaseFragment
 * the shared WebItemInflater function that builds the binding. Both onAttach overloads build a
 * wrapped component context and fetch the generated component once. getContext,
 * onGetLayoutInflater and the view-model factory all go through Hilt's fragment managers. The
 * component manager is created lazily under componentLock, while componentContext is created on
 * first use from super.getContext(). Until an attach has set the underlying context, getContext
 * returns null rather than the wrapper.
 */
package app.ui.word;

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
import android.view.ViewGroup;


import base.BaseFragment;

import kotlin.jvm.functions.Function3;
public abstract class BaseHiltBindingFragment<VB extends ViewBinding> extends BaseFragment<VB>
        implements GeneratedComponentManager {
    /**
     * Built once from super.getContext(), then used as the fragment's context and compared against
     * the activity of later onAttach(Activity) calls.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * volatile so that the unlocked first null check in generatedComponent sees a manager
     * published by another thread.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    /**
     * Set once in initializeComponentContext. While it is false, getContext returns null whenever
     * the underlying context is null.
     */
    public boolean disableGetContextFix = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseHiltBindingFragment() {
        // The raw Function3 cast lets the single WebItemInflater instance serve as the factory for
        // the generic binding type.
        super((Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB>) (Function3) WebItemInflater.INSTANCE);
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContextWrapper = this.componentContext;
        // When an earlier attach already built a wrapper, its activity must equal the new
        // activity. A first attach has no wrapper yet and always passes.
        if (componentContextWrapper != null && FragmentComponentManager.findActivity(componentContextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach overloads reach this block; the flag makes injection happen only once per instance.
        if (!this.injected) {
            this.injected = true;
            WebItemFragmentInjector_GeneratedInjector injector =
                    (WebItemFragmentInjector_GeneratedInjector) generatedComponent();
            WebItemFragment webItemFragment = (WebItemFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass attach runs first, so super.getContext() reflects the new context before the
        // wrapper is built.
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            WebItemFragmentInjector_GeneratedInjector injector =
                    (WebItemFragmentInjector_GeneratedInjector) generatedComponent();
            WebItemFragment webItemFragment = (WebItemFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a Hilt context wrapper built from it, so views inflated through
        // the clone get that wrapper as their context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // The null check means repeated calls from onAttach and getContext keep the same
            // wrapper for the fragment's life.
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the field is set, and the
        // inner check stops two threads that both saw null from each creating a manager.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: before any attach, super.getContext() is null and the flag is still false, so
        // null is returned instead of building a wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is returned, with the superclass's default factory passed in as
        // its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
