/*
 * Runs an anagram search from the letters field. It shows the loading indicator, hides the
 * keyboard, both menus and old results, and stores the query and spinner position in a fresh
 * AnagramScreenState. Then it starts findAnagrams on the default dispatcher. The screen state has
 * to be written before the launch, because findAnagrams reads query, sortType and searchType from
 * it.
 */
package app.anagram

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import app.state.CrosswordUiState
import com.fennevo.findword.databinding.FragmentAnagramBinding
import kotlinx.coroutines.launch
import java.util.regex.Pattern

class FindButtonClickListener(private val fragment: AnagramFragment) : View.OnClickListener {
  override fun onClick(v: View?) {
    // Empty or whitespace-only input does nothing, and so does trimmed input of one or two
    // characters.
    if (!TextUtils.isEmpty((fragment.binding!! as FragmentAnagramBinding).edtLetters.text.toString().trim())) {
      if ((fragment.binding!! as FragmentAnagramBinding).edtLetters.text.toString().trim().length > 2) {
        // To show loading indicator
        (fragment.binding!! as FragmentAnagramBinding).loadingIndicator.visibility = View.VISIBLE
        // To hide no result text
        (fragment.binding!! as FragmentAnagramBinding).txtNoResult.visibility = View.GONE
        // To hide soft keyboard
        val activity: Activity? = fragment.activity
        if (activity != null) {
          val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
          if (imm.isActive && activity.currentFocus != null) {
            imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
          }
        }
        // To hide section menu if it is visible
        (fragment.binding!! as FragmentAnagramBinding).cardSectionMenu.visibility = View.GONE
        (fragment.binding!! as FragmentAnagramBinding).cardSortMenu.visibility = View.GONE
        fragment.clearResults()
        // To fetch the input letters, removing numbers and symbols
        var input: String = (fragment.binding!! as FragmentAnagramBinding).edtLetters.text.toString()
        // Removes every character outside ASCII a-z and A-Z, so "c-a t3" becomes "cat"; the length
        // check above ran on the raw trimmed text, before this removal.
        val patternRegulate = Pattern.compile("[^a-zA-Z]")
        input = patternRegulate.matcher(input).replaceAll("")
        val viewModel = fragment.anagramViewModel
        val screenState = fragment.anagramViewModel.screenState
        val selectedItemPosition = (fragment.binding!! as FragmentAnagramBinding).spinnerAnagram.selectedItemPosition
        // sortType and sectionBy carry over from the previous state, and searchType becomes the
        // spinner position, where 0 means exact length in findAnagrams.
        viewModel.screenState = AnagramScreenState(
          input,
          screenState.sortType,
          selectedItemPosition,
          screenState.sectionBy
        )
        // Show loading, cancel any running search and start a new one
        val anagramViewModel = fragment.anagramViewModel
        // Loading is posted and the previous job cancelled before the new job is stored, so job
        // always refers to the newest search.
        anagramViewModel.wordsState.postValue(CrosswordUiState.Loading)
        anagramViewModel.job?.cancel()
        anagramViewModel.job = anagramViewModel.viewModelScope.launch(anagramViewModel.coroutineContextProvider.default) {
          anagramViewModel.findAnagrams()
        }
      }
    }
  }
}
