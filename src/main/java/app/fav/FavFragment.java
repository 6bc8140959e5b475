/*
 * Shows the user's favorite words in a list with swipe-to-remove, a sort card that slides away
 * while the list scrolls, and a toolbar menu from FavMenuProvider. The constructor only wires lazy
 * producers, so FavViewModel is created on the first getViewModel() call, from this fragment's own
 * ViewModelStore. onViewCreated then builds the adapter, touch helper and listeners, and observes
 * the view model's word names through ObserverAdapter and FavCallback, which fill the adapter.
 * Swipes go through FavSwipeCallback, and results keyed "wordRemoved" from child fragments go to
 * FragmentDeleteCallback.
 */
package app.fav;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.SortingUtils;
import app.text.CustomTypefaceSpan;
import app.ui.UiEventHandler;
import app.ui.ClickLambda;
import app.ui.FragmentDeleteCallback;
import app.ui.RemoveLambda;

import com.fennevo.findword.R;
import com.fennevo.findword.databinding.FragmentFavBinding;
import com.google.android.material.snackbar.Snackbar;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class FavFragment extends BindingFragment<FragmentFavBinding> {
   /**
    * Created in onViewCreated. FavCallback and FavSwipeCallback both read it, so neither may run
    * before the view exists.
    */
   public WordListAdapter wordListAdapter;
   /**
    * The latest undo snackbar, set by FavSwipeCallback on each swipe; only the most recent one is
    * kept here.
    */
   public Snackbar snackbar;
   /**
    * Resolves FavViewModel on first access and returns the same instance afterwards, since the
    * instance is kept in the ViewModelStore.
    */
   public final ViewModelLazy viewModelLazy;
   /**
    * A single listener instance, added to the list in onViewCreated.
    */
   public final RecyclerView.OnScrollListener scrollListener;

   public FavFragment() {
      super(BindingInflater.INSTANCE);
      FragmentProvider fragmentProvider = new FragmentProvider(this);
      ViewModelOwnerProvider ownerProducer = new ViewModelOwnerProvider(fragmentProvider);
      // The owner is this fragment, reached through FragmentProvider and ViewModelOwnerProvider.
      // It is resolved once and shared by the store and extras producers. Mode NONE adds no
      // locking, so the first access must not race between threads.
      Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(FavViewModel.class);
      ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(owner);
      ViewModelExtrasProvider extrasProducer = new ViewModelExtrasProvider(owner);

      // Supplies the ViewModelProvider.Factory used to build FavViewModel.
      final class OwnerLambda extends Lambda implements Function0 {
         public OwnerLambda() {
            super(0);
         }

         /**
          * Uses the owner's own factory when it supplies one. Otherwise falls back to this
          * fragment's own.
          */
         @Override
         public final Object invoke() {
            ViewModelStoreOwner value = (ViewModelStoreOwner) owner.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (value instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory) value;
            } else {
               factoryOwner = null;
            }
            if (factoryOwner != null) {
               ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }
            return FavFragment.this.getDefaultViewModelProviderFactory();
         }
      }

      OwnerLambda factoryProducer = new OwnerLambda();
      // ViewModelLazy calls its producers only on the first getValue, so nothing touches the
      // ViewModelStore while the fragment is being constructed.
      this.viewModelLazy = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
      this.scrollListener = new RecyclerView.OnScrollListener() {
         @Override
         public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            FavFragment fragment = FavFragment.this;
            // The idle state brings the sort card back; any other state, dragging or settling,
            // slides it away.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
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
    * Slides the sort card off the bottom edge or back into place. Both paths use withLayer for the
    * animation, and a ViewPropertyAnimator starts on its own without start().
    */
   public static final void animateBottomBar(FavFragment fragment, boolean show) {
      if (!show) {
         int margin = SortingUtils.dpToPx(14);
         // The card moves down by its own height plus dpToPx(14) so that it clears the edge,
         // speeding up as it goes. For example, with a 150 px card and a dpToPx(14) of 42, it
         // travels 192 px. Showing it returns it to 0 while slowing down.
         int travel = ((FragmentFavBinding) fragment.binding).cardSortMenu.getHeight() + margin;
         ((FragmentFavBinding) fragment.binding).cardSortMenu.animate().withLayer().translationY(travel)
                 .setInterpolator(new AccelerateInterpolator(2.0F));
         return;
      }
      ((FragmentFavBinding) fragment.binding).cardSortMenu.animate().withLayer().translationY(0.0F)
              .setInterpolator(new DecelerateInterpolator(2.0F));
   }

   /**
    * Wraps text in a span that draws it in the montserrat_medium font resource.
    */
   public final SpannableString applyFont(String text) {
      SpannableString spannableString = new SpannableString(text);
      Typeface typeFace = ResourcesCompat.getFont(this.requireContext(), R.font.montserrat_medium);
      // Throws if the font resource cannot be loaded, instead of passing null into the span.
      Intrinsics.checkNotNull(typeFace);
      // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and the span covers the whole string, from 0
      // to its length.
      spannableString.setSpan(new CustomTypefaceSpan(typeFace), 0, spannableString.length(), 33);
      return spannableString;
   }

   @Override
   public final void onViewCreated(View view) {
      Toolbar toolbar = ((FragmentFavBinding) this.binding).toolbar;
      // Installs the toolbar as the support action bar.
      ((AppCompatActivity) this.requireActivity()).setSupportActionBar(toolbar);

      // Turns on the up arrow and the home button on the toolbar just installed. Each call is
      // skipped if no support action bar is returned.
      ActionBar supportActionBar = ((AppCompatActivity) this.requireActivity()).getSupportActionBar();
      if (supportActionBar != null) {
         supportActionBar.setDisplayHomeAsUpEnabled(true);
      }
      ActionBar supportActionBar2 = ((AppCompatActivity) this.requireActivity()).getSupportActionBar();
      if (supportActionBar2 != null) {
         supportActionBar2.setHomeButtonEnabled(true);
      }

      // Tied to the view lifecycle, so the menu provider is removed when this view is destroyed
      // and is not added twice when the view is recreated.
      this.requireActivity().addMenuProvider(new FavMenuProvider(this), this.getViewLifecycleOwner());
      ClickLambda clickCallback = new ClickLambda(1, this);
      RemoveLambda removeCallback = new RemoveLambda(1, this);
      // The adapter is built before the observer below is registered, because FavCallback writes
      // into wordListAdapter as soon as a list is delivered.
      this.wordListAdapter = new WordListAdapter(clickCallback, removeCallback);

      DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this.requireContext(), DividerItemDecoration.VERTICAL);
      Drawable divider = this.requireContext().getDrawable(R.drawable.divider_list10);
      // When the drawable is missing, the decoration keeps its default divider.
      if (divider != null) {
         dividerItemDecoration.setDrawable(divider);
      }
      ((FragmentFavBinding) this.binding).rvFav.addItemDecoration(dividerItemDecoration);

      // The list gets a linear layout, the adapter, and the scroll listener that drives
      // animateBottomBar.
      RecyclerView favList = ((FragmentFavBinding) this.binding).rvFav;
      favList.setLayoutManager(new LinearLayoutManager(this.requireContext()));
      ((FragmentFavBinding) this.binding).rvFav.setAdapter(this.wordListAdapter);
      ((FragmentFavBinding) this.binding).rvFav.addOnScrollListener(this.scrollListener);

      // Attaches the swipe helper to the favorites list.
      FavSwipeCallback swipeCallback = new FavSwipeCallback(this);
      // ItemTouchHelper hands each completed right swipe on the list to FavSwipeCallback.onSwiped.
      ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeCallback);
      itemTouchHelper.attachToRecyclerView(((FragmentFavBinding) this.binding).rvFav);

      LiveData favoriteNames = this.getViewModel().getFavoriteNames();
      LifecycleOwner viewOwner = this.getViewLifecycleOwner();
      FavCallback favCallback = new FavCallback(this, 0);
      // Observed with the view's lifecycle owner, so delivery stops when the view is destroyed and
      // a recreated view receives the latest list again.
      favoriteNames.observe(viewOwner, new ObserverAdapter(favCallback));
      SortingUtils.setOnClick(((FragmentFavBinding) this.binding).cardSortMenu, new UiEventHandler(2, this));

      // Listens for the "wordRemoved" fragment result while the view is alive.
      FragmentDeleteCallback deleteCallback = new FragmentDeleteCallback(3, this);
      // Registered on the child fragment manager, so only results set by this fragment's child
      // fragments arrive here. The listener is dropped when the view lifecycle is destroyed.
      this.getChildFragmentManager().setFragmentResultListener("wordRemoved", this.getViewLifecycleOwner(), deleteCallback);
   }
}
