package app.anagram

import app.screens.PageLoadState

internal fun AnagramViewModel.applySections() {
  val stateFlow = wordsState
  when (stateFlow.value) {
    is PageLoadState.Data<*> -> {
      val sections = (stateFlow.value as PageLoadState.Data<List<String>>).data
      // Entries starting with "~" are dropped before regrouping. States other than Data are left
      // unchanged.
      val sentences = sections.filter { !it.startsWith("~") }
      stateFlow.value = PageLoadState.Data(groupWords(sentences))
    }
  }
}
