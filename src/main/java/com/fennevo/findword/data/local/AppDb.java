/*
 * Declares a Room database with definition and favorite DAOs, and an init step that deletes a
 * fixed database file before Room sets itself up.
 */
package com.fennevo.findword.data.local;

import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import app.data.room.DefinitionDao;
import app.data.room.FavoriteDao;

import java.io.File;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;

public abstract class AppDb extends RoomDatabase {
    public abstract DefinitionDao definitionDao();
    public abstract FavoriteDao favoriteDao();

    @Override
    public final void init(DatabaseConfiguration db) {
        // Delete the existing "dict" database file before the database is initialized
        try {
        // The path is the data directory plus a fixed relative path; any failure is printed and
        // swallowed, so init still reaches super.init.
        final File dbPath = new File(Environment.getDataDirectory(), "/data/com.example.demo/databases/dict");
        SQLiteDatabase.deleteDatabase(dbPath);
    } catch (Exception e) {
        e.printStackTrace();
    }
        super.init(db);
    }
}
