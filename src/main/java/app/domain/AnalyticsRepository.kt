package app.domain

import app.data.entity.DefinitionEntity
import app.data.entity.FavoriteEntity

/** The local store: favourites and cached definitions, in the Room database. */
interface AnalyticsRepository {
    suspend fun getFavorites(): List<FavoriteEntity>
    suspend fun getCachedDefinition(word: String): DefinitionEntity?
    suspend fun removeFavorite(word: String)
    suspend fun saveDefinition(definition: DefinitionEntity)
    suspend fun isFavorite(word: String): Boolean
    suspend fun addFavorite(word: String)
}
