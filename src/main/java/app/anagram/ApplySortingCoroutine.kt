/*
 * Re-sorts the list held in wordsState by sortOptions[selectedItem] and posts it; the state must
 * already be Data, since the cast throws otherwise.
 */
package app.anagram

import app.state.CrosswordUiState
import app.util.SortingUtils
internal fun AnagramViewModel.applySorting(selectedItem: Int) {
  val stateFlow = wordsState
  val item = (stateFlow.value as CrosswordUiState.Data<List<String>>).data
  val sortedItems = SortingUtils.sortWords(item, sortOptions[selectedItem])
  stateFlow.postValue(CrosswordUiState.Data(sortedItems))
}
