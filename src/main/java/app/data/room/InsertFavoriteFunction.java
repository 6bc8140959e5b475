/*
 * Callback that DBUtil.performSuspending runs to insert one FavoriteEntity on the supplied
 * connection, through the owning DAO's shared adapter; it returns Unit.
 */
package app.data.room;

import app.data.entity.FavoriteEntity;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InsertFavoriteFunction  implements Function1 {
	public final FavoriteEntity favorite;
	
	public final FavoriteDao_Impl dao;
	
	public InsertFavoriteFunction(FavoriteDao_Impl dao, FavoriteEntity favorite) {
		this.dao = dao;
		this.favorite = favorite;
	}

	@Override
	public final Object invoke(final Object arg1) {
		SQLiteConnection _connection = (SQLiteConnection)arg1;
		// The insert uses the connection passed in, so it runs inside the transaction the DAO
		// requested.
		dao.insertionAdapter.insert(_connection, favorite);
		return Unit.INSTANCE;
	}
}
