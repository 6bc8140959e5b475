package crossword;

import a7.z_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.o0_2;

import base.BaseFragment;

import t9.q_2;

public abstract class HiltCrosswordFragment<VB extends n2.a_2> extends BaseFragment<VB> implements c9.b_2 {

    public boolean componentLoaded;
    public z8.g_2 contextWrapper;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    public HiltCrosswordFragment() {
        super((q_2) CrosswordFragment.BindingInflater.INSTANCE);
        this.componentLoaded = false;
    }

    @Override
    public final void A(Activity activity) {
        this.T = true;
        z8.g_2 componentContextWrapper = this.contextWrapper;
        // Passes only on first attach, or when the wrapper's z8.e_2.b is this same activity.
        z_2.j(componentContextWrapper == null || z8.e_2.b(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();

        // A and B can both run; injectionDone limits the injector step to one run.
        if (!this.injectionDone) {
            this.injectionDone = true;
            CrosswordFragmentInjector injector = (CrosswordFragmentInjector) e();

            CrosswordFragment fragment = (CrosswordFragment) this;

            // Only the component's presence is checked; nothing is injected.
            injector.getClass();
        }
    }

    @Override
    public final void B(Context context) {
        super.B(context);
        inject();
        if (!this.injectionDone) {
            this.injectionDone = true;
            CrosswordFragmentInjector injector = (CrosswordFragmentInjector) e();

            CrosswordFragment fragment = (CrosswordFragment) this;

            // Only the component's presence is checked; nothing is injected.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater G(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.G(bundle);
        // Inflated views get the z8.g_2 wrapper as their context.
        return onGetLayoutInflater.cloneInContext(new z8.g_2(onGetLayoutInflater, this));
    }

    public final void inject() {
        // The wrapper is created once and reused by later calls.
        if (this.contextWrapper == null) {

            this.contextWrapper = new z8.g_2(super.i(), this);
            this.componentLoaded = w8.a_2.a(super.i());
        }
    }

    @Override
    public final Object e() {
        // volatile plus the second check inside the lock ensure only one z8.e_2 is created when
        // threads race.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {

                    this.componentManager = new z8.e_2(this);
                }
            }
            return this.componentManager.e();
        }
        return this.componentManager.e();
    }

    // Field for ComponentManager
    public volatile z8.e_2 componentManager;

    @Override
    public final Context i() {
        // Returns null only when there is no base context and componentLoaded is false.
        if (super.i() == null && !this.componentLoaded) {
            return null;
        }
        inject();
        return this.contextWrapper;
    }

    @Override
    public final o0_2.b_2 m() {
        return y8.a_2.a(this, super.m());
    }
}
