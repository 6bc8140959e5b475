/*
 * Handles three clicks chosen by kind. Kind 0 adds a letter-at-position rule to the filter sheet's
 * current filter, kind 1 toggles a text field between hidden and plain text, and any other kind
 * lowers the crossword's missing-letter count.
 */
package app.ui2;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import com.fennevo.findword.databinding.FragmentCrosswordBinding;

import crossword.CrosswordFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Click handler shared by several screens; kind selects the action.
public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                FilterBottomSheet filterBottomSheet = (FilterBottomSheet) this.target;
                String letter = String.valueOf(filterBottomSheet.getBinding().etLetterPosition.getText());
                // Blank or whitespace-only input is ignored.
                if (!StringsKt.isBlank(letter)) {
                    // The spinner index is zero-based, so adding 1 gives a 1-based position: the
                    // first item maps to 1.
                    int position = filterBottomSheet.getBinding().spinnerLetters.getSelectedItemPosition() + 1;
                    filterBottomSheet.getBinding().txtResetFilter.setEnabled(true);
                    FilterState currentFilter = filterBottomSheet.getViewModel().getCurrentFilter();
                    String typedLetter = String.valueOf(filterBottomSheet.getBinding().etLetterPosition.getText());
                    // put replaces any letter already stored at that position, so each position
                    // holds at most one letter.
                    currentFilter.characterMap.put(position, typedLetter);
                    // The field is cleared only after its text has been read into the map.
                    filterBottomSheet.getBinding().etLetterPosition.setText("");
                    filterBottomSheet.refreshCharacterChips();
                    return;
                }
                return;
            case 1:
                // Toggle password visibility while keeping the cursor position.
                TextInputLayout textInputLayout = (TextInputLayout) this.target;
                TextView editText = textInputLayout.getEditText();
                if (editText != null) {
                    // The cursor end is read before the transformation changes so it can be put
                    // back afterwards.
                    int selectionEnd = editText.getSelectionEnd();
                    TextView editText2 = textInputLayout.getEditText();
                    // A field that is hiding its text is switched to plain text; any other state
                    // gets the password transformation.
                    if (editText2 != null && editText2.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        editText.setTransformationMethod(null);
                    } else {
                        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // A negative value means there is no selection, so nothing is restored.
                    if (selectionEnd >= 0) {
                        ((android.widget.EditText) editText).setSelection(selectionEnd);
                    }
                    // Refreshes the end icon so it matches the new state.
                    textInputLayout.refreshEndIconDrawableState();
                    return;
                }
                return;
            default:
                CrosswordFragment crosswordFragment = (CrosswordFragment) this.target;
                int count = crosswordFragment.missingLettersCount;
                // The missing count has a floor of 1, matching the ceiling of 8 in
                // CounterClickListener.
                if (count > 1) {
                    // For example, a count of 3 becomes 2 and the label shows 2; at 1 nothing
                    // happens.
                    int newCount = count - 1;
                    crosswordFragment.missingLettersCount = newCount;
                    ViewBinding viewBinding = crosswordFragment.binding;
                    // Throws a NullPointerException when the binding is null.
                    Intrinsics.checkNotNull(viewBinding);
                    ((FragmentCrosswordBinding) viewBinding).txtMissingCount.setText(String.valueOf(newCount));
                    return;
                }
                return;
        }
    }
}
