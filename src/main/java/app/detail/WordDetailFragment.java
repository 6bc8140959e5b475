/*
 * Shows one word in a bottom sheet, with speech, a favorite toggle and an optional definition.
 * onCreateView inflates and stores the binding, and onViewCreated reads the word argument and
 * shows it. onViewCreated also wires the click handlers and observes the view model's favorite and
 * state LiveData. Then it launches the favorite check and, when remote config allows, the
 * definition fetch. On dismiss, a word that is not marked favorite is reported to the parent
 * fragment manager. The view model comes from a lazy chain of provider objects that all resolve to
 * this fragment.
 */
package app.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.findword.ui.DispatchFunction;
import app.tts.TtsUtility;
import app.util.SortingUtils;
import com.fennevo.findword.databinding.ModalWordDetailBinding;
import com.fennevo.findword.presentation.main.MainActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.util.Locale;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Bottom sheet showing a word with its definition, pronunciation and favorite toggle.
 */
public final class WordDetailFragment extends HiltBottomSheetFragment {

    /**
     * The first call creates the view model or reuses the one in this fragment's store; later
     * calls return the cached instance.
     */
    public final WordDetailViewModel getViewModel() {
        return (WordDetailViewModel) this.viewModelLazy.getValue();
    }

    public final ViewModelLazy viewModelLazy;

    {
        // OwnerProvider returns this fragment and StoreOwnerProvider passes it on as the
        // ViewModelStoreOwner. LazyThreadSafetyMode.NONE does no locking, so the first access must
        // not race another thread.
        final OwnerProvider ownerProvider = new OwnerProvider(this);
        final StoreOwnerProvider storeOwnerProvider = new StoreOwnerProvider(ownerProvider);
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProvider);
        // ViewModelLazy gets a store producer, a factory producer and a creation-extras producer,
        // all reading the same lazily resolved owner.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WordDetailViewModel.class), new ViewModelStoreProvider(ownerLazy), new Function0() {
            @Override
            public final Object invoke() {
                // The owner is this fragment, so the owner's default factory is used. That factory
                // comes from the Hilt base class, and the fallback to the fragment's own factory
                // yields the same result.
                final ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = null;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory)owner;
                }
                if (factoryOwner != null) {
                    final ViewModelProvider.Factory factory;
                    if ((factory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                        return factory;
                    }
                }
                return WordDetailFragment.this.getDefaultViewModelProviderFactory();
            }
        }, new DefaultFactoryProvider(ownerLazy));
    }

    /**
     * Set in onCreateView. Reading it through getBinding earlier throws.
     */
    public ModalWordDetailBinding binding;
    /**
     * Empty until onViewCreated copies the argument in.
     */
    public String word;

    public WordDetailFragment() {
        this.word = "";
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        final ModalWordDetailBinding binding = ModalWordDetailBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        this.binding = binding;
        final LinearLayout root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    public final ModalWordDetailBinding getBinding() {
        final ModalWordDetailBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        // Throws UninitializedPropertyAccessException when called before onCreateView has run.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        final Bundle arguments = this.getArguments();
        String word;
        if (arguments != null) {
            // Bundle.getString with a default gives "" when the key is missing or holds null.
            // Missing arguments give null, which the next check also turns into "".
            word = arguments.getString("word", "");
        }
        else {
            word = null;
        }
        if (word == null) {
            word = "";
        }
        this.word = word;
        final TextView wordText = this.getBinding().wordText;
        final String shownWord = this.word;
        // substring(0, 1) throws StringIndexOutOfBoundsException on an empty word, so this
        // fragment needs a non-empty "word" argument.
        final String firstLetter = shownWord.substring(0, 1);
        Intrinsics.checkNotNullExpressionValue(firstLetter, "substring(...)");
        // Locale.ROOT keeps casing the same on every device locale, including locales with special
        // i/I rules. For example, "hELLO" becomes "H" plus "ello", which is "Hello".
        final Locale root = Locale.ROOT;
        final String upperCase = firstLetter.toUpperCase(root);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        final String rest = shownWord.substring(1);
        Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
        final String lowerCase = rest.toLowerCase(root);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        wordText.setText((CharSequence)upperCase.concat(lowerCase));
        final TtsUtility ttsUtility = ((MainActivity)this.requireActivity()).ttsUtility;
        if (ttsUtility != null) {
            // Readiness is checked once here. The speak button stays hidden for the life of this
            // view even if speech becomes ready later.
            if (!ttsUtility.ready) {
                this.getBinding().speakButton.setVisibility(8);
            }
            // Fragment implements View.OnCreateContextMenuListener, so the fragment itself builds
            // the menu button's context menu.
            this.getBinding().menuButton.setOnCreateContextMenuListener((View.OnCreateContextMenuListener)this);
            SortingUtils.setOnClick(this.getBinding().menuButton, new CopyOrClearClickListener(0, this));
            // Kind 0 selects the speak branch of ClickHandler, which checks readiness again on
            // each tap.
            SortingUtils.setOnClick(this.getBinding().speakButton, new ClickHandler(0, this));
            SortingUtils.setOnClick(this.getBinding().actionButton, new ActionClickListener(0, this));
            SortingUtils.setOnClick(this.getBinding().favoriteButton, new DispatchFunction(1, this));
            final LiveData favorite = this.getViewModel().favorite;
            final LifecycleOwner owner = this.getViewLifecycleOwner();
            final FavoriteObserver favoriteObserver = new FavoriteObserver(this);
            // Bound to the view lifecycle, so the observer is removed when the view is destroyed
            // and a re-created view does not receive updates twice.
            favorite.observe(owner, new FunctionObserver(favoriteObserver));
            final String checkedWord = this.word;
            final WordDetailViewModel viewModel = this.getViewModel();
            Intrinsics.checkNotNullParameter(checkedWord, "word");
            // Runs in viewModelScope, so the coroutine is cancelled when the view model is cleared
            // rather than when the sheet's view goes away.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CheckForFavoriteContinuationKt.checkForFavorite(viewModel, checkedWord, continuation));
            final LiveData state = this.getViewModel().state;
            final LifecycleOwner stateOwner = this.getViewLifecycleOwner();
            final WordDetailCallback wordDetailCallback = new WordDetailCallback(0, this);
            // Kind 0 of WordDetailCallback renders each LookupResult into the definition or error
            // views.
            state.observe(stateOwner, new FunctionObserver(wordDetailCallback));
            // Reads the "show_definition" remote config flag: activated values first, then defaults.
            // With no value at all, the flag counts as off and no fetch starts.
            // A value matching neither pattern, such as "maybe", throws from here.
            final FirebaseRemoteConfig remoteConfig = this.getViewModel().remoteConfigSetup.remoteConfig;
            Intrinsics.checkNotNullParameter(remoteConfig, "<this>");
            if (remoteConfig.getBoolean("show_definition")) {
                final WordDetailViewModel lookupViewModel = this.getViewModel();
                final String lookedUpWord = this.word;
                final Context context = this.requireContext();
                final int nightMode = AppCompatDelegate.getDefaultNightMode();
                // Dark when the app follows the system and the system is in night mode, or when
                // the app forces night mode. With MODE_NIGHT_NO it is false whatever the system
                // setting.
                final boolean darkTheme = nightMode == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM && (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES || nightMode == AppCompatDelegate.MODE_NIGHT_YES;
                Intrinsics.checkNotNullParameter(lookedUpWord, "word");
                // The theme is captured now and passed to the fetch; a theme change later does not
                // reach this call.
                BuildersKt.launch(ViewModelKt.getViewModelScope(lookupViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FetchDefinitionContinuationKt.fetchDefinition(lookupViewModel, lookedUpWord, darkTheme, continuation));
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ttsUtility");
        // A null ttsUtility throws here, before any listener or observer is set.
        throw null;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // Reads the button's current state at dismiss time, so un-favoriting and then closing the
        // sheet reports the word.
        if (!this.getBinding().favoriteButton.isFavorite) {
            final FragmentManager fragmentManager = this.getParentFragmentManager();
            final Bundle bundle = new Bundle();
            bundle.putString("word", this.word);
            // A listener that is at least STARTED gets the result now; otherwise it is kept
            // under the key until one is.
            fragmentManager.setFragmentResult("wordRemoved", bundle);
        }
        // The parent is notified before the superclass handles the dismiss.
        super.onDismiss(dialogInterface);
    }

    /**
     * Adapts a Function1 to a LiveData Observer; each change is passed to the function.
     */
    public static final class FunctionObserver implements Observer, FunctionAdapter
    {
        public final Function1 function;

        public FunctionObserver(final Function1 function) {
            super();
            this.function = function;
        }

        @Override
        public final Function1 getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final void onChanged(final Object o) {
            this.function.invoke(o);
        }

        /**
         * Two adapters count as equal when their delegate functions are equal, and hashCode uses
         * the same delegate, so the pair stays consistent.
         */
        @Override
        public final boolean equals(final Object o) {
            if (o instanceof Observer) {
                final boolean isAdapter = o instanceof FunctionAdapter;
                boolean equals = false;
                if (isAdapter) {
                    equals = this.function.equals(((FunctionAdapter) o).getFunctionDelegate());
                }
                return equals;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.function.hashCode();
        }
    }

    public static final class OwnerProvider extends Lambda implements Function0
    {
        public final WordDetailFragment fragment;

        public OwnerProvider(final WordDetailFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return this.fragment;
        }
    }

    public static final class StoreOwnerProvider extends Lambda implements Function0
    {
        public final OwnerProvider ownerProvider;

        public StoreOwnerProvider(final OwnerProvider ownerProvider) {
            super(0);
            this.ownerProvider = ownerProvider;
        }

        @Override
        public final Object invoke() {
            // The cast holds because the owner is a Fragment, which implements
            // ViewModelStoreOwner.
            return (ViewModelStoreOwner)this.ownerProvider.invoke();
        }
    }

    public static final class ViewModelStoreProvider extends Lambda implements Function0
    {
        public final Object ownerLazy;

        public ViewModelStoreProvider(final Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            // Resolves the shared lazy owner on first use and returns this fragment's
            // ViewModelStore.
            return ((ViewModelStoreOwner)((Lazy)this.ownerLazy).getValue()).getViewModelStore();
        }
    }

    public static final class DefaultFactoryProvider extends Lambda implements Function0
    {
        public final Object ownerLazy;

        public DefaultFactoryProvider(final Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            final ViewModelStoreOwner owner = (ViewModelStoreOwner)((Lazy)this.ownerLazy).getValue();
            HasDefaultViewModelProviderFactory factoryOwner = null;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            }
            if (factoryOwner != null) {
                // The fragment supplies its default creation extras. CreationExtras.Empty is
                // returned only for an owner without a default factory.
                return factoryOwner.getDefaultViewModelCreationExtras();
            }
            return CreationExtras.Empty.INSTANCE;
        }
    }
}
