/*
 * Runs a word search on click. It reads the query, length mode and range from the screen, hides
 * the keyboard, shows loading, and resets the view model's state and section list. A coroutine on
 * the default dispatcher then scans the view model's words with WordMatcher plus a length rule,
 * removes duplicates, sorts A to Z, and posts Idle or grouped Data. Each click cancels the
 * previous search job.
 */
package app.finder

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.viewModelScope

import app.dictionary.WordMatcher
import app.state.CrosswordUiState
import app.ui2.FilterState
import common.SortOption
import app.util.SortingUtils

import com.fennevo.findword.R
import com.fennevo.findword.databinding.FragmentFindBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class SearchClickListener(private val fragment: FindFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        with(fragment){
            val keyword = (binding as FragmentFindBinding).edtLetters.text.toString()
            // Trimming with it <= ' ' strips spaces and control characters from both ends. For
            // example, "  ab " becomes "ab", length 2, so the click does nothing at all.
            if (keyword.trim { it <= ' ' }.length >= 3) {
                (binding as FragmentFindBinding).txtNoResult.visibility = View.GONE
                // The nullable activity is used here, so a detached fragment only skips hiding the
                // keyboard and still searches.
                val activity = activity
                if (activity != null) {
                    val inputManager =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Ensure an input field is active/has focus before asking it to close itself
                    if (inputManager.isActive && activity.currentFocus != null) {
                        inputManager.hideSoftInputFromWindow(
                            activity.currentFocus!!.windowToken, 0
                        )
                    }
                }
                (binding as FragmentFindBinding).loadingIndicator.visibility = View.VISIBLE
                (binding as FragmentFindBinding).cardBottomMenu.visibility = View.GONE
                adapter.clearWords()
                with(viewModel) {
                    // The state is replaced as a whole, and sectionBy is carried over so the
                    // section choice survives a new search.
                    state = FinderScreenState(
                        keyword.trim { it <= ' ' },
                        when ((binding as FragmentFindBinding).radioGroup.checkedRadioButtonId) {
                            R.id.radio_Fix -> "Fixed"
                            R.id.radio_Any -> "Any"
                            else -> "Range"
                        },
                        (binding as FragmentFindBinding).txtRange1.text.toString(),
                        (binding as FragmentFindBinding).txtRange2.text.toString(),
                        "",
                        state.sectionBy
                    )
                    (binding as FragmentFindBinding).viewFilterApplied.visibility = View.GONE
                    // The list is emptied before the new job starts, and the job refills it only
                    // when it finds matches.
                    sectionWords.clear()
                    // Cancelling the old job lets ensureActive below stop it before it posts or
                    // adds its results.
                    searchJob?.cancel()
                    searchJob = viewModel.viewModelScope.launch(
                        coroutineContextProvider.default
                    ) {
                        val input = state.query
                        val allWords = words
                        val validWords = mutableListOf<String>()

                        when (state.searchType) {
                            // --- ANY LENGTH LOGIC ---
                            "Any" -> {
                                for (word in allWords) {
                                    if (WordMatcher.matches(input, word)) {
                                        validWords.add(word)
                                    }
                                }
                            }

                            // --- FIXED LENGTH LOGIC ---
                            "Fixed" -> {
                                // rangeStart must parse as an Int; otherwise toInt throws
                                // NumberFormatException.
                                val fixedLength = state.rangeStart.toInt()
                                // lastWord trails the loop by one word and is read only in the
                                // crash report, where it names the word checked before the failing
                                // one.
                                var lastWord = ""
                                for (word in allWords) {
                                    // The try wraps a single word: a failure is printed and
                                    // recorded to Crashlytics, and the loop goes on with the next
                                    // word.
                                    try {
                                        if (word.length == fixedLength && WordMatcher.matches(
                                                input,
                                                word
                                            )
                                        ) {
                                            validWords.add(word)
                                        }
                                    } catch (error: Exception) {
                                        error.printStackTrace()
                                        FirebaseCrashlytics.getInstance().recordException(
                                            RuntimeException(
                                                "NPE with last Word $lastWord and list size ${allWords.size}"
                                            )
                                        )
                                    }
                                    lastWord = word
                                }
                            }

                            // --- RANGE LOGIC ---
                            else -> {
                                // Ordering the bounds accepts a reversed range. A start of 7 and
                                // an end of 4 give min 4 and max 7, so lengths 4 through 7
                                // inclusive match.
                                val min = minOf(state.rangeStart.toInt(), state.rangeEnd.toInt())
                                val max = maxOf(state.rangeStart.toInt(), state.rangeEnd.toInt())

                                for (word in allWords) {
                                    if (word.length in min..max && WordMatcher.matches(
                                            input,
                                            word
                                        )
                                    ) {
                                        validWords.add(word)
                                    }
                                }
                            }
                        }

                        // toSet drops duplicates before sorting, so a word listed twice in words
                        // appears once.
                        val result = SortingUtils.sortWords(validWords.toSet().toList(), SortOption.A_TO_Z)
                        // A search replaced while it ran stops here, before it touches the shared list.
                        ensureActive()

                        if (result.isEmpty()) {
                            wordsLiveData.postValue(CrosswordUiState.Idle)
                        } else {
                            sectionWords.addAll(result)
                            // maxOf cannot fail here because result is non-empty; for ["cat",
                            // "horse"], maxLength becomes 5.
                            maxLength = sectionWords.maxOf { it.length }
                            wordsLiveData.postValue(
                                CrosswordUiState.Data(
                                    FinderViewModel.groupWords(
                                        viewModel, result
                                    )
                                )
                            )
                        }
                    }
                }

                // This runs right after the launch without waiting, so the filter is reset while
                // results are still loading.
                filterViewModel.mutableFilter.value = FilterState.EMPTY
            }
        }
    }

}
