/*
 * Hilt base for the web result fragment. The constructor supplies WebResultBindingInflater so
 * BaseFragment can inflate the binding. Each onAttach overload calls the superclass first, then
 * builds the shared component context and resolves the generated component, cast to the
 * WebResultFragment injector type. The component manager is created lazily and guarded by
 * componentLock. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory hand out
 * Hilt-wrapped contexts and factories. Attach must happen before the wrapper exists, since it is
 * built from the underlying context.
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
public abstract class HiltBindingFragment<VB extends ViewBinding> extends BaseFragment<VB>
        implements GeneratedComponentManager {
    /**
     * Holds the wrapper around the fragment's real context. onAttach(Activity) checks that any
     * later activity matches the one found through it.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Declared volatile because generatedComponent reads it outside the lock on its fast path.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    /**
     * Captured together with the wrapper. It decides whether getContext may return the wrapper
     * while the underlying context is gone.
     */
    public boolean disableGetContextFix = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBindingFragment() {
        // Casting through raw Function3 lets WebResultBindingInflater.INSTANCE be passed where the
        // generic VB factory is expected.
        super((Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB>) (Function3) WebResultBindingInflater.INSTANCE);
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContextWrapper = this.componentContext;
        // A second attach with a different activity makes sameActivity false, so the checkState
        // below throws with the retained-fragment message.
        if (componentContextWrapper != null && FragmentComponentManager.findActivity(componentContextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag limits injection to one run, whichever onAttach overload is called first.
        if (!this.injected) {
            this.injected = true;
            WebResultFragment_GeneratedInjector injector =
                    (WebResultFragment_GeneratedInjector) generatedComponent();
            WebResultFragment webResultFragment = (WebResultFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Calling the superclass first means super.getContext() is set before initializeComponentContext
        // uses it.
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            WebResultFragment_GeneratedInjector injector =
                    (WebResultFragment_GeneratedInjector) generatedComponent();
            WebResultFragment webResultFragment = (WebResultFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses a wrapper built around the original inflater, so any layout it
        // inflates is tied to this fragment's Hilt component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        // Runs once; the wrapper and disableGetContextFix stay fixed after that.
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking once the manager exists. The second, inside the lock,
        // makes sure only one manager is ever assigned.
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
        // null is returned only when super.getContext() is null and disableGetContextFix is false.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Reached after attach, or later when the fix is disabled, so the wrapper is built if
        // needed and then returned.
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory in Hilt's fragment factory, so view models can be
        // supplied by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
