/*
 * Handles the search-mode spinner by reshaping the letters field. The first position hides the
 * missing-letters controls; any other position shows them and resets the count to 1. Every
 * selection then clears the text, sets input flags, installs a 25-character limit plus a
 * mode-specific character filter, and reattaches the single upper-casing watcher.
 */
package crossword;

import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.fennevo.findword.databinding.FragmentCrosswordBinding;

import filter.LettersFilter;
import filter.MissingLettersFilter;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
public final class ModeSelectedListener implements AdapterView.OnItemSelectedListener {

    public final CrosswordFragment fragment;
    // One watcher for the field, put back on at each selection rather than added again.
    public final UppercaseTextWatcher watcher;

    public ModeSelectedListener(CrosswordFragment crosswordFragment) {
        this.fragment = crosswordFragment;
        this.watcher = new UppercaseTextWatcher(crosswordFragment);
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        CrosswordFragment fragment = this.fragment;

        // Position 0 is the letters-only mode; every other position uses missing letters.
        if (position == 0) {
            ViewBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((FragmentCrosswordBinding) binding).lytMissingLetters.setVisibility(8);
        } else {
            ViewBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((FragmentCrosswordBinding) binding).lytMissingLetters.setVisibility(0);

            // The count restarts at 1 on each such selection, and the label is updated to match.
            fragment.missingLettersCount = 1;
            ViewBinding binding2 = fragment.binding;
            Intrinsics.checkNotNull(binding2);
            ((FragmentCrosswordBinding) binding2).txtMissingCount.setText(String.valueOf(fragment.missingLettersCount));
        }

        ViewBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        ((FragmentCrosswordBinding) binding).edtLetters.setText("");

        ViewBinding binding3 = fragment.binding;
        Intrinsics.checkNotNull(binding3);
        TextView editText = ((FragmentCrosswordBinding) binding3).edtLetters;

        ViewBinding binding4 = fragment.binding;
        Intrinsics.checkNotNull(binding4);
        int currentType = ((FragmentCrosswordBinding) binding4).edtLetters.getInputType();

        // 0x81090 adds the no-suggestions, all-caps and visible-password flags
        editText.setInputType(currentType | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

        // Input is capped at 25 characters in both modes.
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(25);

        ViewBinding binding6 = fragment.binding;
        Intrinsics.checkNotNull(binding6);

        // The character filter depends on the selected search mode.
        InputFilter modeFilter;
        // The filter choice reads the spinner's current selection instead of the position
        // argument.
        if (((FragmentCrosswordBinding) binding6).spinnerCrossWord.getSelectedItemPosition() == 0) {
            modeFilter = new LettersFilter();
        } else {
            modeFilter = new MissingLettersFilter();
        }

        ViewBinding binding7 = fragment.binding;
        Intrinsics.checkNotNull(binding7);
        ((FragmentCrosswordBinding) binding7).edtLetters.setFilters(new InputFilter[]{lengthFilter, modeFilter});

        ViewBinding binding8 = fragment.binding;
        Intrinsics.checkNotNull(binding8);
        ((FragmentCrosswordBinding) binding8).edtLetters.removeTextChangedListener(this.watcher);
        ((FragmentCrosswordBinding) binding8).edtLetters.addTextChangedListener(this.watcher);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
