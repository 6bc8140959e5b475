/*
 * Inflates the home screen layout and wraps it in its generated view binding, serving as the
 * three-argument inflater that HiltBaseFragment hands to BaseFragment.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fennevo.findword.R;
import com.fennevo.findword.databinding.FragmentHomeBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentHomeBindingInflater extends Lambda<FragmentHomeBinding> implements Function3<LayoutInflater, ViewGroup, Boolean, FragmentHomeBinding> {
    public static final FragmentHomeBindingInflater INSTANCE = new FragmentHomeBindingInflater(3, FragmentHomeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/fennevo/findword/databinding/FragmentHomeBinding;", 0);

    @Override
    public final FragmentHomeBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean attach) {
        boolean attachToParent = attach;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflation itself never attaches, so attaching is done by hand below; when attach is true
        // the parent must be non-null.
        View view = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return FragmentHomeBinding.bind(view);
    }

    /**
     * Only the arity of 3 reaches the superclass; owner, name, signature and flags are not stored.
     */
    public FragmentHomeBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity);
    }
}
