/*
 * Implements GoldenEyeDatabase as a Room database at schema version 1 with a single Outlets table.
 * createOpenHelper supplies a RoomOpenHelper delegate that creates, drops and validates that table
 * and forwards lifecycle events to registered callbacks. The invalidation tracker watches Outlets
 * for changes. The two DAOs are created on first request and then shared, using volatile fields
 * with double-checked locking.
 */
package com.raldeto.goldeneye.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.raldeto.goldeneye.data.local.dao.DataOps;
import com.raldeto.goldeneye.data.local.dao.DataOps_Impl;
import com.raldeto.goldeneye.data.local.dao.OutletDao;
import com.raldeto.goldeneye.data.local.dao.OutletDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GoldenEyeDatabase_Impl extends GoldenEyeDatabase {
  // Null until outletDao() first runs. It is volatile so a thread reading it outside the lock sees
  // a fully built DAO.
  private volatile OutletDao _outletDao;

  private volatile DataOps _dataOps;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // 1 is the schema version. The two strings after the delegate are identity hashes that
    // RoomOpenHelper compares with the one stored in room_master_table. The first equals the value
    // written in createAllTables, so a newly created file passes that check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Column names, types and NOT NULL flags must match onValidateSchema exactly, or every
        // open fails validation. id is a text primary key, and the five columns from id through
        // outlet_longitude are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Outlets` (`id` TEXT NOT NULL, `outlet_code` TEXT NOT NULL, `outlet_name` TEXT NOT NULL, `outlet_latitude` TEXT NOT NULL, `outlet_longitude` TEXT NOT NULL, `outlet_address` TEXT, `sales_organization` TEXT, `sales_rep_name` TEXT, `order_day` TEXT, `sub_trade_channel` TEXT, `purity_date_time` TEXT, `total_order_quantity` TEXT, `displacement` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with this id, so the stored hash is overwritten
        // rather than duplicated.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f8fcfbb2bf80640cb963f328ff50b494')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Only Outlets is dropped, and registered callbacks are then told of the destructive
        // migration. A null mCallbacks means no callbacks were registered.
        db.execSQL("DROP TABLE IF EXISTS `Outlets`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The open database is recorded and the invalidation tracker is set up before user
        // callbacks run, so those callbacks see a working tracker.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Removes any full-text-search sync triggers before migrations run. onPostMigrate adds
        // nothing back afterwards.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase db) {
        // The capacity of 13 equals the column count. In each column description the flags give
        // NOT NULL and the primary-key position, which is 1 for id and 0 elsewhere, with no
        // default value.
        final HashMap<String, TableInfo.Column> _columnsOutlets = new HashMap<String, TableInfo.Column>(13);
        _columnsOutlets.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsOutlets.put("outlet_code", new TableInfo.Column("outlet_code", "TEXT", true, 0, null, 1));
        _columnsOutlets.put("outlet_name", new TableInfo.Column("outlet_name", "TEXT", true, 0, null, 1));
        _columnsOutlets.put("outlet_latitude", new TableInfo.Column("outlet_latitude", "TEXT", true, 0, null, 1));
        _columnsOutlets.put("outlet_longitude", new TableInfo.Column("outlet_longitude", "TEXT", true, 0, null, 1));
        _columnsOutlets.put("outlet_address", new TableInfo.Column("outlet_address", "TEXT", false, 0, null, 1));
        _columnsOutlets.put("sales_organization", new TableInfo.Column("sales_organization", "TEXT", false, 0, null, 1));
        _columnsOutlets.put("sales_rep_name", new TableInfo.Column("sales_rep_name", "TEXT", false, 0, null, 1));
        _columnsOutlets.put("order_day", new TableInfo.Column("order_day", "TEXT", false, 0, null, 1));
        _columnsOutlets.put("sub_trade_channel", new TableInfo.Column("sub_trade_channel", "TEXT", false, 0, null, 1));
        _columnsOutlets.put("purity_date_time", new TableInfo.Column("purity_date_time", "TEXT", false, 0, null, 1));
        _columnsOutlets.put("total_order_quantity", new TableInfo.Column("total_order_quantity", "TEXT", false, 0, null, 1));
        _columnsOutlets.put("displacement", new TableInfo.Column("displacement", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOutlets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOutlets = new HashSet<TableInfo.Index>(0);
        // No foreign keys or indices are expected. Adding either to the table means updating these
        // sets as well as the CREATE statement.
        final TableInfo _infoOutlets = new TableInfo("Outlets", _columnsOutlets, _foreignKeysOutlets, _indicesOutlets);
        final TableInfo _existingOutlets = TableInfo.read(db, "Outlets");
        // The table read from the open file must equal the expected description. On a mismatch the
        // result carries both descriptions, so the failure message shows what differs.
        if (!_infoOutlets.equals(_existingOutlets)) {
          return new RoomOpenHelper.ValidationResult(false, "Outlets(com.raldeto.goldeneye.data.local.entity.Outlet).\n"
                  + " Expected:\n" + _infoOutlets + "\n"
                  + " Found:\n" + _existingOutlets);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f8fcfbb2bf80640cb963f328ff50b494", "a59a327f523c1725686e71dd7c766ab5");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no shadow tables or views, so only Outlets is
    // observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Outlets");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Outlets`");
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally rolls the delete back if it failed, and the checkpoint
      // then runs either way. VACUUM is skipped while an outer transaction is still open, because
      // SQLite cannot vacuum inside a transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO class to the converters its implementation declares it needs.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(OutletDao.class, OutletDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DataOps.class, DataOps_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // This schema declares no automatic migrations, so this set and the list below stay empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public OutletDao outletDao() {
    // The unlocked check serves the common case. The recheck under the lock stops two threads from
    // each creating a DAO.
    if (_outletDao != null) {
      return _outletDao;
    } else {
      synchronized(this) {
        if(_outletDao == null) {
          _outletDao = new OutletDao_Impl(this);
        }
        return _outletDao;
      }
    }
  }

  @Override
  public DataOps dataOpsDao() {
    // Same single-instance pattern as outletDao, guarded by the same lock.
    if (_dataOps != null) {
      return _dataOps;
    } else {
      synchronized(this) {
        if(_dataOps == null) {
          _dataOps = new DataOps_Impl(this);
        }
        return _dataOps;
      }
    }
  }
}
