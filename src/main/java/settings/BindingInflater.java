/*
 * A singleton function object that builds a FragmentSettingsBinding from an inflater, an optional
 * parent and an attach flag. The layout is always inflated detached, and it is added to the parent
 * afterward only when the flag is set.
 */
package settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fennevo.findword.R;
import com.fennevo.findword.databinding.FragmentSettingsBinding;


import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class BindingInflater extends Lambda<FragmentSettingsBinding> implements
        Function3<LayoutInflater, ViewGroup, Boolean, FragmentSettingsBinding> {
    public static final BindingInflater inflater;

    @Override
    public final FragmentSettingsBinding invoke(final LayoutInflater layoutInflater, final ViewGroup parent, final Boolean attachToParent) {
        // Unboxing here means a null flag throws before any inflation happens.
        boolean attach = attachToParent;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Passing false keeps inflate from attaching the view, while the parent still supplies
        // layout params.
        View view = layoutInflater.inflate(R.layout.fragment_settings, parent, false);
        // With attach true the parent must be non-null, because addView is called on it.
        if (attach) {
            parent.addView(view);
        }
        FragmentSettingsBinding binding = FragmentSettingsBinding.bind(view);
        return binding;
    }

    /**
     * Only the arity reaches Lambda; owner, name, signature and flags are accepted but not stored.
     */
    public BindingInflater(final int arity, final Class owner, final String name, final String signature,
                           final int flags) {
        super(arity);
    }

    static {
        inflater = new BindingInflater(3, FragmentSettingsBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/fennevo" +
                        "/findword/databinding/FragmentSettingsBinding;", 0);
    }
}
