/*
 * Implements the reminder database: it creates the AppRemiModel and master tables, validates an
 * existing schema against the expected columns, tracks changes for invalidation, wipes data on
 * request, and supplies a single DAO. createOpenHelper places a RoomOpenHelper delegate inside the
 * configured SQLite open helper, and that delegate's callbacks run as the file is created, opened
 * or migrated. onOpen stores the database and starts invalidation tracking before any user
 * callbacks, so those callbacks see a ready database.
 */
package com.mitefen.android.MiteFenApplication.mvp.appoint_reminder;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public final class AppRemiDB_Impl extends AppRemiDB {
  /**
   * volatile makes a DAO published inside the synchronized block visible to the unlocked read in
   * getRemiDao.
   */
  private volatile AppRemiDao _appRemiDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 matches the declared database version, and the first hash string passed
    // with it must equal the value written into room_master_table during creation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The columns mirror the entity's fields. id is the only NOT NULL column and
        // autoincrements; every other column is nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppRemiModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `token` TEXT, `user_id` TEXT, `type` TEXT, `doctor_clinic_name` TEXT, `address` TEXT, `appointment_date` TEXT, `appointment_time` TEXT, `reminder_date` TEXT, `reminder_time` TEXT, `appointment_for` TEXT, `status` TEXT, `notes` TEXT, `file` TEXT, `createdTime` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single master row under that fixed key, even if creation runs
        // again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"ad801d6ec73e8cb63193feab14b4b8a4\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity table is dropped; the master table stays.
        _db.execSQL("DROP TABLE IF EXISTS `AppRemiModel`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // User onCreate callbacks run after the tables exist, in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before invalidation tracking starts and before callbacks run,
        // since both rely on it being set.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The expected schema has 15 columns, matching the map's capacity. Only id is marked
        // not-null with primary key position 1; the rest are nullable with position 0.
        final HashMap<String, TableInfo.Column> _columnsAppRemiModel = new HashMap<String, TableInfo.Column>(15);
        _columnsAppRemiModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAppRemiModel.put("token", new TableInfo.Column("token", "TEXT", false, 0));
        _columnsAppRemiModel.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0));
        _columnsAppRemiModel.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsAppRemiModel.put("doctor_clinic_name", new TableInfo.Column("doctor_clinic_name", "TEXT", false, 0));
        _columnsAppRemiModel.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsAppRemiModel.put("appointment_date", new TableInfo.Column("appointment_date", "TEXT", false, 0));
        _columnsAppRemiModel.put("appointment_time", new TableInfo.Column("appointment_time", "TEXT", false, 0));
        _columnsAppRemiModel.put("reminder_date", new TableInfo.Column("reminder_date", "TEXT", false, 0));
        _columnsAppRemiModel.put("reminder_time", new TableInfo.Column("reminder_time", "TEXT", false, 0));
        _columnsAppRemiModel.put("appointment_for", new TableInfo.Column("appointment_for", "TEXT", false, 0));
        _columnsAppRemiModel.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsAppRemiModel.put("notes", new TableInfo.Column("notes", "TEXT", false, 0));
        _columnsAppRemiModel.put("file", new TableInfo.Column("file", "TEXT", false, 0));
        _columnsAppRemiModel.put("createdTime", new TableInfo.Column("createdTime", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppRemiModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppRemiModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppRemiModel = new TableInfo("AppRemiModel", _columnsAppRemiModel, _foreignKeysAppRemiModel, _indicesAppRemiModel);
        final TableInfo _existingAppRemiModel = TableInfo.read(_db, "AppRemiModel");
        // Any difference in columns, foreign keys or indices aborts opening with both the expected
        // and the found table descriptions in the message.
        if (! _infoAppRemiModel.equals(_existingAppRemiModel)) {
          throw new IllegalStateException("Migration didn't properly handle AppRemiModel(com.mitefen.android.MiteFenApplication.mvp.appoint_reminder.AppRemiModel).\n"
                  + " Expected:\n" + _infoAppRemiModel + "\n"
                  + " Found:\n" + _existingAppRemiModel);
        }
      }
    }, "ad801d6ec73e8cb63193feab14b4b8a4", "88363ee7022f6d2972e0ffa633e2a35e");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the configured factory, using the configuration's file name and the
    // callback above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Change notifications are tracked for the AppRemiModel table alone.
    return new InvalidationTracker(this, "AppRemiModel");
  }

  @Override
  public void clearAllTables() {
    // This throws on the main thread even though the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a transaction, and the finally block ends it whether or not the
      // delete succeeded.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AppRemiModel`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint flushes pending pages. VACUUM runs only when no outer transaction is
      // open, because SQLite rejects VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AppRemiDao getRemiDao() {
    // The fast path reads without a lock; the synchronized recheck stops two threads from each
    // creating a DAO.
    if (_appRemiDao != null) {
      return _appRemiDao;
    } else {
      synchronized(this) {
        if(_appRemiDao == null) {
          _appRemiDao = new AppRemiDao_AppRemiDB_Impl(this);
        }
        return _appRemiDao;
      }
    }
  }
}
