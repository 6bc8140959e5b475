/*
 * Mirrors the forward listener for the opposite direction and the other spinner. Kind 0 steps the
 * web-result pager back one page and stops at the first page. Any other kind hides the keyboard
 * and opens a letter-length popup anchored to the length spinner. The popup has 19 options, 3
 * through 20 letters plus one entry for longer words. Its height is capped at 40% of the screen,
 * and picks go to LetterCountItemListener along with the options and the popup.
 */
package app.ui.word

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import app.random.LetterCountItemListener
import app.random.WordListFragment
import base.BaseFragment
import com.fennevo.findword.R
import androidx.appcompat.widget.ListPopupWindow
import app.util.SortingUtils.dpToPx
/**
 * Kind 0 expects a WebResultFragment and any other kind a WordListFragment; a mismatched fragment
 * throws ClassCastException at the cast.
 */
class PickerClickListener(
    val fragment: BaseFragment<*>,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                fragment as WebResultFragment
                // If the pager has no adapter there are no pages, so the tap does nothing.
                fragment.binding!!.pagerWeb.adapter?.let {
                    // On the first page, index 0, the tap is ignored rather than wrapping to the
                    // last page.
                    if (fragment.binding!!.pagerWeb.currentItem != 0)
                        fragment.binding!!.pagerWeb.currentItem -= 1
                }
            }

            else -> {
                fragment as WordListFragment
                val activity = fragment.requireActivity()
                val anchor = fragment.binding!!.spinnerLength
                val inputManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden only when a view holds focus, since its window token is
                // needed for the call.
                if (inputManager.isActive && activity.currentFocus != null)
                    inputManager.hideSoftInputFromWindow(
                        activity.currentFocus!!.windowToken,
                        0
                    )
                // The list holds 19 entries, and LetterCountItemListener receives this same array,
                // so row positions match between the popup and the listener.
                val options = arrayOf(
                    "3 letters",
                    "4 letters",
                    "5 letters",
                    "6 letters",
                    "7 letters",
                    "8 letters",
                    "9 letters",
                    "10 letters",
                    "11 letters",
                    "12 letters",
                    "13 letters",
                    "14 letters",
                    "15 letters",
                    "16 letters",
                    "17 letters",
                    "18 letters",
                    "19 letters",
                    "20 letters",
                    ">20 letters"
                )
                val adapter =
                    ArrayAdapter(fragment.requireContext(), R.layout.item_spinner1, options)
                val popupMenu = ListPopupWindow(fragment.requireContext())
                popupMenu.setAdapter(adapter)
                popupMenu.anchorView = anchor
                // The width is 100 dp converted to pixels, slightly narrower than the 105 dp
                // word-count popup.
                popupMenu.width = dpToPx(100)
                // A display 2000 pixels tall gives 800; toInt() drops any fraction, so 1999 pixels
                // gives 799.
                val height =
                    (fragment.requireContext().resources.displayMetrics.heightPixels * 0.4).toInt()
                // only non-negative heights, MATCH_PARENT or WRAP_CONTENT are accepted
                if (height < 0 && ViewGroup.LayoutParams.WRAP_CONTENT != height && ViewGroup.LayoutParams.MATCH_PARENT != height) {
                    throw IllegalArgumentException("Invalid height. Must be a positive value, MATCH_PARENT, or WRAP_CONTENT.")
                }
                // The height is fixed, so when the 19 rows need more room than this they scroll
                // inside the popup.
                popupMenu.height = height
                popupMenu.isModal = true
                popupMenu.setOnItemClickListener(
                    LetterCountItemListener(
                        fragment,
                        options,
                        popupMenu
                    ))
                popupMenu.show()
            }
        }
    }
}
