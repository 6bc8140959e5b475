package app.data.room;

import app.data.entity.FavoriteEntity;

import functions.Function1;

/**
 * Write callback that passes the favorite to the insertion adapter on the given connection.
 */
public final class InsertFavoriteFunction  implements Function1 {
	public final FavoriteEntity favorite;
	
	public final FavoriteDao_Impl dao;
	
	public InsertFavoriteFunction(FavoriteDao_Impl dao, FavoriteEntity favorite) {
		this.dao = dao;
		this.favorite = favorite;
	}

	@Override
	public final Object invoke(final Object arg1) {
		sqlite.DbConnection _connection = (sqlite.DbConnection)arg1;
		return dao.insertionAdapter.x(_connection, favorite);
	}
}
