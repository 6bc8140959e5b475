package app.finder

import app.dictionary.WordFilter
import app.ui.PageLoadState
import app.ui2.FilterState

internal class ApplyFilterLambda constructor(
    val viewModel: FinderViewModel,
    val filter: FilterState
){
    suspend operator fun invoke() {
        with(viewModel) {
            // Filters sectionWords, the full result of the last search, not the grouping currently
            // on screen.
            val filtered = wordFilter.filterWords(
                WordFilter.FilterParams(
                    words = sectionWords,
                    filterState = filter
                )
            )
            // An empty filter result posts Idle rather than Data with an empty grouping.
            if (filtered.isEmpty()) {
                wordsLiveData.postValue(PageLoadState.Idle)
            } else {
                wordsLiveData.postValue(
                    PageLoadState.Data(
                        groupWords(filtered)
                    )
                )
            }
        }
    }
}
