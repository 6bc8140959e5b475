/*
 * Holds the favorites screen's word list. On creation it loads the favorite entities from the
 * analytics repository, sorts them by the stored sort choice and publishes only their words as
 * LiveData on the main context. removeFavorite edits only the in-memory list, while toggleFavorite
 * writes to the repository and leaves that list alone.
 */
package app.fav

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.CoroutineContextProvider
import common.SortOption
import kotlinx.coroutines.launch
import app.data.entity.FavoriteEntity
import app.domain.AnalyticsRepository
import app.repository.PreferenceRepository
class FavViewModel(
    val localRepository: AnalyticsRepository,
    @JvmField val coroutineContextProvider: CoroutineContextProvider,
    @JvmField val preferenceRepository: PreferenceRepository
) : ViewModel() {
    var favoriteWords : List<FavoriteEntity>? = null
    @JvmField val favoriteWordNames : MutableLiveData<List<String>?> = MutableLiveData(null)

    val favoriteNames = favoriteWordNames
    val sortOrders = listOf(SortOption.A_TO_Z, SortOption.Z_TO_A, SortOption.DATE_ASC, SortOption.DATE_DESC)
    /**
     * Read from the "sort_favorite" preference with a default of 0, this indexes sortOrders, so it
     * must stay between 0 and 3.
     */
    @JvmField var sortIndex = preferenceRepository.getInt("sort_favorite", 0)

    init {
        viewModelScope.launch {
            favoriteWords = localRepository.getFavorites()

            // The nested launch switches to the provider's main context, so the LiveData value is
            // set there after the load finishes.
            viewModelScope.launch(coroutineContextProvider.main) {
                favoriteWordNames.value = sortedFavorites()?.map { it.word }
            }
        }
    }

    fun sortedFavorites() : List<FavoriteEntity>? {
        // DATE_DESC falls to the else branch and sorts newest first by addedDate; before the load
        // completes, every branch yields null.
        return when (sortOrders[sortIndex]) {
            SortOption.A_TO_Z -> favoriteWords?.sortedBy { it.word }
            SortOption.Z_TO_A -> favoriteWords?.sortedByDescending { it.word }
            SortOption.DATE_ASC -> favoriteWords?.sortedBy { it.addedDate }
            else -> favoriteWords?.sortedByDescending { it.addedDate }
        }
    }

    fun removeFavorite(name : String) : FavoriteEntity? {
        // Matching ignores case, so "Apple" finds a stored "apple"; when nothing matches, null is
        // returned and nothing is removed.
        val removal = favoriteWords?.find { it.word.equals(name, ignoreCase = true) }
        (favoriteWords as ArrayList<FavoriteEntity>).remove(removal)
        return removal
    }

    /**
     * Only the repository changes here; favoriteWords and the published names keep their current
     * contents.
     */
    fun toggleFavorite(word : String, isFavorite : Boolean) {
        viewModelScope.launch {
            if (isFavorite) {
                localRepository.addFavorite(word)
            } else {
                localRepository.removeFavorite(word)
            }
        }
    }
}
