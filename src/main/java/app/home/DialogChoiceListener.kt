/*
 * Fills sample input into one of the home screen's tab fragments. The tab is chosen by the string
 * resource id given at construction, not by the button that was clicked. Tags f0, f1 and f2 select
 * the find, anagram and crossword tabs. If a tab is absent or of another type, the exception is
 * printed and nothing else happens.
 */
package app.home

import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import app.anagram.AnagramFragment
import com.fennevo.findword.R
import com.fennevo.findword.databinding.FragmentCrosswordBinding
import crossword.CrosswordExampleRunnable
import crossword.CrosswordFragment
import app.finder.FindFragment
class DialogChoiceListener(private val which: Int, private val fragment: HomeFragment) : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface?, which: Int) {
    // Switches on the constructor's which, which shadows the click parameter of the same name.
    when (this.which) {
      R.string.desc_find_word -> {
        try {
          // findFragmentByTag gives null when that tab has not been created; the cast then throws
          // and lands in the catch below.
          val tabFragment = fragment.childFragmentManager.findFragmentByTag("f0")
          (tabFragment as FindFragment).fillSampleInput()
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
      R.string.desc_anagram -> {
        try {
          val tabFragment = fragment.childFragmentManager.findFragmentByTag("f1")
          (tabFragment as AnagramFragment).fillExample()
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
      R.string.desc_crossword -> {
        try {
          val tabFragment = fragment.childFragmentManager.findFragmentByTag("f2")
          val crosswordFragment = tabFragment as CrosswordFragment
          (crosswordFragment.binding!! as FragmentCrosswordBinding).spinnerCrossWord.setSelection(0)
          // Runs CrosswordExampleRunnable(2, crosswordFragment) on the main thread 500 ms after the spinner is reset.
          Handler(Looper.getMainLooper()).postDelayed(CrosswordExampleRunnable(2, crosswordFragment), 500)
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
    }
  }
}
