/*
 * Regroups the word list the view model currently shows as Data and posts it again; in any other
 * state nothing is posted.
 */
package app.finder

import app.state.CrosswordUiState
internal class ApplySectionsLambda constructor(
    val viewModel: FinderViewModel
){
    suspend operator fun invoke() {
        with(viewModel) {
            // Regroup the current words, leaving out entries that contain "~"
            if (wordsLiveData.value is CrosswordUiState.Data) {
                // This is an unchecked cast, so the list's elements are taken to be Strings
                // without a check.
                val currentState = wordsLiveData.value as CrosswordUiState.Data<List<String>>
                val words = currentState.data.filterNot { it.contains("~") }
                val updatedList = FinderViewModel.groupWords(viewModel, words)
                wordsLiveData.postValue(CrosswordUiState.Data(updatedList))
            }
        }
    }
}
