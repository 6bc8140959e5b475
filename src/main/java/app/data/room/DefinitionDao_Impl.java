package app.data.room;

import app.data.entity.DefinitionEntity;

import app.dictionary.GetDefinitionContinuation;

import dbutil.DbUtil;

import roomdb.Database;

/**
 * Definition DAO: each call wraps its SQL in a callback and runs it through DbUtil.perform.
 */
public final class DefinitionDao_Impl implements DefinitionDao {
	public final DefinitionInsertionAdapter insertionAdapter;
	public final Database database;
	
	public DefinitionDao_Impl(final Database database) {
		super();
		insertionAdapter = new DefinitionInsertionAdapter();
		this.database = database;
	}

	@Override
	public Object findDefinitionByWord(final String query, final GetDefinitionContinuation continuation) {
		final FindDefinitionByWord _cb = new FindDefinitionByWord(query);
		// Queries pass the flag pair (true, false); writes use (false, true).
		return DbUtil.perform(this.database, true, false, _cb, continuation);
	}
	

	@Override
	public Object insertDefinition(final DefinitionEntity word, final GetDefinitionContinuation continuation) {
		final InsertDefinitionFunction _cb = new InsertDefinitionFunction(this, word);
		return DbUtil.perform(this.database, false, true, _cb, continuation);
	}
}
