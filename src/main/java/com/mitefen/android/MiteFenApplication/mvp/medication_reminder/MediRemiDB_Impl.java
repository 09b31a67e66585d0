/*
 * Implements the MediRemiDB Room database over six tables. createOpenHelper hands Room a
 * schema-version-1 delegate that creates, drops and checks those tables, and the opener calls that
 * delegate when the file is first created, opened or migrated. onOpen keeps the open handle and
 * prepares the invalidation tracker, whose watched tables come from createInvalidationTracker, so
 * observers learn of writes to them. Each of the three DAO getters builds its DAO once on top of
 * this database and reuses it afterwards. The table shapes are spelled out twice, in
 * createAllTables and validateMigration, and they must match or a migrated database fails
 * validation.
 */
package com.mitefen.android.MiteFenApplication.mvp.medication_reminder;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.mitefen.android.MiteFenApplication.mvp.appoint_reminder.AppRemiDao;
import com.mitefen.android.MiteFenApplication.mvp.appoint_reminder.AppRemiDao_MediRemiDB_Impl;
import com.mitefen.android.MiteFenApplication.mvp.appoint_reminder.AppReminderDao;
import com.mitefen.android.MiteFenApplication.mvp.appoint_reminder.AppReminderDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class MediRemiDB_Impl extends MediRemiDB {
  /**
   * Cached DAO instance, one field per DAO type, filled on the first call of the matching getter;
   * volatile so a thread that reads a non-null reference without locking also sees the fully built
   * object.
   */
  private volatile MediRemiDao _mediRemiDao;

  private volatile AppRemiDao _appRemiDao;

  private volatile AppReminderDao _appReminderDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1; the two strings after the delegate are identity
    // hashes RoomOpenHelper checks against room_master_table on open, and the first is the same
    // value createAllTables writes into that table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every id column is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite never hands a deleted
        // row's id to a new row; apart from id and the med_id columns of MedicineTimingsModel and
        // StatusModel, every column is nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MediRemiModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `token` TEXT, `user_id` TEXT, `med_name` TEXT, `file` TEXT, `dosage` TEXT, `start_date` TEXT, `end_date` TEXT, `mobile_number` TEXT, `notes` TEXT, `reminder_for` TEXT, `status` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppRemiModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `token` TEXT, `user_id` TEXT, `type` TEXT, `doctor_clinic_name` TEXT, `address` TEXT, `appointment_date` TEXT, `appointment_time` TEXT, `reminder_date` TEXT, `reminder_time` TEXT, `appointment_for` TEXT, `status` TEXT, `notes` TEXT, `file` TEXT, `createdTime` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MedicineTimingsModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `med_id` INTEGER NOT NULL, `time` TEXT, `user_id` TEXT, `day` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MedicineDB` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StatusModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `med_name` TEXT, `med_id` INTEGER NOT NULL, `dosage` TEXT, `date` TEXT, `time` TEXT, `file` TEXT, `notes` TEXT, `status_time` TEXT, `status_date` TEXT, `status` TEXT, `notification` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppReminderModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `type` TEXT, `pk_id` TEXT, `name` TEXT, `reminder_date` TEXT, `reminder_time` TEXT, `date_time` TEXT, `status` TEXT)");
        // room_master_table holds a single row with id 42; INSERT OR REPLACE overwrites that row
        // instead of failing when createAllTables runs on a file that already has it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"501adfff1e33e6589fbf4da5f885bf38\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `MediRemiModel`");
        _db.execSQL("DROP TABLE IF EXISTS `AppRemiModel`");
        _db.execSQL("DROP TABLE IF EXISTS `MedicineTimingsModel`");
        _db.execSQL("DROP TABLE IF EXISTS `MedicineDB`");
        _db.execSQL("DROP TABLE IF EXISTS `StatusModel`");
        _db.execSQL("DROP TABLE IF EXISTS `AppReminderModel`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before tracker setup and callbacks run, so anything they trigger
        // through this database already finds it open.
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
        final HashMap<String, TableInfo.Column> _columnsMediRemiModel = new HashMap<String, TableInfo.Column>(12);
        // Column arguments are name, SQL type, NOT NULL flag and position in the primary key, so
        // id is NOT NULL and the first and only key column, while 0 marks a column outside the
        // key.
        _columnsMediRemiModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMediRemiModel.put("token", new TableInfo.Column("token", "TEXT", false, 0));
        _columnsMediRemiModel.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0));
        _columnsMediRemiModel.put("med_name", new TableInfo.Column("med_name", "TEXT", false, 0));
        _columnsMediRemiModel.put("file", new TableInfo.Column("file", "TEXT", false, 0));
        _columnsMediRemiModel.put("dosage", new TableInfo.Column("dosage", "TEXT", false, 0));
        _columnsMediRemiModel.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0));
        _columnsMediRemiModel.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0));
        _columnsMediRemiModel.put("mobile_number", new TableInfo.Column("mobile_number", "TEXT", false, 0));
        _columnsMediRemiModel.put("notes", new TableInfo.Column("notes", "TEXT", false, 0));
        _columnsMediRemiModel.put("reminder_for", new TableInfo.Column("reminder_for", "TEXT", false, 0));
        _columnsMediRemiModel.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        // The empty foreign-key and index sets are compared too, so the migrated table must
        // declare no foreign keys or indices either.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediRemiModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMediRemiModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMediRemiModel = new TableInfo("MediRemiModel", _columnsMediRemiModel, _foreignKeysMediRemiModel, _indicesMediRemiModel);
        final TableInfo _existingMediRemiModel = TableInfo.read(_db, "MediRemiModel");
        if (! _infoMediRemiModel.equals(_existingMediRemiModel)) {
          throw new IllegalStateException("Migration didn't properly handle MediRemiModel(com.mitefen.android.MiteFenApplication.mvp.medication_reminder.MediRemiModel).\n"
                  + " Expected:\n" + _infoMediRemiModel + "\n"
                  + " Found:\n" + _existingMediRemiModel);
        }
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
        if (! _infoAppRemiModel.equals(_existingAppRemiModel)) {
          throw new IllegalStateException("Migration didn't properly handle AppRemiModel(com.mitefen.android.MiteFenApplication.mvp.appoint_reminder.AppRemiModel).\n"
                  + " Expected:\n" + _infoAppRemiModel + "\n"
                  + " Found:\n" + _existingAppRemiModel);
        }
        final HashMap<String, TableInfo.Column> _columnsMedicineTimingsModel = new HashMap<String, TableInfo.Column>(5);
        _columnsMedicineTimingsModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        // med_id is the one non-key column expected NOT NULL here, matching createAllTables; a
        // migration that leaves it nullable fails this check.
        _columnsMedicineTimingsModel.put("med_id", new TableInfo.Column("med_id", "INTEGER", true, 0));
        _columnsMedicineTimingsModel.put("time", new TableInfo.Column("time", "TEXT", false, 0));
        _columnsMedicineTimingsModel.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0));
        _columnsMedicineTimingsModel.put("day", new TableInfo.Column("day", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedicineTimingsModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMedicineTimingsModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMedicineTimingsModel = new TableInfo("MedicineTimingsModel", _columnsMedicineTimingsModel, _foreignKeysMedicineTimingsModel, _indicesMedicineTimingsModel);
        final TableInfo _existingMedicineTimingsModel = TableInfo.read(_db, "MedicineTimingsModel");
        if (! _infoMedicineTimingsModel.equals(_existingMedicineTimingsModel)) {
          throw new IllegalStateException("Migration didn't properly handle MedicineTimingsModel(com.mitefen.android.MiteFenApplication.mvp.medication_reminder.MedicineTimingsModel).\n"
                  + " Expected:\n" + _infoMedicineTimingsModel + "\n"
                  + " Found:\n" + _existingMedicineTimingsModel);
        }
        final HashMap<String, TableInfo.Column> _columnsMedicineDB = new HashMap<String, TableInfo.Column>(2);
        _columnsMedicineDB.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMedicineDB.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedicineDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMedicineDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMedicineDB = new TableInfo("MedicineDB", _columnsMedicineDB, _foreignKeysMedicineDB, _indicesMedicineDB);
        final TableInfo _existingMedicineDB = TableInfo.read(_db, "MedicineDB");
        if (! _infoMedicineDB.equals(_existingMedicineDB)) {
          throw new IllegalStateException("Migration didn't properly handle MedicineDB(com.mitefen.android.MiteFenApplication.mvp.medication_reminder.MedicineDB).\n"
                  + " Expected:\n" + _infoMedicineDB + "\n"
                  + " Found:\n" + _existingMedicineDB);
        }
        final HashMap<String, TableInfo.Column> _columnsStatusModel = new HashMap<String, TableInfo.Column>(13);
        _columnsStatusModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsStatusModel.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0));
        _columnsStatusModel.put("med_name", new TableInfo.Column("med_name", "TEXT", false, 0));
        // As in MedicineTimingsModel, med_id must stay NOT NULL after a migration.
        _columnsStatusModel.put("med_id", new TableInfo.Column("med_id", "INTEGER", true, 0));
        _columnsStatusModel.put("dosage", new TableInfo.Column("dosage", "TEXT", false, 0));
        _columnsStatusModel.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsStatusModel.put("time", new TableInfo.Column("time", "TEXT", false, 0));
        _columnsStatusModel.put("file", new TableInfo.Column("file", "TEXT", false, 0));
        _columnsStatusModel.put("notes", new TableInfo.Column("notes", "TEXT", false, 0));
        _columnsStatusModel.put("status_time", new TableInfo.Column("status_time", "TEXT", false, 0));
        _columnsStatusModel.put("status_date", new TableInfo.Column("status_date", "TEXT", false, 0));
        _columnsStatusModel.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsStatusModel.put("notification", new TableInfo.Column("notification", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatusModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatusModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStatusModel = new TableInfo("StatusModel", _columnsStatusModel, _foreignKeysStatusModel, _indicesStatusModel);
        final TableInfo _existingStatusModel = TableInfo.read(_db, "StatusModel");
        if (! _infoStatusModel.equals(_existingStatusModel)) {
          throw new IllegalStateException("Migration didn't properly handle StatusModel(com.mitefen.android.MiteFenApplication.mvp.medication_reminder.StatusModel).\n"
                  + " Expected:\n" + _infoStatusModel + "\n"
                  + " Found:\n" + _existingStatusModel);
        }
        final HashMap<String, TableInfo.Column> _columnsAppReminderModel = new HashMap<String, TableInfo.Column>(9);
        _columnsAppReminderModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        // This table spells its user column userId, unlike user_id elsewhere; a migration must
        // keep that exact name for the check to pass.
        _columnsAppReminderModel.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
        _columnsAppReminderModel.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsAppReminderModel.put("pk_id", new TableInfo.Column("pk_id", "TEXT", false, 0));
        _columnsAppReminderModel.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsAppReminderModel.put("reminder_date", new TableInfo.Column("reminder_date", "TEXT", false, 0));
        _columnsAppReminderModel.put("reminder_time", new TableInfo.Column("reminder_time", "TEXT", false, 0));
        _columnsAppReminderModel.put("date_time", new TableInfo.Column("date_time", "TEXT", false, 0));
        _columnsAppReminderModel.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppReminderModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppReminderModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppReminderModel = new TableInfo("AppReminderModel", _columnsAppReminderModel, _foreignKeysAppReminderModel, _indicesAppReminderModel);
        final TableInfo _existingAppReminderModel = TableInfo.read(_db, "AppReminderModel");
        if (! _infoAppReminderModel.equals(_existingAppReminderModel)) {
          throw new IllegalStateException("Migration didn't properly handle AppReminderModel(com.mitefen.android.MiteFenApplication.mvp.appoint_reminder.AppReminderModel).\n"
                  + " Expected:\n" + _infoAppReminderModel + "\n"
                  + " Found:\n" + _existingAppReminderModel);
        }
      }
    }, "501adfff1e33e6589fbf4da5f885bf38", "cbe46665a109b22e965c1baac0e3f4dd");
    // The callback built above goes into a configuration carrying the context and file name from
    // Room's configuration; the factory then returns the helper that actually opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Lists every table observers can watch; a table created in createAllTables but missing here
    // would never invalidate the queries that read it.
    return new InvalidationTracker(this, "MediRemiModel", "AppRemiModel", "MedicineTimingsModel", "MedicineDB", "StatusModel", "AppReminderModel");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // setTransactionSuccessful is reached only after the last DELETE, so if any DELETE throws,
      // none of them commit.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `MediRemiModel`");
      _db.execSQL("DELETE FROM `AppRemiModel`");
      _db.execSQL("DELETE FROM `MedicineTimingsModel`");
      _db.execSQL("DELETE FROM `MedicineDB`");
      _db.execSQL("DELETE FROM `StatusModel`");
      _db.execSQL("DELETE FROM `AppReminderModel`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is closed even when a DELETE throws;
      // that exception still propagates once the cleanup below has run.
      super.endTransaction();
      // A full WAL checkpoint copies logged pages back into the main file before VACUUM rebuilds
      // it to release the freed space; the cursor is closed at once because only the side effect
      // is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the step is skipped while an outer
      // transaction is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public MediRemiDao getMediDao() {
    if (_mediRemiDao != null) {
      return _mediRemiDao;
    } else {
      synchronized(this) {
        if(_mediRemiDao == null) {
          _mediRemiDao = new MediRemiDao_Impl(this);
        }
        return _mediRemiDao;
      }
    }
  }

  @Override
  public AppRemiDao getAppDao() {
    if (_appRemiDao != null) {
      return _appRemiDao;
    } else {
      synchronized(this) {
        if(_appRemiDao == null) {
          _appRemiDao = new AppRemiDao_MediRemiDB_Impl(this);
        }
        return _appRemiDao;
      }
    }
  }

  @Override
  public AppReminderDao getReminderDao() {
    if (_appReminderDao != null) {
      return _appReminderDao;
    } else {
      synchronized(this) {
        if(_appReminderDao == null) {
          _appReminderDao = new AppReminderDao_Impl(this);
        }
        return _appReminderDao;
      }
    }
  }
}
