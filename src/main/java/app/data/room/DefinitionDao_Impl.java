/*
 * Each method returns whatever DBUtil.performSuspending returns: either the callback's result or
 * the coroutine-suspended marker. The insertion adapter is created once in the constructor and is
 * reached by InsertDefinitionFunction through its dao field.
 */
package app.data.room;

import app.data.entity.DefinitionEntity;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;

/**
 * Definition DAO: each call wraps its SQL in a callback and runs it through DBUtil.performSuspending.
 */
public final class DefinitionDao_Impl implements DefinitionDao {
	public final DefinitionInsertionAdapter insertionAdapter;
	public final RoomDatabase database;
	
	public DefinitionDao_Impl(final RoomDatabase database) {
		super();
		insertionAdapter = new DefinitionInsertionAdapter();
		this.database = database;
	}

	@Override
	public Object findDefinitionByWord(final String query, final Continuation continuation) {
		final FindDefinitionByWord _cb = new FindDefinitionByWord(query);
		// Runs read-only and outside a transaction; the callback yields a DefinitionEntity, or
		// null when no row matches.
		return DBUtil.performSuspending(this.database, true, false, _cb, continuation);
	}
	

	@Override
	public Object insertDefinition(final DefinitionEntity word, final Continuation continuation) {
		final InsertDefinitionFunction _cb = new InsertDefinitionFunction(this, word);
		// Runs as a write inside a transaction.
		return DBUtil.performSuspending(this.database, false, true, _cb, continuation);
	}
}
