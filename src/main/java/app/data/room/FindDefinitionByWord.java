/*
 * Looks up one definition row by exact word on the connection that DBUtil.performSuspending hands
 * in, and maps it to a DefinitionEntity. The statement is closed in finally whether mapping
 * succeeds or throws.
 */
package app.data.room;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.data.entity.DefinitionEntity;

import kotlin.jvm.functions.Function1;

public final class FindDefinitionByWord  implements Function1 {
	public final String word;	
	
	public FindDefinitionByWord(String word) {
		this.word = word;
	}

	@Override
	public final Object invoke(final Object arg1) {
		SQLiteConnection _connection = (SQLiteConnection)arg1;
		// With LIMIT 1, only the first matching row is used when several rows share a word; when
		// no row matches, the result is null.
		String _sql = "SELECT * FROM definition WHERE word = ? LIMIT 1";
		SQLiteStatement _stmt = _connection.prepare(_sql);
		
		try {
			String _tmpWord = this.word;
			_stmt.bindText(1, _tmpWord);
			// Column positions are looked up by name because the query uses SELECT *; a missing
			// column throws rather than reading the wrong one.
			int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
			int _columnIndexOfWord = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "word");
			int _columnIndexOfProvider = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "provider");
			int _columnIndexOfDefinition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "definition");
			DefinitionEntity _result;

			if (_stmt.step()) {
				// The stored 64-bit id is narrowed to int for the entity.
				int id = (int)_stmt.getLong(_columnIndexOfId);
				final String _tmpResultWord = _stmt.getText(_columnIndexOfWord);
				final String _tmpProvider = _stmt.getText(_columnIndexOfProvider);
				final String _tmpDefinition = _stmt.getText(_columnIndexOfDefinition);
				_result = new DefinitionEntity(id, _tmpResultWord, _tmpProvider, _tmpDefinition);

			} else {
				_result = null;
			}

			return _result;

		} finally {
			_stmt.close();
		}
	}
}
