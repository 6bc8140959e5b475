/*
 * Handles a tap that either moves a web-result pager forward or opens a word-count popup, chosen
 * by the kind fixed at construction. For kind 0 it steps the pager ahead one page. For any other
 * kind it hides the soft keyboard, builds a modal ListPopupWindow of five count labels anchored to
 * the result spinner, and hands the tapped row to WordCountItemListener together with the same
 * options array and the popup itself.
 */
package app.ui.word

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import app.random.WordCountItemListener
import app.random.WordListFragment
import base.BaseFragment
import com.fennevo.findword.R
import androidx.appcompat.widget.ListPopupWindow
import app.util.SortingUtils.dpToPx
class NextOrCountClickListener(
    val fragment: BaseFragment<*>,
    val kind: Int
) : View.OnClickListener {
    /**
     * Kind 0 expects a WebResultFragment and any other kind a WordListFragment; a mismatched
     * fragment throws ClassCastException.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                fragment as WebResultFragment
                // With no adapter set on the pager there are no pages, so the click does nothing.
                fragment.binding!!.pagerWeb.adapter?.let {
                    // Stops at the last page, one per R.array.urls entry, instead of wrapping around.
                    if (fragment.binding!!.pagerWeb.currentItem != it.count - 1)
                        // With 3 pages, a tap moves 0 to 1 and 1 to 2; at 2 the check fails and
                        // the tap is ignored.
                        fragment.binding!!.pagerWeb.currentItem += 1
                }
            }

            else -> {
                fragment as WordListFragment
                val activity = fragment.requireActivity()
                val anchor = fragment.binding!!.spinnerResult
                val inputManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Hides the keyboard before the popup opens; without a focused view there is no
                // window token to pass, so this step is skipped.
                if (inputManager.isActive && activity.currentFocus != null)
                    inputManager.hideSoftInputFromWindow(
                        activity.currentFocus!!.windowToken,
                        0
                    )
                // The same array goes to WordCountItemListener, so the popup rows and the listener
                // see the same order.
                val options = arrayOf("10 Words", "20 Words", "30 Words", "40 Words", "50 Words")
                val adapter =
                    ArrayAdapter(fragment.requireContext(), R.layout.item_spinner1, options)
                val popupMenu = ListPopupWindow(fragment.requireContext())
                popupMenu.setAdapter(adapter)
                popupMenu.anchorView = anchor
                // The width is given as 105 dp and converted to pixels for this display.
                popupMenu.width = dpToPx(105)
                // A modal popup takes focus, and a touch outside it dismisses it.
                popupMenu.isModal = true
                popupMenu.setOnItemClickListener(
                    WordCountItemListener(
                        fragment,
                        options,
                        popupMenu
                    ))
                popupMenu.show()
            }
        }
    }
}
