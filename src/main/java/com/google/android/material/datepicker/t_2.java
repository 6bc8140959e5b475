package com.google.android.material.datepicker;

import android.view.View;

import app.ui2.FilterBottomSheet;

import kotlin.text.StringsKt;

/**
 * The app's own click handlers, grouped by kind (not Material's): 1 adds the typed text to the
 * filter sheet's must-contain list.
 */
public final class t_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public t_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        FilterBottomSheet filterBottomSheet = (FilterBottomSheet) this.target;
        String text = String.valueOf(filterBottomSheet.getBinding().etMustContain.getText());
        if (!StringsKt.isBlank(text)) {
            filterBottomSheet.getBinding().txtResetFilter.setEnabled(true);
            filterBottomSheet.getViewModel().getCurrentFilter().mustContain.add(text);
            filterBottomSheet.getBinding().etMustContain.setText("");
            filterBottomSheet.refreshMustContainChips();
        }
    }
}
