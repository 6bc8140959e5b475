/*
 * Implements the Room database: it builds the DAO implementations lazily, supplies the open
 * delegate, and registers the favorites and definition tables with the invalidation tracker. It
 * declares no shadow tables, views, auto-migrations or type converters, and it clears both tables
 * on request.
 */
package com.fennevo.findword.data.local;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import app.data.room.AppDbOpenDelegate;
import app.data.room.DefinitionDao;
import app.data.room.DefinitionDao_Impl;
import app.data.room.FavoriteDao;
import app.data.room.FavoriteDao_Impl;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Reflection;

public final class AppDb_Impl extends AppDb {
  /**
   * Kotlin lazy uses synchronized mode by default, so each DAO is built once per database instance
   * on first access, not when the database is created.
   */
  public final Lazy _favoriteDao = LazyKt.lazy(() -> new FavoriteDao_Impl(AppDb_Impl.this));

  public final Lazy _definitionDao = LazyKt.lazy(() -> new DefinitionDao_Impl(AppDb_Impl.this));

  @Override
  public final RoomOpenDelegate createOpenDelegate() {
    // Each call makes a new delegate bound to this database.
    final RoomOpenDelegate _openDelegate = new AppDbOpenDelegate(this );
    return _openDelegate;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
   Map<String, String> _shadowTablesMap = new LinkedHashMap<String, String>();
    Map<String, Set<String>> _viewTables = new LinkedHashMap<>();
    // Observers are notified of changes only to the tables named here; both maps are empty, so no
    // shadow tables or views are tracked.
    return new InvalidationTracker(this , _shadowTablesMap , _viewTables , "favorites" , "definition");
  }

  @Override
  public final Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
    // This empty set and the empty list in createAutoMigrations mean Room runs no auto-migrations
    // and needs no specs.
    return new LinkedHashSet<>();
  }

  @Override
  public final Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
    Map<KClass<?>, List<KClass<?>>> _typeConvertersMap = new LinkedHashMap<>();
    List<KClass<?>> emptyList = CollectionsKt.emptyList();
    // Both DAO classes map to the same shared empty list.
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(FavoriteDao.class), emptyList);
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(DefinitionDao.class), emptyList);
    return _typeConvertersMap;
  }

  @Override
  public final List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public final void clearAllTables() {
    // Clears the same two tables the tracker watches; a new table would have to be added both here
    // and in createInvalidationTracker.
    performClear(false, "favorites", "definition");
  }

  /** Called by the open delegate when a connection opens, as Room's own delegates do. */
  public final void initInvalidationTracker(SQLiteConnection connection) {
    internalInitInvalidationTracker(connection);
  }

  @Override
  public final FavoriteDao favoriteDao() {
    return (FavoriteDao) _favoriteDao.getValue();
  }

  @Override
  public final DefinitionDao definitionDao() {
    return (DefinitionDao) _definitionDao.getValue();
  }
}
