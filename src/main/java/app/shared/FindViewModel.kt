package app.shared

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dictionary.WordsLoadResult
import app.repository.DictionaryRepository
import app.repository.PreferenceRepository
import common.CoroutineContextProvider
import kotlinx.coroutines.launch

/**
 * Shared by the activity's screens: loads the word list once, off the main thread, and carries
 * the grid's column count.
 */
class FindViewModel(
    repository: DictionaryRepository,
    coroutineContextProvider: CoroutineContextProvider,
    preferenceRepository: PreferenceRepository
) : ViewModel() {
    val spanCount = MutableLiveData(preferenceRepository.getInt("grid_size", 3))

    private val words = MutableLiveData<WordsLoadResult>()
    val loadedWords: LiveData<WordsLoadResult> = words

    init {
        viewModelScope.launch(coroutineContextProvider.io) {
            val loaded = repository.loadWords()
            words.postValue(WordsLoadResult(loaded.isNotEmpty(), loaded))
        }
    }
}
