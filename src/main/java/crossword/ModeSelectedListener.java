package crossword;

import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.fennevo.findword.databinding.FragmentCrosswordBinding;

import filter.LettersFilter;
import filter.MissingLettersFilter;

import n2.a_2;

import u9.i_2;

public final class ModeSelectedListener implements AdapterView.OnItemSelectedListener {

    public final CrosswordFragment fragment;

    public ModeSelectedListener(CrosswordFragment crosswordFragment) {
        this.fragment = crosswordFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
        CrosswordFragment fragment = this.fragment;

        // Position 0 hides the missing-letters row. Any other mode shows it and resets the count
        // to 1.
        if (i == 0) {
            a_2 binding = fragment.binding;
            i_2.b(binding);
            ((FragmentCrosswordBinding) binding).lytMissingLetters.setVisibility(8);
        } else {
            a_2 binding = fragment.binding;
            i_2.b(binding);
            ((FragmentCrosswordBinding) binding).lytMissingLetters.setVisibility(0);

            fragment.spanCount = 1;
            a_2 binding2 = fragment.binding;
            i_2.b(binding2);
            ((FragmentCrosswordBinding) binding2).txtMissingCount.setText(String.valueOf(fragment.spanCount));
        }

        // Switching mode always clears the typed letters.
        a_2 binding = fragment.binding;
        i_2.b(binding);
        ((FragmentCrosswordBinding) binding).edtLetters.setText("");

        a_2 binding3 = fragment.binding;
        i_2.b(binding3);
        TextView editText = ((FragmentCrosswordBinding) binding3).edtLetters;

        a_2 binding4 = fragment.binding;
        i_2.b(binding4);
        int currentType = ((FragmentCrosswordBinding) binding4).edtLetters.getInputType();

        // 0x81090 adds the no-suggestions, all-caps and visible-password flags
        editText.setInputType(currentType | 0x81090);

        // Input is capped at 25 characters.
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(25);

        a_2 binding6 = fragment.binding;
        i_2.b(binding6);

        // The character filter depends on the selected search mode.
        InputFilter modeFilter;
        if (((FragmentCrosswordBinding) binding6).spinnerCrossWord.getSelectedItemPosition() == 0) {
            modeFilter = new LettersFilter();
        } else {
            modeFilter = new MissingLettersFilter();
        }

        // setFilters replaces earlier filters, so switching modes never stacks them.
        a_2 binding7 = fragment.binding;
        i_2.b(binding7);
        ((FragmentCrosswordBinding) binding7).edtLetters.setFilters(new InputFilter[]{lengthFilter, modeFilter});

        a_2 binding8 = fragment.binding;
        i_2.b(binding8);
        ((FragmentCrosswordBinding) binding8).edtLetters.addTextChangedListener(new UppercaseTextWatcher(fragment));
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
