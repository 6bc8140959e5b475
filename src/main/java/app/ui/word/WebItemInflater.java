/*
 * Adapts creation of FragmentWebItemBinding to a Kotlin three-argument function.
 * BaseHiltBindingFragment can then build its binding through the one shared INSTANCE.
 */
package app.ui.word;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fennevo.findword.databinding.FragmentWebItemBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
public final class WebItemInflater extends Lambda<FragmentWebItemBinding> implements Function3<LayoutInflater, ViewGroup, Boolean, FragmentWebItemBinding> {
    /**
     * Arity 3 matches the three arguments of invoke: inflater, parent and attach flag.
     */
    public static final WebItemInflater INSTANCE = new WebItemInflater(3, FragmentWebItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/fennevo/findword/databinding/FragmentWebItemBinding;", 0);

    public WebItemInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity);
    }

    @Override
    public final FragmentWebItemBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean attachArgument) {
        // Unboxing the Boolean here throws if the caller passed null.
        boolean attachToParent = attachArgument;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with attach set to false returns the layout root itself, which bind requires.
        // The view is added to viewGroup afterwards only when attachToParent is true.
        View view = layoutInflater.inflate(com.fennevo.findword.R.layout.fragment_web_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return FragmentWebItemBinding.bind(view);
    }
}
