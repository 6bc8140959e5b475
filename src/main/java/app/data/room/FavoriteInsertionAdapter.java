package app.data.room;

import app.data.entity.FavoriteEntity;

import sqlite.DbStatement;

public final class FavoriteInsertionAdapter extends androidx.datastore.preferences.protobuf.g_2 {
	@Override
	public final void f(final DbStatement statement, Object entity) {
		FavoriteEntity favorite = (FavoriteEntity)entity;
		// An id of 0 becomes NULL through nullif in the SQL, so SQLite assigns a fresh id.
		statement.bindId(favorite.id);
		statement.bindText(favorite.word, 2);
		// A null addedDate throws here before anything is bound. The text form is what
		// QueryAllFavorites parses back.
		final String _tmpAddedDate = favorite.addedDate.format(DateTimeFormats.isoFormatter);
		String _tmp;

		if (_tmpAddedDate == null) {
			statement.bindNull();
			
		} else {
			_tmp = _tmpAddedDate;
			statement.bindText(_tmp, 3);
		}
	}

	@Override
	public final String n() {
		return "INSERT OR REPLACE INTO `favorites` (`id`,`word`,`added_date`) VALUES (nullif(?, 0),?,?)";
	}
}
