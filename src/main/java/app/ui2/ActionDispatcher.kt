/*
 * Routes one callback to one of several UI actions, chosen by an integer kind. The actions are
 * hiding the soft keyboard, clearing a letters field, forwarding a selected word, opening a text
 * share chooser, or refreshing word-list chips after a load. invoke first casts the target
 * fragment to the type that kind expects and then acts on it. The share action resolves a chooser
 * before starting it and falls back to a bare send intent if anything throws.
 */
package app.ui2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.view.inputmethod.InputMethodManager
import crossword.CrosswordFragment
import app.finder.FindFragment
import app.random.WordListFragment
import app.dictionary.WordsLoadResult
import base.BaseFragment
import wordlist.WordListController
import settings.SettingsFragment

/**
 * Callback shared by several fragments; [kind] selects the action that is run on [target].
 */
class ActionDispatcher(val kind: Int, val target: BaseFragment<*>) :
    Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        // Kinds 0 to 4 expect a given fragment type and any other kind expects a WordListController. A
        // mismatched target throws ClassCastException.
        when (kind) {
            0 -> {
                val fragment = target as FindFragment
                val activity = fragment.requireActivity()
                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The window token comes from the focused view, so hiding needs both an active
                // input method and a focused view; onKeyboardHidden is called whether or not
                // hiding ran.
                if (imm.isActive && activity.currentFocus != null) {
                    imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
                }
                fragment.onKeyboardHidden()
            }
            1 -> {
                val crosswordFragment = target as CrosswordFragment
                crosswordFragment.binding.edtLetters.setText("")
            }
            2 -> {
                target as FindFragment
                target.binding.edtLetters.setText("")
            }
            3 -> {
                val fragment = target as WordListFragment
                // Kind 3 needs arg to be a String.
                val word = arg as String
                fragment.onWordSelected(word)
            }
            4 -> {
                val fragment = target as SettingsFragment
                // The share text embeds the package name read from the fragment's activity.
                val url =
                    "Hi i am using Unscrambler:- A Word Unscrambler tool! very helpful in solving word puzzles, Anagrams and Crossword puzzles. \nDownload it from play store http://play.google.com/store/apps/details?id=${fragment.activity?.packageName}"

                val activity = target.activity
                // With no attached activity nothing is shared and no error is raised.
                activity?.let {
                    try {
                        val intent = Intent().setAction(Intent.ACTION_SEND)
                        // The calling package is written under both the androidx and the
                        // support-library keys, so a receiver reading either key sees it.
                        intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", it.packageName)
                        intent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", it.packageName)

                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                        // Calling-activity extras are added only when the wrapper chain leads to
                        // an Activity.
                        val activityContext = unwrap(it)
                        activityContext?.let {
                            val componentName = activityContext.componentName
                            intent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName)
                            intent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName)
                        }

                        intent.type = "text/plain"
                        intent.putExtra(Intent.EXTRA_TEXT, url)
                        intent.action = Intent.ACTION_SEND
                        // Clearing the stream extra, clip data and read-URI grant flag leaves only
                        // plain text to share; the AND with the inverted flag keeps every other
                        // bit, such as NEW_DOCUMENT set above.
                        intent.removeExtra(Intent.EXTRA_STREAM)
                        intent.clipData = null
                        intent.flags =
                            intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION.inv()

                        val chooser = Intent.createChooser(intent, "Unscrambler")
                        val resInfo =
                            chooser.resolveActivity(it.packageManager)
                        // When the package manager resolves no chooser, the method returns without
                        // starting anything.
                        if (resInfo != null) {
                            it.startActivity(chooser)
                        }
                    } catch (e: Exception) {
                        // Any failure while building or starting the chooser falls back to a bare
                        // ACTION_SEND with the same text; errors from that second attempt are
                        // swallowed.
                        e.printStackTrace()
                        try {
                            val generic = Intent()
                            generic.action = Intent.ACTION_SEND
                            generic.putExtra(Intent.EXTRA_TEXT, url)
                            generic.type = "text/plain"
                            it.startActivity(generic)
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            else -> {
                val controller = target as WordListController<*>
                // Only a successful load marks the controller for refresh and rebuilds its chips;
                // an arg that is not a WordsLoadResult throws ClassCastException.
                if ((arg as WordsLoadResult).success) {
                    controller.refreshNeeded = true
                    controller.updateChips()
                }
            }
        }
    }

    // Walks the wrapper chain down to the hosting activity, if there is one
    private fun unwrap(context: Context): Activity? {
        var context = context
        // The loop stops at the first Activity, or at the first context that is not a
        // ContextWrapper, which then yields null.
        while (context !is Activity && context is ContextWrapper) {
            context = context.baseContext
        }
        return context as? Activity
    }
}
