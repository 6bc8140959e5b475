/*
 * Binds a FavoriteEntity to an INSERT OR REPLACE on favorites. addedDate is stored as ISO offset
 * date-time text, which QueryAllFavorites parses back with the same formatter.
 */
package app.data.room;

import app.data.entity.FavoriteEntity;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class FavoriteInsertionAdapter extends EntityInsertAdapter {
	@Override
	public final void bind(final SQLiteStatement statement, Object entity) {
		FavoriteEntity favorite = (FavoriteEntity)entity;
		statement.bindLong(1, favorite.id);
		statement.bindText(2, favorite.word);
		// The text keeps the zone offset, so reading it back with the same formatter gives an
		// equal OffsetDateTime.
		final String _tmpAddedDate = favorite.addedDate.format(DateTimeFormats.isoFormatter);
		String _tmp;

		if (_tmpAddedDate == null) {
			statement.bindNull(3);
			
		} else {
			_tmp = _tmpAddedDate;
			statement.bindText(3, _tmp);
		}
	}

	@Override
	public final String createQuery() {
		return "INSERT OR REPLACE INTO `favorites` (`id`,`word`,`added_date`) VALUES (nullif(?, 0),?,?)";
	}
}
