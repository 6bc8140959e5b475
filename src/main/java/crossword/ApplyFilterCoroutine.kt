/*
 * Runs one filter pass: wraps the view model's filtered words and the given filter state into
 * WordFilter parameters, then posts Idle for an empty result or the result grouped by first
 * letter.
 */
package crossword

import app.dictionary.WordFilter
import app.state.CrosswordUiState
import app.ui2.FilterState

class ApplyFilterCoroutine(
    private val viewModel: CrosswordViewModel,
    private val filter: FilterState
) {
    suspend fun applyFilter() {
    
        val resultLiveData = viewModel.resultLiveData
        val filteredWords  = viewModel.filteredWords
        
        val params = WordFilter.FilterParams(filteredWords, filter)
        
        val result = WordFilter.filterWords(params)
        
        if(result.isEmpty()) {
            resultLiveData.postValue(CrosswordUiState.Idle)
        } else {
            resultLiveData.postValue(CrosswordUiState.Data(
                CrosswordViewModel.groupWordsByFirstLetter(viewModel, result)
            ))
        }
    }
}
