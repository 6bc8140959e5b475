/*
 * Tells Room how to create, drop, prepare for migration and check a version-1 database with two
 * tables, favorites and definition. createAllTables builds both tables and stores the identity
 * hash in room_master_table. onPreMigrate removes full-text sync triggers before a migration.
 * onValidateSchema compares the live tables against the expected column layout. The database field
 * is used only in onOpen, which passes each opened connection to it.
 */
package app.data.room;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jdk7.AutoCloseableKt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Map;

public final class AppDbOpenDelegate extends RoomOpenDelegate {
	public final com.fennevo.findword.data.local.AppDb_Impl database;

	public AppDbOpenDelegate(final com.fennevo.findword.data.local.AppDb_Impl database) {
		// Passes schema version 1, the identity hash that createAllTables writes into
		// room_master_table, and a second hash string; Room compares the stored hash with these to
		// detect a schema mismatch.
		super(1, "07d75449127426f51f178de57762311d", "a255931c4950822564f018e0a722bb79");
		this.database = database;
	}

	@Override
	public final void createAllTables(final SQLiteConnection connection) {
		// Both tables use INTEGER PRIMARY KEY AUTOINCREMENT, so a row inserted with a NULL id gets
		// a fresh id. Every column is NOT NULL, which matches the notNull flags that
		// onValidateSchema checks.
		SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `favorites` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT NOT NULL, `added_date` TEXT NOT NULL)");
		SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `definition` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT NOT NULL, `provider` TEXT NOT NULL, `definition` TEXT NOT NULL)");
		SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
		// INSERT OR REPLACE on a fixed key keeps room_master_table at one row, so running creation
		// again overwrites the stored hash instead of adding a second row.
		SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '07d75449127426f51f178de57762311d')");
	}

	@Override
	public final void dropAllTables(final SQLiteConnection connection) {
		SQLite.execSQL(connection, "DROP TABLE IF EXISTS `favorites`");
		SQLite.execSQL(connection, "DROP TABLE IF EXISTS `definition`");
	}

	@Override
	public final void onCreate(SQLiteConnection connection) {
	}

	@Override
	public final void onOpen(SQLiteConnection connection) {
		this.database.initInvalidationTracker(connection);
	}

	@Override
	public final void onPostMigrate(SQLiteConnection connection) {
	}

	@Override
	public final void onPreMigrate(final SQLiteConnection connection) {
		ArrayList<String> triggers = new ArrayList<String>();

		// Trigger names are collected and the statement is closed before any DROP runs, so nothing
		// is dropped while the query over sqlite_master is still open.
		SQLiteStatement statement = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");

		try {
			while (statement.step()) {
				triggers.add(statement.getText(0));
			}

			Unit unit = Unit.INSTANCE;

		} catch (Throwable throwable) {
			try {
				throw throwable;
			} finally {
				AutoCloseableKt.closeFinally(statement, throwable);
			}
		}

		AutoCloseableKt.closeFinally(statement, null);

		ListIterator it = triggers.listIterator(0);

		while (it.hasNext()) {
			String triggerName = (String)it.next();

			if (triggerName.startsWith("room_fts_content_sync_")) {
				SQLite.execSQL(connection, "DROP TRIGGER IF EXISTS ".concat(triggerName));
			}
		}
	}

	@Override
	public final RoomOpenDelegate.ValidationResult onValidateSchema(final SQLiteConnection connection) {
		Map<String, TableInfo.Column> favoriteColumns = new LinkedHashMap<>();
		final TableInfo.Column idColumn = new TableInfo.Column("id", "INTEGER", true, 1, null, 1);
		favoriteColumns.put("id", idColumn);
		final TableInfo.Column wordColumn = new TableInfo.Column("word", "TEXT", true, 0, null, 1);
		favoriteColumns.put("word", wordColumn);
		final TableInfo.Column addedDateColumn = new TableInfo.Column("added_date", "TEXT", true, 0, null, 1);
		favoriteColumns.put("added_date", addedDateColumn);

		// The two empty sets mean no foreign keys and no indices are expected on this table.
		TableInfo favoritesTable = new TableInfo("favorites", favoriteColumns, new LinkedHashSet<>(), new LinkedHashSet<>());

		final TableInfo db = TableInfo.Companion.read(connection, "favorites");

		// Validation stops at the first mismatch: favorites is checked first, and definition is
		// read only if favorites matches. The message shows both layouts so the differing column
		// can be found.
		if (!favoritesTable.equals(db)) {
			return new RoomOpenDelegate.ValidationResult(false, "favorites(com.fennevo.findword.data.local.model.FavoriteWord).\n Expected:\n" + favoritesTable + "\n Found:\n" + db);

		} else {
			Map<String, TableInfo.Column> definitionColumns = new LinkedHashMap<>();
			definitionColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
			definitionColumns.put("word", new TableInfo.Column("word", "TEXT", true, 0, null, 1));
			definitionColumns.put("provider", new TableInfo.Column("provider", "TEXT", true, 0, null, 1));
			definitionColumns.put("definition", new TableInfo.Column("definition", "TEXT", true, 0, null, 1));


			TableInfo shortDefinition = new TableInfo("definition", definitionColumns, new LinkedHashSet<>(), new LinkedHashSet<>());

			TableInfo definitionTable = TableInfo.Companion.read(connection, "definition");

			if (!shortDefinition.equals(definitionTable)) {
				return new RoomOpenDelegate.ValidationResult(false, "definition(com.fennevo.findword.data.local.model.Definition).\n Expected:\n" + shortDefinition + "\n Found:\n" + definitionTable);

			} else {
				return new RoomOpenDelegate.ValidationResult(true, null);
			}
		}
	}
}
