/*
 * Strips every character that is not a letter from typed or pasted text, so digits and '*' never
 * reach the missing-letters field.
 */
package filter;

import android.text.InputFilter;
import android.text.Spanned;

/** Missing-letters mode of the crossword search: the known letters only. */
public final class MissingLettersFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isLetter(c)) {
                kept.append(c);
            }
        }
        // Returning null keeps the source as typed; otherwise the kept letters replace it, e.g.
        // "c2t" becomes "ct".
        return kept.length() == end - start ? null : kept;
    }
}
