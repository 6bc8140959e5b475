/*
 * Click handler that closes the soft keyboard, then opens the fragment's size menu with a
 * DispatchFunction built from 3 and the fragment.
 */
package app.finder

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import app.findword.ui.DispatchFunction

class DismissKeyboardListener(private val fragment: FindFragment): View.OnClickListener{
    override fun onClick(v: View) {
        val activity = fragment.requireActivity()
        val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Ensure an input field is active/has focus before asking it to close itself
        if (inputManager.isActive && activity.currentFocus != null) {
            // The currentFocus null check above guards the !! here, and flag 0 passes no hiding
            // options.
            inputManager.hideSoftInputFromWindow(
                activity.currentFocus!!.windowToken, 0
            )
        }
        with(fragment) {
            showSizeMenu(v, DispatchFunction(3, this))
        }
    }
}
