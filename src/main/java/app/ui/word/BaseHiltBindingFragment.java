package app.ui.word;

import a7.z_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.o0_2;

import base.BaseFragment;

import t9.q_2;

/**
 * Gives the fragment a wrapped context, one lazily built component manager, and a one-time
 * injection step.
 */
public abstract class BaseHiltBindingFragment<VB extends n2.a_2> extends BaseFragment<VB>
        implements c9.b_2 {
    public z8.g_2 componentContext;
    public volatile z8.e_2 componentManager;
    public boolean hasParentContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseHiltBindingFragment() {
        super((q_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB>) (q_2) WebItemInflater.INSTANCE);
    }

    @Override
    public final void A(Activity activity) {
        // On the first attach componentContext is still null, so the check passes for any
        // activity.
        boolean sameActivity = true;
        this.T = true;
        z8.g_2 componentContextWrapper = this.componentContext;
        if (componentContextWrapper != null && z8.e_2.b(componentContextWrapper) != activity) {
            sameActivity = false;
        }
        // A second attach must bring the same activity that the existing wrapper was built on.
        z_2.j(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // A and B both reach this block; the flag makes injection happen only once per instance.
        if (!this.injected) {
            this.injected = true;
            WebItemFragmentInjector_GeneratedInjector injector =
                    (WebItemFragmentInjector_GeneratedInjector) e();
            WebItemFragment webItemFragment = (WebItemFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void B(Context context) {
        // The superclass attach runs first, so super.i() reflects the new context before the
        // wrapper is built.
        super.B(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            WebItemFragmentInjector_GeneratedInjector injector =
                    (WebItemFragmentInjector_GeneratedInjector) e();
            WebItemFragment webItemFragment = (WebItemFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater G(Bundle bundle) {
        LayoutInflater inflater = super.G(bundle);
        // Clone the inflater so views inflated by this fragment see the wrapped context.
        return inflater.cloneInContext(new z8.g_2(inflater, this));
    }

    public final void initializeComponentContext() {
        // Built once; later calls keep the first wrapper and flag.
        if (this.componentContext == null) {
            this.componentContext = new z8.g_2(super.i(), this);
            this.hasParentContext = w8.a_2.a(super.i());
        }
    }

    @Override
    public final Object e() {
        // The first check skips the lock once a manager exists. The second check, made under
        // componentLock, lets only one thread create it. volatile makes that manager visible to
        // all threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new z8.e_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override
    public final Context i() {
        // Returns null while the fragment has no base context and none was recorded earlier.
        if (super.i() == null && !this.hasParentContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final o0_2.b_2 m() {
        return y8.a_2.a(this, super.m());
    }
}
