package app.data.room;

import app.data.IsAddedToFavoritesContinuation;

import app.data.entity.FavoriteEntity;

import continuations.Continuation;

/**
 * Favorites DAO: the two reads take typed continuations, while insert and delete take a plain one.
 */
public interface FavoriteDao {
	Object getAllFavorites(GetAllFavoritesContinuation continuation);
	Object findFavoriteByWord(String word, IsAddedToFavoritesContinuation continuation);
	Object insertFavorite(FavoriteEntity word, Continuation continuation);
	Object deleteFavoriteByWord(String word, Continuation continuation);
}
