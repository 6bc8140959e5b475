/*
 * Keeps the letters field in upper case and shows the clear icon only while the field has text.
 * When a lowercase letter arrives, it rewrites the text in upper case and moves the cursor to the
 * end.
 */
package crossword;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.fennevo.findword.databinding.FragmentCrosswordBinding;

import androidx.viewbinding.ViewBinding;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
public final class UppercaseTextWatcher implements TextWatcher {

    public final CrosswordFragment fragment;

    public UppercaseTextWatcher(CrosswordFragment crosswordFragment) {
        this.fragment = crosswordFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "arg0");

        String text = editable.toString();

        // toUpperCase(Locale.ROOT)
        String upperCase = text.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");

        // setText calls this watcher again, and the second pass finds the text already upper case,
        // so the rewrite happens at most once per edit.
        if (!text.equals(upperCase)) {
            ViewBinding binding = this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((FragmentCrosswordBinding) binding).edtLetters.setText(upperCase);

            ViewBinding binding2 = this.fragment.binding;
            Intrinsics.checkNotNull(binding2);
            ((FragmentCrosswordBinding) binding2).edtLetters.setSelection(upperCase.length());
        }

        // Upper-casing never changes emptiness, so either text gives the same result: GONE (8)
        // when empty, VISIBLE (0) otherwise.
        if (TextUtils.isEmpty(editable.toString())) {
            ViewBinding binding = this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((FragmentCrosswordBinding) binding).imgClear.setVisibility(8);
        } else {
            ViewBinding binding2 = this.fragment.binding;
            Intrinsics.checkNotNull(binding2);
            ((FragmentCrosswordBinding) binding2).imgClear.setVisibility(0);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Only the null check runs here; all handling is in afterTextChanged.
        Intrinsics.checkNotNullParameter(charSequence, "arg0");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "arg0");
    }
}
