package app.data.room;

import android.content.Intent;

import app.dictionary.ValueSupplier;

import app.findword.ui.HiltEntryPoint;

import app.tasks.Closeables;

import com.google.android.gms.internal.measurement.j1_2;

import core.Unit;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import roomdb.OpenDelegate;

import sqlite.DbStatement;

/**
 * Room open delegate for schema version 1 with two tables: it creates, drops, migrates around and
 * validates favorites and definition.
 */
public final class AppDbOpenDelegate extends roomdb.OpenDelegate {
	public final com.fennevo.findword.data.local.AppDb_Impl database;

	public AppDbOpenDelegate(final com.fennevo.findword.data.local.AppDb_Impl database) {
		// The first hash must match the identity_hash written in createAllTables, so a schema
		// change means updating both strings together.
		super(1, "07d75449127426f51f178de57762311d", "a234a78bedba8eaf0214f650d8b1de65");
		this.database = database;
	}

	@Override
	public final void createAllTables(final sqlite.DbConnection connection) {
		j1_2.d(connection, "CREATE TABLE IF NOT EXISTS `favorites` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT NOT NULL, `added_date` TEXT NOT NULL)");
		j1_2.d(connection, "CREATE TABLE IF NOT EXISTS `definition` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT NOT NULL, `provider` TEXT NOT NULL, `definition` TEXT NOT NULL)");
		j1_2.d(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
		// INSERT OR REPLACE on the fixed id 42 keeps room_master_table at exactly one row however
		// often this runs.
		j1_2.d(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '07d75449127426f51f178de57762311d')");
	}

	@Override
	public final void dropAllTables(final sqlite.DbConnection connection) {
		// room_master_table is left in place, so the stored identity hash survives a drop.
		j1_2.d(connection, "DROP TABLE IF EXISTS `favorites`");
		j1_2.d(connection, "DROP TABLE IF EXISTS `definition`");
	}

	@Override
	public final void onCreate(sqlite.DbConnection connection) {
	}

	@Override
	public final void onOpen(sqlite.DbConnection connection) {
		androidx.room.c_2 tracker = this.database.getInvalidationTracker();
		roomdb.TableTracker tableTracker = tracker.c;
		DbStatement statement = connection.prepare("PRAGMA query_only");
		boolean readOnly;

		try {
			statement.step();

			readOnly = statement.readBoolean();

		} catch (Throwable t) {
			// Closes the statement with the original error attached, then rethrows it.
			try {
				throw t;
			} finally {
				Closeables.closeFinally(statement, t);
			}
		}

		Closeables.closeFinally(statement, null);

		if (!readOnly) {
			j1_2.d(connection, "PRAGMA temp_store = MEMORY");
			j1_2.d(connection, "PRAGMA recursive_triggers = 1");
			// Dropped and recreated, so every open starts with an empty modification log.
			j1_2.d(connection, "DROP TABLE IF EXISTS room_table_modification_log");

			if (tableTracker.useTempTable) {
				j1_2.d(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");

			} else {
				// Same table, created without the TEMP keyword
				j1_2.d(connection, HiltEntryPoint.replace("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)", "TEMP", ""));
			}

			roomdb.TableStates tableStates = tableTracker.tableStates;
			ReentrantLock lock = tableStates.lock;
			lock.lock();

			try{
				// Set under the shared lock so the tracker sees the flag consistently and syncs
				// its state against the fresh log table.
				tableStates.needsSync = true;
				Unit unit = Unit.INSTANCE;
			}

			finally {
				lock.unlock();
			}
		}

		synchronized (tracker.j) {
			androidx.room.e_2 client = tracker.i;

			if (client != null) {
				Intent intent = tracker.h;

				// A client here without an intent is treated as a broken state and fails loudly.
				if (intent == null) {
					throw new IllegalStateException("Required value was null.");
				}

				client.a(intent);
				Unit unit = Unit.INSTANCE;
			}
		}
	}

	@Override
	public final void onPostMigrate(sqlite.DbConnection connection) {
	}

	@Override
	public final void onPreMigrate(final sqlite.DbConnection connection) {
		// Collects trigger names first and drops them only after the cursor is closed.
		collections.ListBuilder triggers = new collections.ListBuilder<>(null);

		sqlite.DbStatement statement = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");

		try {
			while (statement.step()) {
				triggers.add(statement.getText(0));
			}

			Unit unit = Unit.INSTANCE;

		} catch (Throwable throwable) {
			try {
				throw throwable;
			} finally {
				Closeables.closeFinally(statement, throwable);
			}
		}

		Closeables.closeFinally(statement, null);

		ListIterator it = ValueSupplier.normalizeRequest(triggers).listIterator(0);

		while (it.hasNext()) {
			String triggerName = (String)it.next();

			// Only triggers with this prefix are dropped; all others survive the migration.
			if (HiltEntryPoint.startsWith(triggerName, "room_fts_content_sync_")) {
				j1_2.d(connection, "DROP TRIGGER IF EXISTS ".concat(triggerName));
			}
		}
	}

	@Override
	public final OpenDelegate.ValidationResult onValidateSchema(final sqlite.DbConnection connection) {
		// Must mirror the favorites CREATE TABLE column for column, or validation fails on every
		// open.
		Map<String, dbutil.TableInfo.Column> favoriteColumns = new LinkedHashMap<>();
		final dbutil.TableInfo.Column idColumn = new dbutil.TableInfo.Column("id", "INTEGER", true, 1, null, 1);
		favoriteColumns.put("id", idColumn);
		final dbutil.TableInfo.Column wordColumn = new dbutil.TableInfo.Column("word", "TEXT", true, 0, null, 1);
		favoriteColumns.put("word", wordColumn);
		final dbutil.TableInfo.Column addedDateColumn = new dbutil.TableInfo.Column("added_date", "TEXT", true, 0, null, 1);
		favoriteColumns.put("added_date", addedDateColumn);

		dbutil.TableInfo favoritesTable = new dbutil.TableInfo("favorites", favoriteColumns, new LinkedHashSet<>(), new LinkedHashSet<>());

		final dbutil.TableInfo db = dbutil.TableInfo.Companion.read(connection, "favorites");

		// Tables are checked in order and the first mismatch is returned with expected and found
		// shapes for diagnosis.
		if (!favoritesTable.equals(db)) {
			return new OpenDelegate.ValidationResult("favorites(com.fennevo.findword.data.local.model.FavoriteWord).\n Expected:\n" + favoritesTable + "\n Found:\n" + db, false);

		} else {
			Map<String, dbutil.TableInfo.Column> definitionColumns = new LinkedHashMap<>();
			definitionColumns.put("id", new dbutil.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
			definitionColumns.put("word", new dbutil.TableInfo.Column("word", "TEXT", true, 0, null, 1));
			definitionColumns.put("provider", new dbutil.TableInfo.Column("provider", "TEXT", true, 0, null, 1));
			definitionColumns.put("definition", new dbutil.TableInfo.Column("definition", "TEXT", true, 0, null, 1));


			dbutil.TableInfo shortDefinition = new dbutil.TableInfo("definition", definitionColumns, new LinkedHashSet<>(), new LinkedHashSet<>());

			dbutil.TableInfo definitionTable = dbutil.TableInfo.Companion.read(connection, "definition");

			if (!shortDefinition.equals(definitionTable)) {
				return new OpenDelegate.ValidationResult("definition(com.fennevo.findword.data.local.model.Definition).\n Expected:\n" + shortDefinition + "\n Found:\n" + definitionTable, false);

			} else {
				return new OpenDelegate.ValidationResult(null, true);
			}
		}
	}
}
