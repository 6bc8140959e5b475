/*
 * Settings screen that loads saved preferences into its views when the view is created and writes
 * them back as the user acts. Theme, dynamic colors and the dictionary toggle go through
 * PreferenceRepository. The grid size is held in gridSize, and the back callback compares it with
 * savedGridSize and pushes changes into the activity-shared FindViewModel. Listeners and dialog
 * handlers in this package keep a reference to this fragment and read or write its fields and
 * binding directly. Changes that need a restart end in showRestartDialog.
 */
package settings;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import com.fennevo.findword.R;
import com.fennevo.findword.databinding.FragmentSettingsBinding;
import com.google.android.material.color.DynamicColors;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import crossword.CrosswordActionHandler;
import app.findword.ui.DispatchFunction;
import app.ui2.ActionDispatcher;
import app.ui2.HomeActionHandler;
import app.detail.ActionClickListener;
import app.detail.ClickHandler;
import app.repository.PreferenceRepository;
import rating.RateClickHandler;
import app.ui.NavigationEventHandler;
import app.ui.UiEventHandler;
import app.util.SortingUtils;
import app.shared.FindViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.util.Arrays;

public final class SettingsFragment extends ComponentFragment<FragmentSettingsBinding> {
    /**
     * Filled by injection during onAttach; read it through getPreferenceRepository, which throws
     * if injection has not happened yet.
     */
    public PreferenceRepository preferenceRepository;
    /**
     * Store, extras and factory all come from the host activity. This screen therefore shares one
     * FindViewModel with the rest of that activity.
     */
    public final ViewModelLazy<FindViewModel> viewModel;
    /**
     * Empty until onViewCreated loads it, with "System" as the default. The theme dialog uses it
     * to preselect a button and compares against it before saving.
     */
    public String selectedTheme;
    /**
     * The current grid choice; updateIconTints highlights imgGrid3 when it is 3 and imgGrid2 for
     * any other value.
     */
    public int gridSize;
    /**
     * The grid size as loaded when the view was created; if it differs from gridSize on back, the
     * view model needs the new span count.
     */
    public int savedGridSize;

    public SettingsFragment() {
        super();
        BindingInflater bindingInflater = BindingInflater.inflater;
        // ViewModelLazy resolves the model on its first getValue, so the producers below run at
        // that point, not here.
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(FindViewModel.class);

        Function0 viewModelStoreProducer = new SettingsFragment.ViewModelStoreProducer();
        Function0 extrasProducer = new SettingsFragment.ViewModelCreationExtrasProducer();
        Function0 factoryProducer = new SettingsFragment.ViewModelFactoryProducer();

        // The argument order is class, store, factory, extras, which differs from the order in
        // which the producers were created above.
        ViewModelLazy<FindViewModel> viewModelLazy = new ViewModelLazy<FindViewModel>(viewModelClass,
                viewModelStoreProducer, factoryProducer, extrasProducer);
        viewModel = viewModelLazy;
        selectedTheme = "";
        gridSize = 3;
        // Both start at 3, matching the grid_size default read in onViewCreated.
        savedGridSize = 3;
    }

    public final PreferenceRepository getPreferenceRepository() {
        PreferenceRepository repository = this.preferenceRepository;
        if (repository != null) {
            return repository;
        } else {
            // Throws UninitializedPropertyAccessException naming the property, so any use before
            // injection fails at once instead of returning null.
            Intrinsics.throwUninitializedPropertyAccessException("preferenceRepository");
            throw null;
        }
    }

    @Override
    public final void onViewCreated(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        IncludeDictionaryBackCallback backCallback = new IncludeDictionaryBackCallback(this);
        // Tied to the view lifecycle owner, so the callback is removed when the view is destroyed
        // and registered again for a new view.
        this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(),
                backCallback);
        // Where dynamic colors are unavailable, the switch row and the theme divider get
        // visibility 8 and the preference is not read.
        if (!DynamicColors.isDynamicColorAvailable()) {
            ViewBinding viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            ViewBinding settingsBinding = viewBinding;
            ((FragmentSettingsBinding)settingsBinding).lytDynamicColors.setVisibility(8);
            viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            settingsBinding = viewBinding;
            ((FragmentSettingsBinding)settingsBinding)
                    .dividerTheme.setVisibility(8);
        } else {
            // Defaults to true, so the switch shows as on when nothing has been saved.
            boolean useDynamicColors = this.getPreferenceRepository().getBoolean("use_dynamic_colors", true);
            ViewBinding viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            ViewBinding settingsBinding = viewBinding;
            ((FragmentSettingsBinding)settingsBinding)
                    .switchDynamicColors.setChecked(useDynamicColors);
        }

        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ViewBinding settingsBinding = viewBinding;
        // Each row below gets a Function1 click handler through SortingUtils.setOnClick, and each
        // handler receives this fragment.
        View target = ((FragmentSettingsBinding)settingsBinding).lytMoreApps;
        UiEventHandler moreAppsAction = new UiEventHandler(5, this);
        SortingUtils.setOnClick(target, (Function1)moreAppsAction);
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        settingsBinding = viewBinding;
        target = ((FragmentSettingsBinding)settingsBinding).lytRateUs;
        RateClickHandler rateAction = new RateClickHandler(3, this);
        SortingUtils.setOnClick(target, (Function1)rateAction);
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        settingsBinding = viewBinding;
        target = ((FragmentSettingsBinding)settingsBinding).lytShareApp;
        ActionDispatcher shareAction = new ActionDispatcher(4, this);
        SortingUtils.setOnClick(target, (Function1)shareAction);
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        settingsBinding = viewBinding;
        target = ((FragmentSettingsBinding)settingsBinding).lytFavorite;
        CrosswordActionHandler favoriteAction = new CrosswordActionHandler(this, 2);
        SortingUtils.setOnClick(target, (Function1)favoriteAction);
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        settingsBinding = viewBinding;
        target = ((FragmentSettingsBinding)settingsBinding).lytTheme;
        // Opens the theme chooser, whose apply button saves and applies the selection.
        ThemeDialogOpener themeAction = new ThemeDialogOpener(this);
        SortingUtils.setOnClick(target, (Function1)themeAction);
        // The listener is attached only after the switch was restored above, so that restoring it
        // neither writes the preference nor opens the restart dialog.
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        settingsBinding = viewBinding;
        ((FragmentSettingsBinding)settingsBinding)
                .switchDynamicColors.setOnCheckedChangeListener(
                        (CompoundButton.OnCheckedChangeListener)(new DynamicColorsListener(this))
                );
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        settingsBinding = viewBinding;
        target = ((FragmentSettingsBinding)settingsBinding).imgGrid2;
        HomeActionHandler grid2Action = new HomeActionHandler(4, this);
        SortingUtils.setOnClick(target, (Function1)grid2Action);
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        settingsBinding = viewBinding;
        target = ((FragmentSettingsBinding)settingsBinding).imgGrid3;
        ClickHandler grid3Action = new ClickHandler(2, this);
        SortingUtils.setOnClick(target, (Function1)grid3Action);
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        settingsBinding = viewBinding;
        target = ((FragmentSettingsBinding)settingsBinding).imgInfoDictionaryUse;
        ActionClickListener dictionaryInfoAction = new ActionClickListener(3, this);
        SortingUtils.setOnClick(target, (Function1)dictionaryInfoAction);
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        settingsBinding = viewBinding;
        target = ((FragmentSettingsBinding)settingsBinding).lytPrivacyPolicy;
        DispatchFunction privacyAction = new DispatchFunction(5, this);
        SortingUtils.setOnClick(target, (Function1)privacyAction);
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        settingsBinding = viewBinding;
        target = ((FragmentSettingsBinding)settingsBinding).lytTerms;
        NavigationEventHandler termsAction = new NavigationEventHandler(3, this);
        SortingUtils.setOnClick(target, (Function1)termsAction);
        // Loaded before the label and the theme dialog use it; "System" is used when nothing has
        // been saved.
        this.selectedTheme = this.getPreferenceRepository().getString("selected_theme", "System");
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        settingsBinding = viewBinding;
        ((FragmentSettingsBinding)settingsBinding).chkDictionary2.setChecked(
                this.getPreferenceRepository().getBoolean("include_dictionary2", false));
        // savedGridSize keeps a copy of the loaded value, so the back callback can tell whether
        // the grid changed.
        this.gridSize = this.getPreferenceRepository().getInt("grid_size", 3);
        this.savedGridSize = this.gridSize;
        // false only refreshes the tints, since the value just came from preferences and needs no
        // write back.
        this.updateIconTints(false);
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        settingsBinding = viewBinding;
        ((FragmentSettingsBinding)settingsBinding)
                .txtTheme.setText((CharSequence) this.selectedTheme);
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        settingsBinding = viewBinding;
        // version_text is a format string, and its single argument is filled with a fixed string.
        String versionText = this.getString(R.string.version_text);
        Intrinsics.checkNotNullExpressionValue(versionText, "getString(...)");
        ((FragmentSettingsBinding)settingsBinding)
                .txtVersion
                .setText((CharSequence)String.format(versionText, Arrays.copyOf(new
                        Object[]{"1.4"}, 1)));

        // Installs the toolbar as the support action bar
        AppCompatActivity activity = (AppCompatActivity)this.requireActivity();
        ViewBinding toolbarBinding = this.binding;
        Intrinsics.checkNotNull(toolbarBinding);
        Toolbar toolbar = ((FragmentSettingsBinding)toolbarBinding).toolbar;
        // The up, show-home and home-button flags below apply to the action bar this creates, and
        // each lookup guards against a missing bar.
        activity.setSupportActionBar(toolbar);


        AppCompatActivity supportActivity = (AppCompatActivity)this.requireActivity();
        ActionBar supportActionBar = supportActivity.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        supportActivity = (AppCompatActivity)this.requireActivity();
        supportActionBar = supportActivity.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowHomeEnabled(true);
        }

        supportActivity = (AppCompatActivity)this.requireActivity();
        supportActionBar = supportActivity.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeButtonEnabled(true);
        }

        FragmentActivity menuHost = this.requireActivity();
        MenuProvider menuProvider = new SettingsMenuProvider(this);
        // Tied to the view lifecycle, so the provider is removed with the view; it turns the up
        // arrow into a back press.
        menuHost.addMenuProvider(menuProvider, this.getViewLifecycleOwner());
    }

    /**
     * Shows a restart-now-or-later dialog. popBackOnLater decides whether Later also leaves the
     * screen; its inverse is also set as the dialog's cancelable flag.
     */
    public final void showRestartDialog(final int titleRes, final int messageRes, final boolean popBackOnLater) {
        // Built with requireContext, so this throws when the fragment is not attached.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(
                requireContext());
        LaterClickListener laterListener = new LaterClickListener(popBackOnLater, this);
        builder.setNegativeButton(R.string.later, laterListener);
        RestartClickListener restartListener = new RestartClickListener(this);
        builder.setPositiveButton(R.string.restart_now, restartListener);
        // Inflated with no parent, because the dialog builder hosts the view.
        View dialogView = this.getLayoutInflater().inflate(R.layout.alert_info_view, null);

        // messageRes fills the txthelp text of this view, and titleRes becomes the dialog title.
        builder.setView(dialogView);
        ((TextView)dialogView.findViewById(R.id.txthelp)).setText(messageRes);
        builder.setTitle(titleRes);
        // For example, popBackOnLater true gives a dialog that back or an outside touch cannot
        // dismiss, so the user must pick a button.
        builder.setCancelable(!popBackOnLater);
        builder.create().show();
    }

    /**
     * Colors the two grid icons according to gridSize and can also persist the value.
     */
    public final void updateIconTints(final boolean save) {

        ViewBinding viewBinding;
        ViewBinding settingsBinding;
        // For example, gridSize 2 takes the else branch: imgGrid2 gets icon_tint and imgGrid3 gets
        // grid_unselected.
        if (this.gridSize == 3) {
            viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            settingsBinding = viewBinding;

            ((FragmentSettingsBinding)settingsBinding).imgGrid3.setImageTintList(ColorStateList
                    .valueOf(this.requireContext().getColor(R.color.icon_tint)));
            viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            settingsBinding = viewBinding;

            ((FragmentSettingsBinding)settingsBinding).imgGrid2.setImageTintList(ColorStateList
                    .valueOf(this.requireContext().getColor(R.color.grid_unselected))
            );

        } else {
            viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            settingsBinding = viewBinding;

            ((FragmentSettingsBinding)settingsBinding).imgGrid3.setImageTintList(ColorStateList
                    .valueOf(this.requireContext().getColor(R.color.grid_unselected))
            );
            viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            settingsBinding = viewBinding;

            ((FragmentSettingsBinding)settingsBinding)
                    .imgGrid2.setImageTintList(ColorStateList.valueOf(
                            this.requireContext().getColor(R.color.icon_tint)
                    ));
        }

        // When save is true, the current value is stored under grid_size, the same key
        // onViewCreated reads.
        if (save) {
            this.getPreferenceRepository().putValue(this.gridSize, "grid_size");
        }
    }

    /**
     * The three producers resolve from the activity at call time through requireActivity, so
     * reading viewModel before attachment throws IllegalStateException.
     */
    final class ViewModelStoreProducer extends Lambda implements Function0 {
        ViewModelStoreProducer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // The model lives in the activity's store, so it outlives this fragment and is shared
            // with the activity's other screens.
            return SettingsFragment.this.requireActivity().getViewModelStore();
        }
    }

    final class ViewModelCreationExtrasProducer extends Lambda implements Function0 {
        ViewModelCreationExtrasProducer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Extras and factory also come from the activity, matching the store above.
            return SettingsFragment.this.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    final class ViewModelFactoryProducer extends Lambda implements Function0 {
        ViewModelFactoryProducer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return SettingsFragment.this.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
