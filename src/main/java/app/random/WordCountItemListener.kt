/*
 * Applies a choice from the result-count popup: it stores the count on the fragment, shows the
 * chosen label and closes the popup.
 */
package app.random

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.ListPopupWindow

/** The count popup: entries go up in tens, "10 Words" first. */
class WordCountItemListener(
    val fragment: WordListFragment,
    val options: Array<String>,
    val popup: ListPopupWindow
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Index 0 gives 10 and index 4 gives 50; options needs an entry for every index the popup
        // can report.
        fragment.resultCount = (position + 1) * 10
        fragment.binding.txtResultLength.text = options[position]
        popup.dismiss()
    }
}
