/*
 * Reads every favorites row on the connection from DBUtil.performSuspending into a list of
 * FavoriteEntity. added_date text is parsed back into an OffsetDateTime with the shared ISO
 * formatter. An empty table yields an empty list.
 */
package app.data.room;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.data.entity.FavoriteEntity;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class QueryAllFavorites  implements Function1 {
	@Override
	public final Object invoke(final Object arg1) {
		SQLiteConnection _connection = (SQLiteConnection)arg1;
		final String _sql = "SELECT * FROM favorites";
		SQLiteStatement _stmt = _connection.prepare(_sql);

		try {
			int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
			int _columnIndexOfWord = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "word");
			int _columnIndexOfAddedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "added_date");
			final ArrayList _result = new ArrayList();
			
			while (true){
			
				// step returns false after the last row, which ends the loop. The query has no
				// ORDER BY, so rows come in whatever order SQLite returns them.
				if (!_stmt.step()) {
					break;
				}
				
				final long _tmpId = _stmt.getLong(_columnIndexOfId);
				final String _tmpWord = _stmt.getText(_columnIndexOfWord);
				String _tmpAddedDateText;

				// A NULL added_date becomes a null string and then a null date, which the check
				// below rejects.
				if (_stmt.isNull(_columnIndexOfAddedDate)) {
					_tmpAddedDateText = null;
					
				} else {
					_tmpAddedDateText = _stmt.getText(_columnIndexOfAddedDate);
				}
				
				final OffsetDateTime _tmpAddedDate;
				
				if (_tmpAddedDateText != null) {
					final DateTimeFormatter DATE_TIME_FORMATTER_2 = DateTimeFormats.isoFormatter;
					// Passing the query object makes parse return an OffsetDateTime directly; text
					// without an offset makes parsing throw.
					_tmpAddedDate = (OffsetDateTime) DATE_TIME_FORMATTER_2.parse(_tmpAddedDateText, new OffsetDateTimeQuery());
					
				} else {
					_tmpAddedDate = null;
				}
				
				if (_tmpAddedDate == null){
					// FavoriteEntity needs a non-null date, so one bad row aborts the whole read;
					// finally still closes the statement.
					throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
				}
				
				FavoriteEntity entity;
				entity = new FavoriteEntity(_tmpId, _tmpWord, _tmpAddedDate);
				_result.add(entity);
			}
			
			return _result;
			
		} finally {
			_stmt.close();
		}
	}
}
