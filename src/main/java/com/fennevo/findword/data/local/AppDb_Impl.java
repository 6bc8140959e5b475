package com.fennevo.findword.data.local;

import androidx.room.c_2;

import app.data.room.AppDbOpenDelegate;
import app.data.room.DefinitionDao;
import room.DefinitionDao_Impl;
import app.data.room.FavoriteDao;
import app.data.room.FavoriteDao_Impl;

import f9.m_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import u9.q_2;

import v1.u_2;

public final class AppDb_Impl extends AppDb {
  /**
   * Each lambda passes this database to its DAO constructor, and the accessors below cast the
   * stored value to the DAO type.
   */
  public final m_2 _favoriteDao = new m_2<>(() -> new FavoriteDao_Impl(AppDb_Impl.this));

  public final m_2 _definitionDao = new m_2<>(() -> new DefinitionDao_Impl(AppDb_Impl.this));

  @Override
  public final u_2 c() {
    final u_2 _openDelegate = new AppDbOpenDelegate(this );
    return _openDelegate;
  }

  @Override
  public final c_2 b() {
   Map<String, String> _shadowTablesMap = new LinkedHashMap<String, String>();
    Map<String, Set<String>> _viewTables = new LinkedHashMap<>();
    // No shadow tables or views are declared. Only "favorites" and "definition" are passed as
    // table names.
    return new c_2(this , _shadowTablesMap , _viewTables , "favorites" , "definition");
  }

  @Override
  public final Set<z9.b_2<Object>> e() {
    // A new empty set is returned on every call.
    return new LinkedHashSet<>();
  }

  @Override
  public final LinkedHashMap f() {
    LinkedHashMap _typeConvertersMap = new LinkedHashMap<>();
    g9.q_2 emptyList = g9.q_2.o;
    // Both DAO classes map to the same shared value, g9.q_2.o.
    _typeConvertersMap.put(q_2.a(FavoriteDao.class), emptyList);
    _typeConvertersMap.put(q_2.a(DefinitionDao.class), emptyList);
    return _typeConvertersMap;
  }

  @Override
  public final List a(LinkedHashMap autoMigrationSpecs) {
    // The given specs are ignored, and no auto-migrations are returned.
    return new ArrayList<>();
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
