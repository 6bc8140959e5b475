/*
 * Base for view-binding fragments that swaps the default view-model factory for Hilt's activity
 * factory, so view model lookups go through the Hilt view-model map. The inflater function is
 * passed to BaseFragment unchanged.
 */
package app.fav;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.jvm.functions.Function3;

/** The favourites screen's base: a view-binding fragment whose view models come from Hilt's factory. */
public abstract class BindingFragment<VB extends ViewBinding> extends BaseFragment<VB> {
    public BindingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflater) {
        super(inflater);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // requireActivity throws when the fragment is detached, and the cast expects a
        // ComponentActivity host. The superclass factory is passed as Hilt's delegate.
        return DefaultViewModelFactories.getActivityFactory((ComponentActivity) this.requireActivity(), super.getDefaultViewModelProviderFactory());
    }
}
