package app.fav;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.Log;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.o0_2;
import androidx.lifecycle.r0_2;
import androidx.lifecycle.s_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.tasks.SortingUtils;
import app.text.CustomTypefaceSpan;
import app.ui.ClickAction;
import app.ui.ClickLambda;
import app.ui.FragmentDeleteCallback;
import app.ui.RemoveLambda;

import com.fennevo.findword.R;
import com.fennevo.findword.databinding.FragmentFavBinding;
import com.google.android.material.snackbar.Snackbar;

import g.w_2;
import g.z_2;

import g1.b0_2;
import g1.c0_2;

import java.util.ArrayList;

/**
 * Favorites screen: a list with swipe handling and a delete-result listener, plus a sort card that
 * hides while the list scrolls.
 */
public final class FavFragment extends BindingFragment<FragmentFavBinding> {
   public WordListAdapter wordListAdapter;
   public Snackbar snackbar;
   public final n0_2 viewModelLazy;
   public final RecyclerView.r_2 scrollListener;

   public FavFragment() {
      super(BindingInflater.INSTANCE);
      FragmentProvider fragmentProvider = new FragmentProvider(this);
      ViewModelOwnerProvider ownerProducer = new ViewModelOwnerProvider(fragmentProvider);
      // The owner is resolved lazily and shared by the store, extras and factory providers, so all
      // three use this fragment.
      f9.e_2 owner = c5.m0_2.d(f9.f_2.NONE, ownerProducer);
      u9.d_2 viewModelClass = u9.q_2.a(FavViewModel.class);
      ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(owner);
      ViewModelExtrasProvider extrasProducer = new ViewModelExtrasProvider(owner);

      final class OwnerLambda extends u9.j_2 implements t9.a_2 {
         public OwnerLambda() {
            super(0);
         }

         /**
          * Uses the owner's own factory when it supplies one. Otherwise falls back to this
          * fragment's m().
          */
         @Override
         public final Object b() {
            r0_2 value = (r0_2) owner.getValue();
            androidx.lifecycle.h factoryOwner;
            if (value instanceof androidx.lifecycle.h) {
               factoryOwner = (androidx.lifecycle.h) value;
            } else {
               factoryOwner = null;
            }
            if (factoryOwner != null) {
               o0_2.b_2 factory = factoryOwner.m();
               if (factory != null) {
                  return factory;
               }
            }
            return FavFragment.this.m();
         }
      }

      OwnerLambda factoryProducer = new OwnerLambda();
      this.viewModelLazy = new n0_2<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
      this.scrollListener = new RecyclerView.r_2() {
         @Override
         public final void a(RecyclerView recyclerView, int newState) {
            FavFragment fragment = FavFragment.this;
            // State 0 means scrolling stopped, which brings the sort card back. Any other state
            // hides it.
            if (newState == 0) {
               FavFragment.animateBottomBar(fragment, true);
               return;
            }
            FavFragment.animateBottomBar(fragment, false);
         }
      };
   }

   public final FavViewModel getViewModel() {
      return (FavViewModel) this.viewModelLazy.getValue();
   }

   /**
    * Hiding moves the card down by its height plus 14 dp so it leaves the screen fully; showing
    * returns it to 0. For example, if dpToPx(14) gives 42 px, a 150 px card moves 192 px.
    */
   public static final void animateBottomBar(FavFragment fragment, boolean show) {
      if (!show) {
         int margin = SortingUtils.dpToPx(14);
         int travel = ((FragmentFavBinding) fragment.binding).cardSortMenu.getHeight() + margin;
         ((FragmentFavBinding) fragment.binding).cardSortMenu.animate().withLayer().translationY(travel)
                 .setInterpolator(new AccelerateInterpolator(2.0F));
         return;
      }
      ((FragmentFavBinding) fragment.binding).cardSortMenu.animate().withLayer().translationY(0.0F)
              .setInterpolator(new DecelerateInterpolator(2.0F));
   }

   public final SpannableString applyFont(String text) {
      SpannableString spannableString = new SpannableString(text);
      Typeface typeFace = h0.g_2.b(this.O(), R.font.montserrat_medium);
      u9.i_2.b(typeFace);
      // The font spans the whole text, and flag 33 keeps text inserted at either end outside the
      // span.
      spannableString.setSpan(new CustomTypefaceSpan(typeFace), 0, spannableString.length(), 33);
      return spannableString;
   }

   @Override
   public final void K(View view) {
      g.e_2 hostActivity = (g.e_2) this.N();
      Toolbar toolbar = ((FragmentFavBinding) this.binding).toolbar;
      g.j_2 delegate = (g.j_2) hostActivity.A();
      Object hostObject = delegate.x;
      // Installs the toolbar as the support action bar.
      if (hostObject instanceof Activity) {
         delegate.H();
         g.a_2 currentActionBar = delegate.C;
         // A window-decor action bar cannot coexist with the toolbar, so this throws instead of
         // replacing it.
         if (currentActionBar instanceof z_2) {
            throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
         }
         // The old action bar is released before the toolbar-backed one takes its place.
         delegate.D = null;
         if (currentActionBar != null) {
            currentActionBar.h();
         }
         delegate.C = null;
         CharSequence title = ((Activity) hostObject).getTitle();
         g.j_2.i_2 callback = delegate.A;
         w_2 toolbarActionBar = new w_2(toolbar, title, callback);
         delegate.C = toolbarActionBar;
         delegate.A.p = toolbarActionBar.c;
         toolbar.setBackInvokedCallbackEnabled(true);
         delegate.h();
      }

      g.a_2 supportActionBar = ((g.e_2) this.N()).B();
      if (supportActionBar != null) {
         supportActionBar.m(true);
      }
      g.a_2 supportActionBar2 = ((g.e_2) this.N()).B();
      if (supportActionBar2 != null) {
         supportActionBar2.p();
      }

      this.N().v(new FavMenuProvider(this), this.q());
      ClickLambda clickCallback = new ClickLambda(1, this);
      RemoveLambda removeCallback = new RemoveLambda(1, this);
      this.wordListAdapter = new WordListAdapter(clickCallback, removeCallback);

      androidx.recyclerview.widget.i_2 dividerItemDecoration = new androidx.recyclerview.widget.i_2(this.O());
      Drawable divider = this.O().getDrawable(R.drawable.divider_list10);
      // If the drawable is missing, the decoration keeps its default divider.
      if (divider != null) {
         dividerItemDecoration.a = divider;
      }
      ((FragmentFavBinding) this.binding).rvFav.g(dividerItemDecoration);

      RecyclerView favList = ((FragmentFavBinding) this.binding).rvFav;
      this.i();
      favList.setLayoutManager(new LinearLayoutManager(1));
      ((FragmentFavBinding) this.binding).rvFav.setAdapter(this.wordListAdapter);
      ((FragmentFavBinding) this.binding).rvFav.h(this.scrollListener);

      // Attaches the swipe helper to the favorites list.
      FavSwipeCallback swipeCallback = new FavSwipeCallback(this);
      androidx.recyclerview.widget.l_2 itemTouchHelper = new androidx.recyclerview.widget.l_2(swipeCallback);
      RecyclerView fav = ((FragmentFavBinding) this.binding).rvFav;
      RecyclerView current = itemTouchHelper.r;
      // Does nothing if the helper is already on this list. Otherwise it first detaches from the
      // previous list: decoration, touch listener, recover animations, velocity tracker and
      // gesture detector.
      if (current != fav) {
         RecyclerView.q_2 touchListener = itemTouchHelper.z;
         if (current != null) {
            current.Y(itemTouchHelper);
            RecyclerView attached = itemTouchHelper.r;
            attached.E.remove(touchListener);
            if (attached.F == touchListener) {
               attached.F = null;
            }
            ArrayList attachListeners = itemTouchHelper.r.Q;
            if (attachListeners != null) {
               attachListeners.remove(itemTouchHelper);
            }
            ArrayList recoverAnimations = itemTouchHelper.p;
            for (int i = recoverAnimations.size() - 1; i >= 0; i--) {
               androidx.recyclerview.widget.l_2.f_2 animation = (androidx.recyclerview.widget.l_2.f_2) recoverAnimations.get(0);
               animation.g.cancel();
               RecyclerView.b0_2 viewHolder = animation.e;
               androidx.recyclerview.widget.l_2.d_2.a(viewHolder);
            }
            recoverAnimations.clear();
            itemTouchHelper.w = null;
            VelocityTracker velocityTracker = itemTouchHelper.t;
            if (velocityTracker != null) {
               velocityTracker.recycle();
               itemTouchHelper.t = null;
            }
            androidx.recyclerview.widget.l_2.e_2 gestureListener = itemTouchHelper.y;
            if (gestureListener != null) {
               gestureListener.a = false;
               itemTouchHelper.y = null;
            }
            if (itemTouchHelper.x != null) {
               itemTouchHelper.x = null;
            }
         }
         itemTouchHelper.r = fav;
         Resources resources = fav.getResources();
         // Swipe escape velocities and touch slop are taken from the new list's resources and
         // context.
         itemTouchHelper.f = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
         itemTouchHelper.g = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
         itemTouchHelper.q = ViewConfiguration.get(itemTouchHelper.r.getContext()).getScaledTouchSlop();
         itemTouchHelper.r.g(itemTouchHelper);
         itemTouchHelper.r.E.add(touchListener);
         RecyclerView rv = itemTouchHelper.r;
         if (rv.Q == null) {
            rv.Q = new ArrayList<>();
         }
         rv.Q.add(itemTouchHelper);
         // A new gesture listener and detector are built for the new list's context.
         itemTouchHelper.y = itemTouchHelper.new e_2();
         Context context = itemTouchHelper.r.getContext();
         androidx.recyclerview.widget.l_2.e_2 gestureListener = itemTouchHelper.y;
         itemTouchHelper.x = new q0.h(context, gestureListener);
      }

      // Observed through the view's lifecycle owner with the kind-0 callback, so updates reach the
      // list and sort card.
      s_2 favoriteNames = this.getViewModel().favoriteNames;
      g1.m0_2 viewOwner = this.q();
      FavCallback favCallback = new FavCallback(this, 0);
      favoriteNames.e(viewOwner, new ObserverAdapter(favCallback));
      SortingUtils.attachHandler(((FragmentFavBinding) this.binding).cardSortMenu, new ClickAction(2, this));

      // Listens for the "wordRemoved" fragment result while the view is alive.
      b0_2 parent = this.h();
      g1.m0_2 innerLifecycleOwner = this.q();
      FragmentDeleteCallback deleteCallback = new FragmentDeleteCallback(3, this);
      innerLifecycleOwner.e();
      androidx.lifecycle.p_2 lifecycle = innerLifecycleOwner.s;
      // A destroyed view lifecycle registers no listener.
      if (lifecycle.c == androidx.lifecycle.k_2.b_2.DESTROYED) {
         return;
      }
      c0_2 lifecycleObserver = new c0_2(parent, deleteCallback, lifecycle);
      // A listener already stored under "wordRemoved" is replaced, and its lifecycle observer is
      // removed.
      b0_2.m_2 previous = parent.n.put("wordRemoved", new b0_2.m_2(lifecycle, deleteCallback, lifecycleObserver));
      if (previous != null) {
         previous.a.c(previous.c);
      }
      if (b0_2.K(2)) {
         Log.v("FragmentManager",
                 "Setting FragmentResultListener with key wordRemoved lifecycleOwner " + lifecycle + " and listener " + deleteCallback);
      }
      // The observer is added last, after the listener entry is in place.
      lifecycle.a(lifecycleObserver);
   }
}
