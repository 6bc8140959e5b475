package app.random

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.ListPopupWindow

/** The length popup: the chosen entry's index is the length code findRandomWords reads. */
class LetterCountItemListener(
    val fragment: WordListFragment,
    val options: Array<String>,
    val popup: ListPopupWindow
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.wordLength = position
        fragment.binding.txtWordLength.text = options[position]
        popup.dismiss()
    }
}
