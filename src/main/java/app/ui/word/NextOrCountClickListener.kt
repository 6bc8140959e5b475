package app.ui.word

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import app.random.WordCountItemListener
import app.random.WordListFragment
import base.BaseFragment
import com.fennevo.findword.R
import n.h0_2
import util.dpToPx

class NextOrCountClickListener(
    val fragment: BaseFragment<*, *>,
    val mode: Int
) : View.OnClickListener {
    /**
     * Mode 0 expects a WebResultFragment and any other mode a WordListFragment; a mismatched
     * fragment throws ClassCastException.
     */
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                fragment as WebResultFragment
                fragment.binding!!.pagerWeb.adapter?.let {
                    // Page 6 is treated as the last, which assumes seven pages; keep it in step
                    // with the size of R.array.urls.
                    if (fragment.binding!!.pagerWeb.currentItem != 6)
                        fragment.binding!!.pagerWeb.currentItem += 1
                }
            }

            else -> {
                fragment as WordListFragment
                val activity = fragment.N()
                val imageView = fragment.binding!!.spinnerResult
                val inputManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (inputManager.isActive && activity.currentFocus != null)
                    inputManager.hideSoftInputFromWindow(
                        activity.currentFocus!!.windowToken,
                        0
                    )
                // Five choices in steps of ten; the same array goes to WordCountItemListener.
                val strList = arrayOf("10 Words", "20 Words", "30 Words", "40 Words", "50 Words")
                val adapter =
                    ArrayAdapter(fragment.O(), R.layout.item_spinner1, strList)
                val popupMenu = h0_2(fragment.O())
                popupMenu.p(adapter)
                popupMenu.C = imageView
                popupMenu.s = dpToPx(105)
                popupMenu.s()
                popupMenu.D =
                    WordCountItemListener(
                        fragment,
                        strList,
                        popupMenu
                    )
                popupMenu.a()
            }
        }
    }
}
