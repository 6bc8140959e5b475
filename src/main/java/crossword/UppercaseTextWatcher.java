package crossword;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.fennevo.findword.databinding.FragmentCrosswordBinding;

import n2.a_2;

import java.util.Locale;

import u9.i_2;

public final class UppercaseTextWatcher implements TextWatcher {

    public final CrosswordFragment fragment;

    public UppercaseTextWatcher(CrosswordFragment crosswordFragment) {
        this.fragment = crosswordFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        i_2.e(editable, "arg0");

        String obj = editable.toString();

        // toUpperCase(Locale.ROOT)
        String upperCaseStr = obj.toUpperCase(Locale.ROOT);
        i_2.d(upperCaseStr, "toUpperCase(...)");

        // setText calls this watcher again. The text is then already uppercase, so the recursion
        // stops after one pass.
        if (!obj.equals(upperCaseStr)) {
            String mixedStr = obj.toUpperCase(Locale.ROOT);
            i_2.d(mixedStr, "toUpperCase(...)");

            a_2 binding = this.fragment.binding;
            i_2.b(binding);
            ((FragmentCrosswordBinding) binding).edtLetters.setText(mixedStr);

            // Puts the cursor after the last character once the text is replaced.
            a_2 binding2 = this.fragment.binding;
            i_2.b(binding2);
            ((FragmentCrosswordBinding) binding2).edtLetters.setSelection(mixedStr.length());
        }

        // The clear icon shows only while the field has text.
        if (TextUtils.isEmpty(editable.toString())) {
            a_2 binding = this.fragment.binding;
            i_2.b(binding);
            ((FragmentCrosswordBinding) binding).imgClear.setVisibility(8);
        } else {
            a_2 binding2 = this.fragment.binding;
            i_2.b(binding2);
            ((FragmentCrosswordBinding) binding2).imgClear.setVisibility(0);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        i_2.e(charSequence, "arg0");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        i_2.e(charSequence, "arg0");
    }
}
