package app.anagram

import app.screens.PageLoadState
import app.sorting.SortingUtils

internal fun AnagramViewModel.applySorting(selectedItem: Int) {
  val stateFlow = wordsState
  // Assumes the state holds Data, otherwise this throws. selectedItem indexes sortOptions.
  val item = (stateFlow.value as PageLoadState.Data<List<String>>).data
  val sortedItems = SortingUtils.sortWords(item, sortOptions[selectedItem])
  stateFlow.value = PageLoadState.Data(sortedItems)
}
