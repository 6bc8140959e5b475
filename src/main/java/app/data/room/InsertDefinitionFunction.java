package app.data.room;

import app.data.entity.DefinitionEntity;

import functions.Function1;

/**
 * Write callback that runs on the supplied connection and passes the definition to the insertion
 * adapter.
 */
public final class InsertDefinitionFunction  implements Function1 {
	public final DefinitionEntity definition;
	
	public final DefinitionDao_Impl dao;
	
	public InsertDefinitionFunction(DefinitionDao_Impl dao, DefinitionEntity definition) {
		this.dao = dao;
		this.definition = definition;
	}

	@Override
	public final Object invoke(final Object arg1) {
		sqlite.DbConnection definition = (sqlite.DbConnection)arg1;
		return dao.insertionAdapter.x(definition, this.definition);
	}
}
