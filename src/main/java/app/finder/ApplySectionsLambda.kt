package app.finder

import app.ui.PageLoadState

internal class ApplySectionsLambda constructor(
    val viewModel: FinderViewModel
){
    suspend operator fun invoke() {
        with(viewModel) {
            // Regroup the current words, leaving out entries that contain "~"
            if (wordsLiveData.value is PageLoadState.Data) {
                // Only the Data class is checked above; the List<String> type argument is an
                // unchecked cast.
                val currentState = wordsLiveData.value as PageLoadState.Data<List<String>>
                val words = currentState.words.filterNot { it.contains("~") }
                val updatedList = groupWords(words)
                // Nothing is posted unless words are already shown as Data.
                wordsLiveData.postValue(PageLoadState.Data(updatedList))
            }
        }
    }
}
