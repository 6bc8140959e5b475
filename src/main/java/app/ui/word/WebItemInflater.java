package app.ui.word;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fennevo.findword.databinding.FragmentWebItemBinding;

import java.io.Serializable;

import t9.q_2;

import u9.h;
import u9.i_2;

public final class WebItemInflater extends h implements q_2<LayoutInflater, ViewGroup, Boolean, FragmentWebItemBinding> {
    /**
     * Arity 3 matches the three arguments of a: inflater, parent and attach flag.
     */
    public static final WebItemInflater INSTANCE = new WebItemInflater(3, FragmentWebItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/fennevo/findword/databinding/FragmentWebItemBinding;", 0);

    public WebItemInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object a(Object inflaterArgument, Object parentArgument, Serializable attachArgument) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArgument;
        ViewGroup viewGroup = (ViewGroup) parentArgument;
        boolean attachToParent = (Boolean) attachArgument;
        i_2.e(layoutInflater, "p0");
        // The view is always inflated unattached. It is added to the parent below only when asked,
        // so a true flag needs a non-null parent.
        View inflate = layoutInflater.inflate(com.fennevo.findword.R.layout.fragment_web_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // The binding wraps the inflated root whether or not it was attached.
        return FragmentWebItemBinding.bind(inflate);
    }
}
