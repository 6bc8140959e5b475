/*
 * Collects the dictionary words that ColorHelper.containsLetters accepts against
 * screenState.query, removes duplicates, sorts them by the chosen option and posts the outcome to
 * wordsState: Idle when nothing matched, otherwise Data.
 */
package app.anagram

import app.dictionary.ColorHelper
import app.state.CrosswordUiState
import app.util.SortingUtils
internal suspend fun AnagramViewModel.findAnagrams() {
  val stateFlow = wordsState
  val input = screenState.query

  val allWords = words
  val selectedSorting = sortOptions[screenState.sortType]
  // searchType 0 keeps only words of exactly the query's length; any other value also accepts
  // shorter words.
  val isExact = screenState.searchType == 0

  val anagramList = buildList {
    if (isExact) {
      for (word in allWords) {
        if (word.length == input.length && ColorHelper.containsLetters(input, word)) {
          add(word)
        }
      }
    } else {
      for (word in allWords) {
        if (word.length <= input.length && ColorHelper.containsLetters(input, word)) {
          add(word)
        }
      }
    }
  }

  // toSet keeps first-seen order while dropping repeats, so sorting starts from a list without
  // duplicates.
  val clearedList = anagramList.toSet().toList()
  val sortedAnagrams = SortingUtils.sortWords(clearedList, selectedSorting)
  if (sortedAnagrams.isEmpty()) {
    stateFlow.postValue(CrosswordUiState.Idle)
  } else {
    // Only non-exact results are grouped into sections; exact results are posted as a flat list.
    stateFlow.postValue(if (screenState.searchType != 0) {
      CrosswordUiState.Data(AnagramViewModel.groupIntoSections(this, sortedAnagrams))
    } else CrosswordUiState.Data(sortedAnagrams))
  }
}
