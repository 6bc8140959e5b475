/*
 * Exposes four favorites operations as suspending calls. Each one builds a callback and passes it,
 * together with the database, to DBUtil.performSuspending. The insert callback reads this object's
 * insertionAdapter, which the constructor creates once and every insert shares.
 */
package app.data.room;

import app.anagram.AnagramWordAction;

import app.data.entity.FavoriteEntity;

import app.detail.WordDetailCallback;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Favorites DAO: reads use the flag pair (true, false) in DBUtil.performSuspending, and writes use (false,
 * true).
 */
public final class FavoriteDao_Impl implements FavoriteDao {
	public final FavoriteInsertionAdapter insertionAdapter;
	public final RoomDatabase database;
	
	public FavoriteDao_Impl(final RoomDatabase database) {
		super();
		insertionAdapter = new FavoriteInsertionAdapter();
		this.database = database;
	}

	@Override
	public Object deleteFavoriteByWord(final String word, final Continuation continuation) {
		final AnagramWordAction _cb = new AnagramWordAction(1, word);
		final Object _result = DBUtil.performSuspending(this.database, false, true, _cb, continuation);
		
		// If the call suspends, the suspended marker must go back to the caller unchanged.
		// Otherwise the callback's own result is dropped and Unit is returned, so a completed
		// delete always yields Unit.
		return _result == IntrinsicsKt.getCOROUTINE_SUSPENDED()
			? _result : Unit.INSTANCE;
	}
	

	@Override
	public Object findFavoriteByWord(final String word, final Continuation continuation) {
		final WordDetailCallback _cb = new WordDetailCallback(2, word);
		// Runs read-only and outside a transaction, the same flag pair getAllFavorites uses.
		return DBUtil.performSuspending(this.database, true, false, _cb, continuation);
	}
	

	@Override
	public Object getAllFavorites(final Continuation continuation) {
		final QueryAllFavorites _cb = new QueryAllFavorites();
		return DBUtil.performSuspending(this.database, true, false, _cb, continuation);
	}
	

	@Override
	public Object insertFavorite(final FavoriteEntity word, final Continuation continuation) {
		final InsertFavoriteFunction _cb = new InsertFavoriteFunction(this, word);
		// Passes read-only false and transaction true, so the insert runs inside one transaction.
		return DBUtil.performSuspending(this.database, false, true, _cb, continuation);
	}

}
