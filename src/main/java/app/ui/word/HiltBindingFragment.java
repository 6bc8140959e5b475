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
 * Same context wrapping, lazy component manager and single injection as BaseHiltBindingFragment,
 * with the WebResultBindingInflater layout.
 */
public abstract class HiltBindingFragment<VB extends n2.a_2> extends BaseFragment<VB>
        implements c9.b_2 {
    public z8.g_2 componentContext;
    public volatile z8.e_2 componentManager;
    public boolean hasParentContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBindingFragment() {
        super((q_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB>) (q_2) WebResultBindingInflater.INSTANCE);
    }

    @Override
    public final void A(Activity activity) {
        // A null componentContext means this is the first attach, and any activity is accepted.
        boolean sameActivity = true;
        this.T = true;
        z8.g_2 componentContextWrapper = this.componentContext;
        if (componentContextWrapper != null && z8.e_2.b(componentContextWrapper) != activity) {
            sameActivity = false;
        }
        // Reattaching with a different activity than the one the existing wrapper holds fails this
        // check.
        z_2.j(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag limits injection to one run, whichever of A or B is called first.
        if (!this.injected) {
            this.injected = true;
            WebResultFragment_GeneratedInjector injector =
                    (WebResultFragment_GeneratedInjector) e();
            WebResultFragment webResultFragment = (WebResultFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void B(Context context) {
        // Calling the superclass first means super.i() is set before initializeComponentContext
        // uses it.
        super.B(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            WebResultFragment_GeneratedInjector injector =
                    (WebResultFragment_GeneratedInjector) e();
            WebResultFragment webResultFragment = (WebResultFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater G(Bundle bundle) {
        LayoutInflater inflater = super.G(bundle);
        // The clone carries the wrapped context into every view this fragment inflates.
        return inflater.cloneInContext(new z8.g_2(inflater, this));
    }

    public final void initializeComponentContext() {
        // Runs once; the wrapper and hasParentContext stay fixed after that.
        if (this.componentContext == null) {
            this.componentContext = new z8.g_2(super.i(), this);
            this.hasParentContext = w8.a_2.a(super.i());
        }
    }

    @Override
    public final Object e() {
        // Double-checked creation under componentLock builds only one manager across threads.
        // volatile publishes it.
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
        // null is returned only when super.i() is null and hasParentContext is false.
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
