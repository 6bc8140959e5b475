package app.ui2;

import a7.z_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.o0_2;

public abstract class BaseInjectedBottomSheet extends com.google.android.material.bottomsheet.c_2
        implements c9.b_2 {

    /**
     * Volatile so the double-checked creation in e() publishes a fully built instance.
     */
    public volatile z8.e_2 activityComponentManager;
    public z8.g_2 componentManager;
    public boolean disableGetContextFix = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void A(Activity activity) {
        this.T = true;
        z8.g_2 wrapper = componentManager;
        // Fails if a later attach brings a different activity than the one componentManager was
        // built from.
        z_2.j((wrapper == null || z8.e_2.b(wrapper) == activity),
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        // Both attach paths reach this point. The flag runs the entry-point lookup only once per
        // instance.
        if (!injected) {
            injected = true;
            HiltEntryPoint entryPoint = (HiltEntryPoint) e();
            FilterBottomSheet bottomSheet = (FilterBottomSheet) this;
            // Fails if no entry point is available
            entryPoint.getClass();
        }
    }

    @Override
    public final void B(Context context) {
        super.B(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            HiltEntryPoint entryPoint = (HiltEntryPoint) e();
            FilterBottomSheet bottomSheet = (FilterBottomSheet) this;
            // Fails if no entry point is available
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater G(Bundle bundle) {
        LayoutInflater inflater = super.G(bundle);
        // Views inflated through this inflater get the componentManager wrapper as their context.
        return inflater.cloneInContext(new z8.g_2(inflater, this));
    }

    public final void injectIfNeeded() {
        // Built only once, from the first non-null base context.
        if (componentManager == null) {
            Context context = super.i();
            componentManager = new z8.g_2(context, this);
            disableGetContextFix = w8.a_2.a(super.i());
        }
    }

    @Override
    public final Object e() {
        if (activityComponentManager == null) {
            Object lock;
            lock = componentLock;
            // Second check under the lock, so concurrent first calls still create only one
            // manager.
            synchronized (lock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new z8.e_2(this);
                }
            }
        }
        return activityComponentManager.e();
    }

    @Override
    public final Context i() {
        // Returns null while detached, unless disableGetContextFix is set. Otherwise it returns
        // the wrapper, never the raw base context.
        if (super.i() == null && !disableGetContextFix) {
            return null;
        }
        injectIfNeeded();
        return componentManager;
    }

    @Override
    public final o0_2.b_2 m() {
        return y8.a_2.a(this, super.m());
    }
}
