/*
 * Restarts the app when the user picks the restart-now button in the restart dialog.
 */
package settings;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.fennevo.findword.presentation.main.MainActivity;

public final class RestartClickListener implements DialogInterface.OnClickListener {
    public final SettingsFragment fragment;

    public RestartClickListener(final SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        Fragment fragment = this.fragment;
        // The package's own launch intent is preferred; if the package manager returns none,
        // MainActivity is started explicitly.
        Intent launchIntent = fragment
                .requireActivity().getPackageManager().getLaunchIntentForPackage(
                        fragment.requireActivity().getPackageName()
        );
        if (launchIntent == null) {
            launchIntent = new Intent(fragment
                    .requireContext(), MainActivity.class);
        }
        // Start in a new task and clear the existing one
        launchIntent.addFlags(268468224);
        fragment.startActivity(launchIntent);
        // Runs after startActivity, so the new launch is already requested before this process
        // ends and its in-memory state is dropped.
        Runtime.getRuntime().exit(0);
    }
}
