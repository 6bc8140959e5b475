package app.ui2;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import app.findword.ui.q_2;

import com.fennevo.findword.databinding.FragmentCrosswordBinding;

import crossword.CrosswordFragment;
import j6.w_2;

// Click handler shared by several screens; kind selects the action.
public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiActionClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                FilterBottomSheet filterBottomSheet = (FilterBottomSheet) this.target;
                String valueOf = String.valueOf(filterBottomSheet.getBinding().editCharacter.getText());
                if (!q_2.y(valueOf)) {
                    // The spinner index is zero-based and the map keys are one-based, so the first
                    // spinner item becomes key 1.
                    int selectedItemPosition = filterBottomSheet.getBinding().spinnerPosition.getSelectedItemPosition() + 1;
                    filterBottomSheet.getBinding().btnReset.setEnabled(true);
                    FilterState currentFilter = filterBottomSheet.getPageViewModel().getCurrentFilter();
                    String valueOf2 = String.valueOf(filterBottomSheet.getBinding().editCharacter.getText());
                    // If a letter is already set for the same position, it is overwritten.
                    currentFilter.characterMap.put(selectedItemPosition, valueOf2);
                    // The field is cleared only after its text has been stored.
                    filterBottomSheet.getBinding().editCharacter.setText("");
                    filterBottomSheet.refreshCharacterChips();
                    return;
                }
                return;
            case 1:
                // Toggle password visibility while keeping the cursor position.
                w_2 endIconDelegate = (w_2) this.target;
                TextView editText = endIconDelegate.f;
                if (editText != null) {
                    // The selection is read before the transformation changes and restored
                    // afterwards. A value of -1 means there is no selection, so nothing is
                    // restored in that case.
                    int selectionEnd = editText.getSelectionEnd();
                    TextView editText2 = endIconDelegate.f;
                    if (editText2 != null && editText2.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        endIconDelegate.f.setTransformationMethod(null);
                    } else {
                        endIconDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        endIconDelegate.f.setSelection(selectionEnd);
                    }
                    endIconDelegate.p();
                    return;
                }
                return;
            default:
                CrosswordFragment crosswordFragment = (CrosswordFragment) this.target;
                int i = crosswordFragment.spanCount;
                // The span count has a floor of 1, matching the ceiling of 8 in
                // CounterClickListener.
                if (i > 1) {
                    int i2 = i - 1;
                    crosswordFragment.spanCount = i2;
                    n2.a_2 viewBinding = crosswordFragment.binding;
                    u9.i_2.b(viewBinding);
                    ((FragmentCrosswordBinding) viewBinding).txtMissingCount.setText(String.valueOf(i2));
                    return;
                }
                return;
        }
    }
}
