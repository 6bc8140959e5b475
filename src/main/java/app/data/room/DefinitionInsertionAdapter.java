package app.data.room;

import app.data.entity.DefinitionEntity;

public final class DefinitionInsertionAdapter extends androidx.datastore.preferences.protobuf.g_2 {
	@Override
	public final void f(final sqlite.DbStatement statement, final Object entity) {
		DefinitionEntity definition = (DefinitionEntity)entity;
		statement.bindId((long)definition.id);
		statement.bindText(definition.word, 2);
		statement.bindText(definition.provider, 3);
		statement.bindText(definition.definition, 4);
	}

	@Override
	public final String n() {
		// nullif(?, 0) turns id 0 into NULL so AUTOINCREMENT assigns a new id; a nonzero id
		// replaces that row.
		return "INSERT OR REPLACE INTO `definition` (`id`,`word`,`provider`,`definition`) VALUES (nullif(?, 0),?,?,?)";
	}
}
