/*
 * Replaces each inserted chunk of text with its upper-case form.
 */
package app.util

import android.text.InputFilter
import android.text.Spanned

/** Upper-cases letters as they are typed. */
class UppercaseInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val typed = source.subSequence(start, end).toString()
        val upper = typed.uppercase()
        // Null keeps the input unchanged. Otherwise "a" is inserted as "A", and spans on the typed
        // text are dropped.
        return if (upper == typed) null else upper
    }
}
