/*
 * Connects a bottom-sheet fragment to Hilt. A FragmentComponentManager is created lazily, and the
 * host context is wrapped so that getContext and inflated views see the Hilt context wrapper. On
 * attach, the context wrapper is built first and then the generated component is fetched, once per
 * instance. State shared across these calls: the wrapper, the manager, the lock and the injected
 * flag.
 */
package app.detail;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Bottom sheet base that wires the Hilt component and context wrapper for {@link WordDetailFragment}.
 */
public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * volatile so the double-checked read in generatedComponent sees either null or a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    /**
     * Built once on first need and reused afterwards; getContext returns it in place of the host
     * context.
     */
    public FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;

    /**
     * Wraps super.getContext(), so it needs a host context and runs from onAttach or getContext.
     * Later calls are no-ops.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. fragmentComponentManager is volatile, so another thread sees a fully
        // built manager without taking the lock.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    /**
     * Set in the instance initializer below, so it exists before any method can take the lock.
     */
    public final Object componentLock;
    {
        // Runs during construction, so every instance starts with no manager, no wrapper and
        // injected false.
        this.fragmentComponentManager = null;
        this.componentContext = null;
        this.disableGetContextFix = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so @HiltViewModel classes such as WordDetailViewModel can be
        // created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        // androidx Fragment.onAttach(Context) calls onAttach(Activity) when the host has an
        // activity, so both overloads can run on one attach. The flag keeps this block to a single
        // run.
        if (!this.injected) {
            this.injected = true;
            // Fetching the component builds the manager on first use. The getClass call throws
            // NullPointerException if the component is null and does nothing else.
            final WordDetailFragmentInjector injector = (WordDetailFragmentInjector) this.generatedComponent();
            final WordDetailFragment fragment = (WordDetailFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if a wrapper already exists from a different activity, such
        // as a fragment kept across an activity re-creation.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            final WordDetailFragmentInjector injector = (WordDetailFragmentInjector) this.generatedComponent();
            final WordDetailFragment fragment = (WordDetailFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // cloneInContext gives views inflated by this fragment a Hilt wrapper context instead of
        // the plain host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // With no host context this returns null, as Fragment does, unless the flag read in
        // initializeComponentContext disables that.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        // Once a host context exists, callers get the wrapper built from it.
        return (Context)this.componentContext;
    }

    /**
     * Stays true after the first attach, so re-attaching the same instance does not fetch the
     * component again.
     */
    public boolean injected;
}
