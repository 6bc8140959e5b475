/*
 * Intercepts back on the settings screen to apply deferred changes before leaving. If the
 * dictionary checkbox changed, the new value is saved and a restart dialog is shown instead of
 * leaving. Otherwise, a changed grid size is pushed into the shared view model and the screen is
 * popped.
 */
package settings;

import androidx.activity.OnBackPressedCallback;

import com.fennevo.findword.R;
import com.fennevo.findword.databinding.FragmentSettingsBinding;

import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import app.repository.PreferenceRepository;
import app.shared.FindViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class IncludeDictionaryBackCallback extends OnBackPressedCallback {
    public final SettingsFragment fragment;

    public IncludeDictionaryBackCallback(final SettingsFragment fragment) {
        // Enabled from construction, so every back press on this screen comes here while the
        // callback stays registered.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        SettingsFragment fragment = this.fragment;
        boolean storedIncludeDictionary2 = fragment.getPreferenceRepository().getBoolean("include_dictionary2", false);
        ViewBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        // The checkbox is persisted only here, so comparing it with the stored value shows whether
        // the user toggled it.
        if (storedIncludeDictionary2 != ((FragmentSettingsBinding)binding).chkDictionary2.isChecked()) {
            PreferenceRepository repository = fragment.getPreferenceRepository();
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            repository.putValue(((FragmentSettingsBinding)binding).chkDictionary2.isChecked(),
                    "include_dictionary2");
            // This path does not pop. With true, Later pops the screen and the dialog cannot be
            // cancelled, so the user either restarts or leaves.
            fragment.showRestartDialog(R.string.dictionary, R.string.dictionary_settings_changed,
                    true);
        } else {
            // The span count is pushed only when it changed, for example from a saved 3 to a
            // current 2.
            if (fragment.savedGridSize != fragment.gridSize) {
                FindViewModel viewModel = (FindViewModel) fragment.viewModel.getValue();
                int gridSize = fragment.gridSize;
                viewModel.getSpanCount().setValue(gridSize);
            }
            FragmentManager fm = fragment.requireActivity().getSupportFragmentManager();
            fm.popBackStack();
        }
    }
}
