/*
 * Sizes the filter sheet's dialog and locks it open once it is shown, using the fragment's screen
 * metrics.
 */
package app.ui2;

import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fennevo.findword.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final BottomSheetDialog dialog;
    public final FilterBottomSheet fragment;

    public BottomSheetShowListener(BottomSheetDialog bottomSheetDialog, FilterBottomSheet filterBottomSheet) {
        this.dialog = bottomSheetDialog;
        this.fragment = filterBottomSheet;
    }

    // Expands the sheet to 95% of the screen height.
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        FrameLayout frameLayout = (FrameLayout) this.dialog.findViewById(R.id.design_bottom_sheet);
        // The sheet container is looked up by the Material library's id; if it isn't found, the
        // dialog is left as it is.
        if (frameLayout != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
            // Dragging is turned off so the sheet can't be swiped shut or collapsed.
            behavior.setDraggable(false);
            ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
            // For a display 2000 px tall this gives 1900; the cast drops any fraction.
            layoutParams.height = (int) (this.fragment.getResources().getDisplayMetrics().heightPixels * 0.95d);
            frameLayout.setLayoutParams(layoutParams);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
