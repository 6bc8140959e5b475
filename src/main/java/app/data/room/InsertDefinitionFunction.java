/*
 * Callback that DBUtil.performSuspending runs to insert one DefinitionEntity on the supplied
 * connection, through the owning DAO's shared adapter; it returns Unit.
 */
package app.data.room;

import app.data.entity.DefinitionEntity;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InsertDefinitionFunction  implements Function1 {
	public final DefinitionEntity definition;
	
	public final DefinitionDao_Impl dao;
	
	public InsertDefinitionFunction(DefinitionDao_Impl dao, DefinitionEntity definition) {
		this.dao = dao;
		this.definition = definition;
	}

	@Override
	public final Object invoke(final Object arg1) {
		SQLiteConnection _connection = (SQLiteConnection)arg1;
		// The insert runs on the connection passed in, the one that performSuspending opened for
		// this write.
		dao.insertionAdapter.insert(_connection, this.definition);
		return Unit.INSTANCE;
	}
}
