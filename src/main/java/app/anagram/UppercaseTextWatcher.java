/*
 * Text watcher for the anagram letters field that forces its contents to upper case and toggles
 * the clear button by whether the field is empty. It reaches the views through the fragment's
 * binding, so it may only fire while that binding is set, or checkNotNull throws.
 */
package app.anagram;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.fennevo.findword.databinding.FragmentAnagramBinding;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
/** Keeps the letters field upper case and shows the clear button only when it has text. */
public final class UppercaseTextWatcher implements TextWatcher {
    public final AnagramFragment fragment;

    public UppercaseTextWatcher(AnagramFragment anagramFragment) {
        this.fragment = anagramFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String text = String.valueOf(editable);
        // Locale.ROOT keeps the mapping independent of the device language; under Turkish rules,
        // for example, "i" would become a dotted capital I.
        Locale locale = Locale.ROOT;
        String upperCase = text.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        // setText triggers this watcher again, but on that pass the text already equals its
        // upper-case form, so the rewrite stops after one round.
        if (!text.equals(upperCase)) {
            FragmentAnagramBinding fragmentAnagramBinding = (FragmentAnagramBinding) this.fragment.binding;
            Intrinsics.checkNotNull(fragmentAnagramBinding);
            fragmentAnagramBinding.edtLetters.setText(upperCase);
            FragmentAnagramBinding fragmentAnagramBinding2 = (FragmentAnagramBinding) this.fragment.binding;
            Intrinsics.checkNotNull(fragmentAnagramBinding2);
            // Places the cursor after the last character, e.g. at 3 for "CAT", since setText does
            // not keep the typed position.
            fragmentAnagramBinding2.edtLetters.setSelection(upperCase.length());
        }
        if (TextUtils.isEmpty(String.valueOf(editable))) {
            FragmentAnagramBinding fragmentAnagramBinding3 = (FragmentAnagramBinding) this.fragment.binding;
            Intrinsics.checkNotNull(fragmentAnagramBinding3);
            // 8 is View.GONE and the 0 below is View.VISIBLE.
            fragmentAnagramBinding3.imgClear.setVisibility(8);
        } else {
            FragmentAnagramBinding fragmentAnagramBinding4 = (FragmentAnagramBinding) this.fragment.binding;
            Intrinsics.checkNotNull(fragmentAnagramBinding4);
            fragmentAnagramBinding4.imgClear.setVisibility(0);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
