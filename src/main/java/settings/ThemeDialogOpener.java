package settings;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertController;

import com.fennevo.findword.R;
import com.fennevo.findword.databinding.AlertThemeBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click action for the theme row. Builds and shows the theme picker with the current theme already
 * selected.
 */
public final class ThemeDialogOpener implements Function1 {
    public final SettingsFragment fragment;

    public ThemeDialogOpener(final SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        SettingsFragment fragment = this.fragment;
        // Inflated with no parent because the view becomes the dialog's content, not part of the
        // fragment layout.
        AlertThemeBinding bind = AlertThemeBinding.bind(fragment.getLayoutInflater().inflate(
                R.layout.alert_theme, (ViewGroup) null)
        );
        Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext());
        ThemeDialogClickListener listener = new ThemeDialogClickListener(bind, fragment);
        // The builder params are set field by field. ThemeDialogClickListener is stored next to
        // the apply text, and null next to the cancel text.
        AlertController.AlertParams params = builder.a;
        params.f = params.a.getText(R.string.apply);
        params.g = listener;
        params.h = params.a.getText(R.string.cancel);
        params.i = null;
        params.n = bind.rootView;
        params.d = "Theme";
        builder.a().show();
        // The radio selection is set after show(). Any stored value other than "System" or "Dark"
        // checks Light, matching ThemeDialogClickListener's fallback.
        String selectedTheme = fragment.selectedTheme;
        if (Intrinsics.areEqual(selectedTheme, "System")) {
            bind.radioSystem.setChecked(true);
        } else if (Intrinsics.areEqual(selectedTheme, "Dark")) {
            bind.radioDark.setChecked(true);
        } else {
            bind.radioLight.setChecked(true);
        }

        return Unit.INSTANCE;
    }
}
