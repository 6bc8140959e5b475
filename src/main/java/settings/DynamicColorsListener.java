/*
 * Saves the dynamic-colors switch as soon as it changes and offers a restart so the new setting
 * takes effect.
 */
package settings;

import android.widget.CompoundButton;

import com.fennevo.findword.R;

import kotlin.jvm.internal.Intrinsics;

public final class DynamicColorsListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment fragment;

    public DynamicColorsListener(final SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
        SettingsFragment fragment = this.fragment;
        fragment.getPreferenceRepository().putValue(isChecked, "use_dynamic_colors");
        // Passing false keeps the user on the settings screen when Later is chosen and leaves the
        // dialog cancelable.
        fragment.showRestartDialog(R.string.theme, R.string.restart_desc, false);
    }
}
