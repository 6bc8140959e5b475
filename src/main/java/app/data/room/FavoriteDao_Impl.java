package app.data.room;

import app.anagram.AnagramWordAction;

import app.data.IsAddedToFavoritesContinuation;

import app.data.entity.FavoriteEntity;

import app.detail.WordDetailCallback;

import continuations.Continuation;

import core.Unit;

import coroutines.CoroutineSingletons;

import dbutil.DbUtil;

import roomdb.Database;

/**
 * Favorites DAO: reads use the flag pair (true, false) in DbUtil.perform, and writes use (false,
 * true).
 */
public final class FavoriteDao_Impl implements FavoriteDao {
	public final FavoriteInsertionAdapter insertionAdapter;
	public final Database database;
	
	public FavoriteDao_Impl(final Database database) {
		super();
		insertionAdapter = new FavoriteInsertionAdapter();
		this.database = database;
	}

	@Override
	public Object deleteFavoriteByWord(final String word, final Continuation continuation) {
		final AnagramWordAction _cb = new AnagramWordAction(1, word);
		final Object _result = DbUtil.perform(this.database, false, true, _cb, continuation);
		
		// The delete's own result is dropped. Callers get Unit when it finishes, or the suspension
		// marker so they resume later.
		return _result == CoroutineSingletons.COROUTINE_SUSPENDED
			? _result : Unit.INSTANCE;
	}
	

	@Override
	public Object findFavoriteByWord(final String word, final IsAddedToFavoritesContinuation continuation) {
		final WordDetailCallback _cb = new WordDetailCallback(2, word);
		return DbUtil.perform(this.database, true, false, _cb, continuation);
	}
	

	@Override
	public Object getAllFavorites(final GetAllFavoritesContinuation continuation) {
		// One callback per call, so concurrent reads share no state.
		final QueryAllFavorites _cb = new QueryAllFavorites();
		return DbUtil.perform(this.database, true, false, _cb, continuation);
	}
	

	@Override
	public Object insertFavorite(final FavoriteEntity word, final Continuation continuation) {
		final InsertFavoriteFunction _cb = new InsertFavoriteFunction(this, word);
		return DbUtil.perform(this.database, false, true, _cb, continuation);
	}

}
