/*
 * Base for the find screen's fragment that hooks it into a Hilt component. Attaching builds a
 * FragmentContextWrapper around the host context once and marks the fragment as injected on the
 * first attach. getContext and the inflater from onGetLayoutInflater both expose that wrapper, so
 * views and lookups resolve through the component. generatedComponent creates the
 * FragmentComponentManager lazily under componentLock. The ViewModel factory is wrapped by Hilt's
 * default fragment factories.
 */
package app.finder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import base.BaseFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.jvm.functions.Function3;

public abstract class FinderBaseFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix = false;
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public FinderBaseFragment() {
        // Passes the FindFragment binding inflater to BaseFragment, which takes a three-argument
        // inflate function (inflater, parent, attach flag). The double cast only adapts the
        // generic types.
        super((Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB>) (Function3) FindFragment.FindBindingInflater.inflater);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContextWrapper = this.componentContext;
        // A fragment can be re-attached only to the same activity it was wrapped for. If a wrapper
        // already exists and its activity differs, checkState throws with this message.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach overloads share this flag, so the injection step runs once per instance
        // even when both callbacks fire.
        if (!this.injected) {
            this.injected = true;
            // only the component and fragment types are checked here
            FindFragmentInjector injector = (FindFragmentInjector) generatedComponent();
            FindFragment fragment = (FindFragment) this;
            // The result is discarded. With the cast on the line before, this statement only fails
            // when the component is absent or has the wrong type.
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // only the component and fragment types are checked here
            FindFragmentInjector injector = (FindFragmentInjector) generatedComponent();
            FindFragment fragment = (FindFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a component context wrapper so that views inflated from it
        // get the Hilt-wrapped context instead of the plain one.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * The wrapper is built once; disableGetContextFix records whether Hilt's getContext fix is turned off.
     */
    public final void initializeComponentContext() {
        // The fix flag is read from the same base context right after the wrapper is created, and
        // it is never refreshed while the wrapper exists.
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation; the volatile fragmentComponentManager field makes the new manager visible to
        // other threads.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // While the fragment is detached (base context null), this returns null unless the fix is
        // disabled. When the fix is disabled, a wrapper kept from an earlier attach is returned
        // instead.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the default factory so that ViewModels requested through this fragment can be
        // built by the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
