/*
 * Runs one of four click actions, picked by kind, each tied to the fragment type that target is
 * cast to. Kind 0 opens a web result screen for the detail fragment's word. Kind 1 hides the
 * keyboard and shows a sort-options popup on the anagram screen. Kind 2 writes a string into the
 * find screen's second range field, and any other kind shows a dictionary info dialog in settings.
 */
package app.detail

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.adapter.ChoiceAdapter
import app.anagram.AnagramFragment
import app.anagram.SectionChangeListener
import app.util.SortingUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.finder.FindFragment
import app.ui.word.WebResultFragment
import com.fennevo.findword.R
import androidx.appcompat.widget.ListPopupWindow
import settings.SettingsFragment

/**
 * Implements a function type, so an instance can be passed wherever an (Any?) -> Unit callback is
 * expected, with kind and target fixed at construction.
 */
class ActionClickListener(
    val kind: Int,
    val target: Fragment,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val fragment = target
        // Target and value are cast without checks in every branch, so pairing a kind with the
        // wrong fragment or value type throws ClassCastException.
        when (kind) {
            0 -> {
                fragment as WordDetailFragment
                value as View
                var resultFragment = WebResultFragment()
                var args = Bundle()
                // The word reaches the new fragment only through its arguments bundle, under the
                // key "word".
                args.putString(
                    "word",
                    fragment.word
                )
                resultFragment.setArguments(args)
                SortingUtils.navigateTo(
                    fragment,
                    resultFragment
                )
                // The detail fragment is dismissed only after the result fragment has been handed
                // to SortingUtils.navigateTo.
                fragment.dismiss()
            }
            1 -> {
                fragment as AnagramFragment
                value as View
                val fragmentActivity = fragment.activity
                fragmentActivity?.let {
                    val inputMethodManager =
                        fragmentActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The keyboard is hidden only when the input method is active and a view has
                    // focus, because the window token is taken from that focused view.
                    if (inputMethodManager.isActive) {
                        if (fragmentActivity.getCurrentFocus() != null) {
                            inputMethodManager.hideSoftInputFromWindow(
                                fragmentActivity.getCurrentFocus()!!.getWindowToken(),
                                0
                            )
                        }
                    }
                }
                val requireContext = fragment.requireContext()
                // Popup with the sort options, anchored to the section menu card
                val optionsMenu = ListPopupWindow(requireContext)
                // The adapter receives the view model's current sectionBy value and a
                // SectionChangeListener that holds this same popup.
                optionsMenu.setAdapter(
                    ChoiceAdapter(
                        fragment.requireContext(),
                        arrayOf("By Length", "By Alphabet"),
                        fragment.anagramViewModel.screenState.sectionBy,
                        SectionChangeListener(fragment, optionsMenu)
                    )
                )
                // Binding is asserted non-null, so this must run while the anagram fragment's view
                // exists.
                optionsMenu.anchorView = fragment.binding!!.cardSectionMenu
                optionsMenu.width = 400
                // As a modal popup, it takes all touch and key input, and a touch outside it
                // dismisses it.
                optionsMenu.isModal = true
                optionsMenu.show()
            }
            2 -> {
                fragment as FindFragment
                value as String
                fragment.binding!!.txtRange2.setText(value)
            }
            else -> {
                fragment as SettingsFragment
                value as View
                var builder = MaterialAlertDialogBuilder(
                    fragment.requireContext()
                )
                // Dialog params: positive button text and listener, custom view, title
                builder.setPositiveButton("Got it", null)
                val infoView =
                    fragment.getLayoutInflater().inflate(R.layout.alert_info_view, null)
                builder.setView(infoView)
                (infoView.findViewById<View>(R.id.txthelp) as TextView).setText(R.string.use_dictionary2_alert)
                builder.setTitle(R.string.dictionary)
                // The positive button has no listener, so tapping it just closes the dialog.
                builder.create().show()
            }
        }
    }
}
