package filter;

import android.text.InputFilter;
import android.text.Spanned;

/** Pattern mode of the crossword search: letters, a digit 1-9 for that many unknown letters, '*' for any run. */
public final class LettersFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isLetter(c) || (c >= '1' && c <= '9') || c == '*') {
                kept.append(c);
            }
        }
        return kept.length() == end - start ? null : kept;
    }
}
