/*
 * Apply button of the theme chooser. It maps the checked radio button to a theme name and, if that
 * differs from the current theme, updates the label, saves the name and applies it.
 */
package settings;

import android.content.DialogInterface;

import com.fennevo.findword.R;
import com.fennevo.findword.databinding.AlertThemeBinding;
import com.fennevo.findword.databinding.FragmentSettingsBinding;
import com.fennevo.findword.presentation.main.MainActivity;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeDialogClickListener implements DialogInterface.OnClickListener {
    public final AlertThemeBinding binding;
    public final SettingsFragment fragment;

    public ThemeDialogClickListener(final AlertThemeBinding binding, final SettingsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        int checkedId = binding.radioGroupTheme.getCheckedRadioButtonId();
        String theme;
        // Any id other than radioDark or radioSystem, including no selection, maps to "Light".
        if (checkedId != R.id.radioDark) {
            if (checkedId != R.id.radioSystem) {
                theme = "Light";
            } else {
                theme = "System";
            }
        } else {
            theme = "Dark";
        }
        SettingsFragment fragment = this.fragment;
        // Choosing the current theme again changes nothing, so no preference write or theme switch
        // happens.
        if (!theme.equals(fragment.selectedTheme)) {
            fragment.selectedTheme = theme;
            ViewBinding bindingLocal = fragment.binding;
            Intrinsics.checkNotNull(bindingLocal);
            ((FragmentSettingsBinding) bindingLocal).txtTheme.setText(theme);
            fragment.getPreferenceRepository().putValue(theme, "selected_theme");
            MainActivity activity = (MainActivity) fragment.requireActivity();
            // A static call that receives the same name just stored under selected_theme.
            MainActivity.applyTheme(theme);
        }
    }
}
