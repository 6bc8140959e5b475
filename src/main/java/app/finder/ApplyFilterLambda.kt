/*
 * Filters the view model's sectionWords with the given FilterState through WordFilter. It posts
 * Idle when nothing survives, or else the grouped survivors as Data, using postValue so it can run
 * off the main thread.
 */
package app.finder

import app.dictionary.WordFilter
import app.state.CrosswordUiState
import app.ui2.FilterState

internal class ApplyFilterLambda constructor(
    val viewModel: FinderViewModel,
    val filter: FilterState
){
    suspend operator fun invoke() {
        with(viewModel) {
            val filtered = WordFilter.filterWords(
                WordFilter.FilterParams(sectionWords, filter)
            )
            if (filtered.isEmpty()) {
                wordsLiveData.postValue(CrosswordUiState.Idle)
            } else {
                wordsLiveData.postValue(
                    CrosswordUiState.Data(
                        FinderViewModel.groupWords(viewModel, filtered)
                    )
                )
            }
        }
    }
}
