/*
 * Click handler that opens the theme chooser dialog with the current theme preselected and wires
 * its apply button to ThemeDialogClickListener.
 */
package settings;

import android.view.View;
import android.view.ViewGroup;


import com.fennevo.findword.R;
import com.fennevo.findword.databinding.AlertThemeBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeDialogOpener implements Function1 {
    public final SettingsFragment fragment;

    public ThemeDialogOpener(final SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        SettingsFragment fragment = this.fragment;
        // Inflated without a parent, because the dialog, not a view group, hosts it.
        AlertThemeBinding bind = AlertThemeBinding.bind(fragment.getLayoutInflater().inflate(
                R.layout.alert_theme, (ViewGroup) null)
        );
        Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext());
        ThemeDialogClickListener listener = new ThemeDialogClickListener(bind, fragment);
        // ThemeDialogClickListener goes with the apply text, and null with the cancel text.
        builder.setPositiveButton(R.string.apply, listener);
        // A null listener means Cancel only closes the dialog and leaves the theme unchanged.
        builder.setNegativeButton(R.string.cancel, null);
        builder.setView(bind.rootView);
        builder.setTitle("Theme");
        builder.create().show();
        // The selection is set after show, and the apply listener reads the checked button only
        // when it is clicked.
        String selectedTheme = fragment.selectedTheme;
        // "System" and "Dark" map to their own buttons; any other value, including an empty
        // selectedTheme, checks radioLight.
        if (Intrinsics.areEqual(selectedTheme, "System")) {
            bind.radioSystem.setChecked(true);
        } else if (Intrinsics.areEqual(selectedTheme, "Dark")) {
            bind.radioDark.setChecked(true);
        } else {
            bind.radioLight.setChecked(true);
        }

        // Returns Unit, as a Kotlin Function1 with no meaningful result does.
        return Unit.INSTANCE;
    }
}
