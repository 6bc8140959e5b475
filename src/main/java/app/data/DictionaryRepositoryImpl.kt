/*
 * Implements AnalyticsRepository by passing each call to one of two DAOs: favorite operations go
 * to favoriteDao and cached definitions to definitionDao. The class keeps no state of its own, so
 * results depend only on what the DAOs return.
 */
package app.data

import app.data.entity.DefinitionEntity
import app.data.entity.FavoriteEntity
import app.data.room.DefinitionDao
import app.data.room.FavoriteDao
import app.domain.AnalyticsRepository
import java.time.OffsetDateTime

class DictionaryRepositoryImpl(
    private val favoriteDao: FavoriteDao,
    private val definitionDao: DefinitionDao
) : AnalyticsRepository {

    override suspend fun getFavorites(): List<FavoriteEntity> {
        return favoriteDao.getAllFavorites()
    }

    override suspend fun getCachedDefinition(word: String): DefinitionEntity? {
        return definitionDao.findDefinitionByWord(word)
    }

    override suspend fun removeFavorite(word: String) {
        favoriteDao.deleteFavoriteByWord(word)
    }

    override suspend fun saveDefinition(definition: DefinitionEntity) {
        definitionDao.insertDefinition(definition)
    }

    override suspend fun isFavorite(word: String): Boolean {
        // A word counts as a favorite only when the lookup returns a row, so a null result means
        // false.
        return favoriteDao.findFavoriteByWord(word) != null
    }

    override suspend fun addFavorite(word: String) {
        // The added date is the local time with offset at the moment addFavorite runs, and the id
        // is always passed as 0.
        val favoriteEntity = FavoriteEntity(
            id = 0,
            word = word,
            addedDate = OffsetDateTime.now()
        )
        favoriteDao.insertFavorite(favoriteEntity)
    }

}
