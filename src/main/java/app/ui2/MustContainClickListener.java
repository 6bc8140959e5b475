/*
 * Adds the typed text to the current filter's must-contain list, then clears the field and redraws
 * the chips. The target is cast to FilterBottomSheet whatever the kind.
 */
package app.ui2;

import android.view.View;

import kotlin.text.StringsKt;

/**
 * Click handlers grouped by kind: 1 adds the typed text to the filter sheet's must-contain list.
 */
public final class MustContainClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MustContainClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        FilterBottomSheet filterBottomSheet = (FilterBottomSheet) this.target;
        String text = String.valueOf(filterBottomSheet.getBinding().etMustContain.getText());
        // Whitespace-only input is ignored. Any other text is stored as typed, surrounding spaces
        // included.
        if (!StringsKt.isBlank(text)) {
            // Adding any term makes the reset link usable.
            filterBottomSheet.getBinding().txtResetFilter.setEnabled(true);
            filterBottomSheet.getViewModel().getCurrentFilter().mustContain.add(text);
            filterBottomSheet.getBinding().etMustContain.setText("");
            filterBottomSheet.refreshMustContainChips();
        }
    }
}
