/*
 * Keeps the letters field in uppercase and shows the clear icon only when the field has text.
 * afterTextChanged does all the work; the other two callbacks do nothing.
 */
package app.finder;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.viewbinding.ViewBinding;

import com.fennevo.findword.databinding.FragmentFindBinding;

import java.util.Locale;

import base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class UppercaseTextWatcher implements TextWatcher {
    public final FindFragment fragment;

    public UppercaseTextWatcher(FindFragment findFragment) {
        this.fragment = findFragment;
    }

    public final void afterTextChanged(Editable editable) {
        String text = String.valueOf(editable);
        Locale locale = Locale.ROOT;
        // Locale.ROOT applies the same case mapping on every device, regardless of the user's
        // language settings.
        String upperCase = text.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        BaseFragment baseFragment = this.fragment;
        // setText below triggers this watcher again. On that pass the text is already uppercase,
        // so this branch is skipped and the recursion stops after one round. For example, "cat" is
        // replaced by "CAT" and the cursor moves to position 3.
        if (!text.equals(upperCase)) {
            text = upperCase;
            ViewBinding viewBinding = baseFragment.binding;
            Intrinsics.checkNotNull(viewBinding);
            ((FragmentFindBinding) viewBinding).edtLetters.setText(text);
            ViewBinding viewBinding2 = baseFragment.binding;
            Intrinsics.checkNotNull(viewBinding2);
            ((FragmentFindBinding) viewBinding2).edtLetters.setSelection(text.length());
        }
        // Value 8 is View.GONE and 0 is View.VISIBLE, so the clear icon takes no space while the
        // field is empty.
        if (TextUtils.isEmpty(text.toString())) {
            ViewBinding viewBinding3 = baseFragment.binding;
            Intrinsics.checkNotNull(viewBinding3);
            ((FragmentFindBinding) viewBinding3).imgClear.setVisibility(8);
            return;
        }
        ViewBinding viewBinding4 = baseFragment.binding;
        Intrinsics.checkNotNull(viewBinding4);
        ((FragmentFindBinding) viewBinding4).imgClear.setVisibility(0);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
