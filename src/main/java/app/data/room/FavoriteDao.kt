/*
 * Declares the suspend operations on stored favourites: list all, find or delete by word, and
 * insert one row.
 */
package app.data.room

import app.data.entity.FavoriteEntity

/**
 * Favorites DAO, implemented by FavoriteDao_Impl.
 */
interface FavoriteDao {
	suspend fun getAllFavorites(): List<FavoriteEntity>
	suspend fun findFavoriteByWord(word: String): FavoriteEntity?
	suspend fun insertFavorite(word: FavoriteEntity)
	suspend fun deleteFavoriteByWord(word: String)
}
