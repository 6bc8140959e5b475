/*
 * Binds the four fields of a DefinitionEntity, in column order, to an INSERT OR REPLACE on the
 * definition table.
 */
package app.data.room;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import app.data.entity.DefinitionEntity;

public final class DefinitionInsertionAdapter extends EntityInsertAdapter {
	@Override
	public final void bind(final SQLiteStatement statement, final Object entity) {
		DefinitionEntity definition = (DefinitionEntity)entity;
		statement.bindLong(1, (long)definition.id);
		statement.bindText(2, definition.word);
		statement.bindText(3, definition.provider);
		statement.bindText(4, definition.definition);
	}

	@Override
	public final String createQuery() {
		// nullif turns an id of 0 into NULL so AUTOINCREMENT assigns a new id. For example, id 0
		// inserts a fresh row, while id 7 replaces row 7.
		return "INSERT OR REPLACE INTO `definition` (`id`,`word`,`provider`,`definition`) VALUES (nullif(?, 0),?,?,?)";
	}
}
