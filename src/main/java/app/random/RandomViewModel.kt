/*
 * Holds the word list and the search state for the random-word screen. The init block loads the
 * word list in the background on the IO context. findRandomWords reads wordList and writes to
 * mutableState, while observers only see the read-only state.
 */
package app.random

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dictionary.AppUtils
import app.dictionary.AssetsHolder
import app.repository.PreferenceRepository
import app.state.CrosswordUiState
import common.CoroutineContextProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RandomViewModel(
    val assetsHolder: AssetsHolder,
    val coroutineProvider: CoroutineContextProvider,
    val appUtils: AppUtils,
    val preferences: PreferenceRepository
) : ViewModel() {

    /**
     * This is internal so that the top-level search function in the same module can post states.
     * Outside code only gets the LiveData view.
     */
    internal val mutableState = MutableLiveData<CrosswordUiState<List<String>>>(CrosswordUiState.Idle)
    val state: LiveData<CrosswordUiState<List<String>>> = mutableState
    internal var loadJob: Job? = null

    val wordList = ArrayList<String>()

    init {
        // wordList stays empty until this coroutine adds the loaded words, so a search that runs
        // earlier finds fewer words or none.
        viewModelScope.launch(coroutineProvider.io) {
            wordList.addAll(assetsHolder.assetsRepository.loadWords() as ArrayList<String>)
        }
    }

    override fun onCleared() {
        loadJob?.cancel()
    }
}
