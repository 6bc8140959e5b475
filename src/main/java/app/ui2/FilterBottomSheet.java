/*
 * Shows a filter editor in a bottom sheet, editing a working copy of a FilterViewModel's state
 * that is resolved through StoreOwnerProvider rather than from this sheet's own store.
 * onViewCreated reads the arguments, copies the published filter into currentFilter, fills the
 * letter position spinner, and wires click listeners and LiveData observers. Each refresh method
 * recomputes hasFilters, then rebuilds one chip group from currentFilter, giving every chip a
 * close listener that carries its key or index. The binding exists only from onCreateView onward,
 * so any binding access before then throws.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.fennevo.findword.R;
import com.fennevo.findword.databinding.ModalFilterBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class FilterBottomSheet extends BaseInjectedBottomSheet {
    public ModalFilterBinding binding;
    /**
     * Display titles for letter positions, filled in onViewCreated. Index i holds the title for
     * position i + 1, as refreshCharacterChips reads it.
     */
    public ArrayList<String> spinnerLetterTitles;
    /**
     * Set from the showNotContains argument. False hides the must-not-contain input and its chip
     * group.
     */
    public boolean showNotContains = false;

    public FilterBottomSheet() {
        ParentFragmentProvider parentFragmentProvider = new ParentFragmentProvider(this);
        StoreOwnerProvider storeOwnerProvider = new StoreOwnerProvider(parentFragmentProvider);
        // NONE mode means no locking, so the owner lazy must be read from one thread. It is
        // resolved on first use, then shared by the store, factory and extras providers below.
        Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProvider);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(FilterViewModel.class);
        ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(viewModelLazy);
        CreationExtrasProvider creationExtrasProvider = new CreationExtrasProvider(viewModelLazy);
        // Chooses the factory ViewModelLazy uses to build FilterViewModel when the store has none
        // yet.
        final class ViewModelOwnerLookup extends Lambda implements Function0 {

            public ViewModelOwnerLookup() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Use the owner's default factory when it has one; otherwise fall back to this
                // sheet's own.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) viewModelLazy).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = null;
                if (owner instanceof HasDefaultViewModelProviderFactory)
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                if (factoryOwner != null) {
                    ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                return FilterBottomSheet.this.getDefaultViewModelProviderFactory();
            }
        };
        ViewModelOwnerLookup viewModelOwnerLookup = new ViewModelOwnerLookup();
        // ViewModelLazy creates or fetches the view model only on its first getValue(), so no
        // owner or store is resolved during construction.
        this.viewModel = new ViewModelLazy(
                viewModelClass,
                viewModelStoreProvider,
                viewModelOwnerLookup,
                creationExtrasProvider);
    }

    public final ViewModelLazy viewModel;

    @Override
    public final android.view.View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent; the fragment framework attaches the returned root itself.
        ModalFilterBinding binding = ModalFilterBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        this.binding = binding;
        ConstraintLayout rootLayout = (ConstraintLayout) getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
        return (android.view.View) rootLayout;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        int maxLength;
        Intrinsics.checkNotNullParameter(view, "view");
        BaseBundle arguments = getArguments();
        // Missing arguments count as false, so the not-contains section stays hidden unless a
        // caller passes true.
        this.showNotContains = arguments != null ? arguments.getBoolean("showNotContains", false) : false;
        if (!this.showNotContains) {
            getBinding().lytMustNotContain.setVisibility(View.GONE);
            getBinding().chipGroupNotContainsChar.setVisibility(View.GONE);
        }
        FilterViewModel filterViewModel = getViewModel();
        LiveData mutableFilter = filterViewModel.mutableFilter;
        // filter and mutableFilter are the same LiveData, so the map and both lists below come
        // from one published FilterState.
        FilterState currentState = (FilterState) filterViewModel.filter.getValue();
        LinkedHashMap characterMap;
        if (currentState != null) {
            characterMap = currentState.characterMap;
        } else {
            characterMap = null;
        }
        // Throws if the LiveData holds no state. FilterViewModel starts it at FilterState.EMPTY,
        // so this fails only if null was set later.
        Intrinsics.checkNotNull(characterMap);
        // The new map and lists are copies, so edits made through currentFilter leave the
        // collections inside the published state untouched.
        LinkedHashMap characters = new LinkedHashMap(characterMap);
        FilterState mutableState = (FilterState) mutableFilter.getValue();
        ArrayList mustContainList;
        if (mutableState != null) {
            mustContainList = mutableState.mustContain;
        } else {
            mustContainList = null;
        }
        Intrinsics.checkNotNull(mustContainList);
        ArrayList mustContain = new ArrayList(mustContainList);
        FilterState mutableState2 = (FilterState) mutableFilter.getValue();
        ArrayList notContainList;
        if (mutableState2 != null) {
            notContainList = mutableState2.notContain;
        } else {
            notContainList = null;
        }
        Intrinsics.checkNotNull(notContainList);
        ArrayList notContain = new ArrayList(notContainList);
        // currentFilter must be set here, before any refresh method or updateHasFilters call,
        // because getCurrentFilter throws while it is null.
        filterViewModel.currentFilter = new FilterState(characters, mustContain, notContain);
        filterViewModel.updateHasFilters();
        BaseBundle argumentsAgain = getArguments();
        if (argumentsAgain != null) {
            // getInt returns 0 when the key is absent, which leaves both spinner lists empty. Only
            // missing arguments give the default of 1.
            maxLength = argumentsAgain.getInt("maxLength");
        } else {
            maxLength = 1;
        }
        // Both arrays are read from the same resource. One feeds the spinner adapter and the other
        // the chip titles.
        String[] letterArray = getResources().getStringArray(R.array.arr_letter_at_position);
        Intrinsics.checkNotNullExpressionValue(letterArray, "getStringArray(...)");
        String[] titleArray = getResources()
                .getStringArray(R.array.arr_letter_at_position);
        Intrinsics.checkNotNullExpressionValue(titleArray, "getStringArray(...)");
        ArrayList spinnerItems = new ArrayList();
        // Takes the first maxLength entries, capped at the array length. For example, maxLength 5
        // with an 8-entry array gives entries 0 to 4, while a 3-entry array gives all 3.
        for (int i = 0; i < maxLength; i++) {
            if (i < letterArray.length) {
                spinnerItems.add(letterArray[i]);
            }
        }
        this.spinnerLetterTitles = new ArrayList();
        for (int i = 0; i < maxLength; i++) {
            if (i < titleArray.length) {
                ArrayList<String> titles = this.spinnerLetterTitles;
                if (titles == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spinnerLetterTitles");
                    throw null;
                }
                titles.add(titleArray[i]);
            }
        }
        AppCompatSpinner spinner = getBinding().spinnerLetters;
        Context context = requireContext();
        spinner.setAdapter(new ArrayAdapter(context, R.layout.item_spinner2, spinnerItems));
        getBinding().lytMustContain.setEndIconOnClickListener(new MustContainClickListener(1, this));
        getBinding().lytMustNotContain.setEndIconOnClickListener(new MustNotContainOrFindClickListener(1, this));
        // dismiss() is the only action defined inline. Each other action lives in its listener
        // class, which is given this sheet.
        getBinding().imgCloseSheet.setOnClickListener(v -> dismiss());
        getBinding().txtResetFilter.setOnClickListener(new ResetFilterClickListener(this));
        getBinding().btnApplyFilter.setOnClickListener(new CounterClickListener(0, this));
        getBinding().lytLetterPosition.setEndIconOnClickListener(new MultiActionClickListener(0, this));
        LiveData filterObservable = getViewModel().filter;
        LifecycleOwner owner = getViewLifecycleOwner();
        HomeActionHandler homeActionHandler = new HomeActionHandler(0, this);
        // Observing with the view lifecycle owner ties the observer to the view, so it stops after
        // onDestroyView. LiveData also delivers the current value once that lifecycle starts.
        filterObservable
                .observe(owner, new FunctionObserver(homeActionHandler));
        LiveData hasFiltersObservable = getViewModel().hasFilters;
        LifecycleOwner hasFiltersOwner = getViewLifecycleOwner();
        SettingsActionHandler settingsActionHandler = new SettingsActionHandler(0, this);
        hasFiltersObservable
                .observe(hasFiltersOwner, new FunctionObserver(settingsActionHandler));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog bottomSheet = new BottomSheetDialog(requireContext(), getTheme());
        // Whatever the show listener does runs only when the dialog is shown, after onCreateDialog
        // has returned.
        bottomSheet.setOnShowListener(new BottomSheetShowListener(bottomSheet, this));
        return (Dialog) bottomSheet;
    }

    /**
     * Throws until onCreateView has inflated the layout.
     */
    public final ModalFilterBinding getBinding() {
        ModalFilterBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    public final Chip createChip(String text) {
        // The chip uses getContext(), which returns the Hilt component wrapper here, while the
        // font lookup uses requireContext().
        Chip chip = new Chip(getContext(), null);
        chip.setChipIconVisible(false);
        // Only the close icon is visible, so tapping it is the chip's single action; callers
        // attach that listener.
        chip.setCloseIconVisible(true);
        chip.setCheckable(false);
        chip.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.montserrat_medium));
        chip.setText(text);
        return chip;
    }

    public final FilterViewModel getViewModel() {
        return (FilterViewModel) this.viewModel.getValue();
    }

    public final void refreshCharacterChips() {
        getViewModel().updateHasFilters();
        // Clearing first keeps the group in step with the map: every call rebuilds all chips
        // rather than patching existing ones.
        getBinding().chipGroupLetters.removeAllViews();
        for (Map.Entry<Integer, String> entry : getViewModel().getCurrentFilter().characterMap.entrySet()) {
            int position = entry.getKey();
            String value = entry.getValue();
            ArrayList<String> letterTitles = this.spinnerLetterTitles;
            if (letterTitles == null) {
                Intrinsics.throwUninitializedPropertyAccessException("spinnerLetterTitles");
                throw null;
            }
            // Map keys are 1-based positions, so key 3 takes titles[2]. A key above the title
            // count throws IndexOutOfBoundsException, and chips follow the map's insertion order.
            Object title = letterTitles.get(position - 1);
            Intrinsics.checkNotNullExpressionValue(title, "get(...)");
            Chip chip = createChip(((String) title) + " : " + value);
            getBinding().chipGroupLetters.addView(chip);
            chip.setOnCloseIconClickListener(new DeleteEntryClickListener(this, position));
        }
    }

    public final void refreshMustContainChips() {
        getViewModel().updateHasFilters();
        getBinding().chipGroupContainsChar.removeAllViews();
        // Each chip's listener holds a fixed index, so after any removal the later indices go
        // stale and the chips must be rebuilt to match.
        int count = getViewModel().getCurrentFilter().mustContain.size();
        for (int i = 0; i < count; i++) {
            Object item = getViewModel().getCurrentFilter().mustContain.get(i);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            String text = (String) item;
            Chip chip = createChip(text);
            getBinding().chipGroupContainsChar.addView(chip);
            chip.setOnCloseIconClickListener(new RemoveListClickListener(this, i));
        }
    }

    public final void refreshNotContainChips() {
        getViewModel().updateHasFilters();
        getBinding().chipGroupNotContainsChar.removeAllViews();
        // Same index-based scheme as refreshMustContainChips, applied to notContain.
        int count = getViewModel().getCurrentFilter().notContain.size();
        for (int i = 0; i < count; i++) {
            Object item = getViewModel().getCurrentFilter().notContain.get(i);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            String text = (String) item;
            Chip chip = createChip(text);
            getBinding().chipGroupNotContainsChar.addView(chip);
            chip.setOnCloseIconClickListener(new RemoveCountClickListener(this, i));
        }
    }
}
