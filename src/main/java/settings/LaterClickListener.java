/*
 * Negative button of the restart dialog: it either leaves the settings screen or simply lets the
 * dialog close.
 */
package settings;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

public final class LaterClickListener implements DialogInterface.OnClickListener {
    public final boolean popBackOnClick;
    public final SettingsFragment fragment;

    public LaterClickListener(final boolean popBackOnClick, final SettingsFragment fragment) {
        this.popBackOnClick = popBackOnClick;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        // The dynamic-colors change passes false here, so the user stays on the screen.
        if (popBackOnClick) {
            FragmentManager fm = fragment.requireActivity().getSupportFragmentManager();
            fm.popBackStack();
        }
    }
}
