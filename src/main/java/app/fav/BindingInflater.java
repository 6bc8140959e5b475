/*
 * Inflates the favorites screen layout and binds it. FavFragment passes the single INSTANCE to its
 * base class as the factory for its view binding.
 */
package app.fav;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fennevo.findword.R;
import com.fennevo.findword.databinding.FragmentFavBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
public final class BindingInflater extends Lambda<FragmentFavBinding> implements Function3<LayoutInflater, ViewGroup, Boolean, FragmentFavBinding> {
   public static final BindingInflater INSTANCE = new BindingInflater(3, FragmentFavBinding.class, "inflate",
           "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/fennevo/findword/databinding/FragmentFavBinding;",
           0);

   public BindingInflater(int arity, Class owner, String name, String signature, int flags) {
      super(arity);
   }

   @Override
   public final FragmentFavBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attach) {
      boolean attachToParent = attach;
      // Inflates with attachToRoot false and adds the view itself when asked. The parent still
      // supplies layout parameters, and bind always receives the inflated root rather than the
      // parent.
      View view = inflater.inflate(R.layout.fragment_fav, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      return FragmentFavBinding.bind(view);
   }
}
