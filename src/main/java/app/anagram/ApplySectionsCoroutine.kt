/*
 * When wordsState holds Data, drops entries starting with "~", regroups the remaining ones through
 * groupIntoSections and posts the result; any other state is left unchanged.
 */
package app.anagram

import app.state.CrosswordUiState
internal fun AnagramViewModel.applySections() {
  val stateFlow = wordsState
  when (stateFlow.value) {
    is CrosswordUiState.Data<*> -> {
      val sections = (stateFlow.value as CrosswordUiState.Data<List<String>>).data
      val sentences = sections.filter { !it.startsWith("~") }
      stateFlow.postValue(CrosswordUiState.Data(AnagramViewModel.groupIntoSections(this, sentences)))
    }
    else -> {}
  }
}
