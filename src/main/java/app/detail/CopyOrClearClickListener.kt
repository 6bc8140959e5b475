/*
 * Handles a view click in one of two ways, picked by kind. Kind 0 copies the detail fragment's
 * word to the system clipboard as plain text labelled "From Unscrambler" and shows a short toast.
 * Any other kind empties the anagram fragment's letters field.
 */
package app.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.anagram.AnagramFragment

class CopyOrClearClickListener(
    val kind: Int,
    val target: Fragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val fragment = target
        when (kind) {
            0 -> {
                fragment as WordDetailFragment
                val context = fragment.requireContext()
                var clipboard = fragment.word
                try {
                    val manager = context.getSystemService(
                        Context.CLIPBOARD_SERVICE
                    ) as ClipboardManager
                    manager.setPrimaryClip(
                        ClipData.newPlainText("From Unscrambler", clipboard)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The catch above only logs, so this toast appears even when the copy failed.
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.word + " copied to clipboard",
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> {
                fragment as AnagramFragment
                fragment.binding!!.edtLetters.setText("")
            }
        }
    }
}
