/*
 * Stores and reads AppRemiModel rows in a SQLite table through Room, implementing AppRemiDao. The
 * constructor builds one insert adapter, one whole-row update adapter and three reusable
 * single-statement writers, all tied to the shared RoomDatabase. Each write method runs its
 * statement inside a transaction and marks success only after the statement returns, so if it
 * throws, endTransaction rolls the work back. Each read method binds its arguments to a pooled
 * RoomSQLiteQuery, finds the fifteen columns by name, and builds one AppRemiModel per row through
 * its fifteen-argument constructor. A null String argument or field is always bound as SQL NULL.
 */
package com.mitefen.android.MiteFenApplication.mvp.appoint_reminder;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Unchecked warnings are suppressed because the adapter fields are declared with raw types, while
 * the instances are built with the AppRemiModel type argument.
 */
@SuppressWarnings("unchecked")
public final class AppRemiDao_MediRemiDB_Impl implements AppRemiDao {
  /**
   * Database that every statement, query and transaction in this class runs against.
   */
  private final RoomDatabase db;

  /**
   * Writes one AppRemiModel as a new row; insert() is its only user here.
   */
  private final EntityInsertionAdapter insertionAdapter;

  /**
   * Rewrites every column of the row whose id equals the model's id; updateData() is its only user
   * here.
   */
  private final EntityDeletionOrUpdateAdapter updateAdapter;

  /**
   * These holders hand out a compiled statement through acquire(), and each method below returns
   * it with release() in a finally block so the statement can be reused on the next call.
   */
  private final SharedSQLiteStatement updateStatement;

  private final SharedSQLiteStatement deleteStatement;

  private final SharedSQLiteStatement updateTimeStatement;

  /**
   * Builds the adapters and statement holders over the given database; the createQuery strings
   * below supply the SQL each one compiles.
   */
  public AppRemiDao_MediRemiDB_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<AppRemiModel>(db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint clash throw from this statement. nullif(?, 0) sends
        // NULL instead of 0 for the id, so a model with id 0 is inserted with a NULL id, and the
        // table's definition decides what that becomes; a model with id 7 is inserted with id 7.
        return "INSERT OR ABORT INTO `AppRemiModel`(`id`,`token`,`user_id`,`type`,`doctor_clinic_name`,`address`,`appointment_date`,`appointment_time`,`reminder_date`,`reminder_time`,`appointment_for`,`status`,`notes`,`file`,`createdTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppRemiModel value) {
        // Placeholder n takes the nth column named in the INSERT list, so these indexes must
        // change if that list changes. The id is always bound as a number; the 0 case is handled
        // by nullif in the SQL.
        stmt.bindLong(1, value.getId());
        // bindString does not accept null, so every String field is checked first and bound as SQL
        // NULL when missing.
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUser_id());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getDoctor_clinic_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDoctor_clinic_name());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAddress());
        }
        if (value.getAppointment_date() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAppointment_date());
        }
        if (value.getAppointment_time() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAppointment_time());
        }
        if (value.getReminder_date() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getReminder_date());
        }
        if (value.getReminder_time() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getReminder_time());
        }
        if (value.getAppointment_for() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAppointment_for());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStatus());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNotes());
        }
        if (value.getFile() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFile());
        }
        // createdTime is written as the model's text; getReminderDate and getReminderByDate later
        // filter it through SQLite datetime().
        if (value.getCreatedTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreatedTime());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<AppRemiModel>(db) {
      @Override
      public String createQuery() {
        // Sets all fifteen columns, the id included, on the row matched by the trailing id
        // placeholder. UPDATE OR ABORT makes a constraint clash throw.
        return "UPDATE OR ABORT `AppRemiModel` SET `id` = ?,`token` = ?,`user_id` = ?,`type` = ?,`doctor_clinic_name` = ?,`address` = ?,`appointment_date` = ?,`appointment_time` = ?,`reminder_date` = ?,`reminder_time` = ?,`appointment_for` = ?,`status` = ?,`notes` = ?,`file` = ?,`createdTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppRemiModel value) {
        // Placeholders 1 to 15 follow the SET list, in the same order as the insert binding above.
        stmt.bindLong(1, value.getId());
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUser_id());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getDoctor_clinic_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDoctor_clinic_name());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAddress());
        }
        if (value.getAppointment_date() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAppointment_date());
        }
        if (value.getAppointment_time() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAppointment_time());
        }
        if (value.getReminder_date() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getReminder_date());
        }
        if (value.getReminder_time() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getReminder_time());
        }
        if (value.getAppointment_for() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAppointment_for());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStatus());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNotes());
        }
        if (value.getFile() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFile());
        }
        if (value.getCreatedTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreatedTime());
        }
        // Placeholder 16 is the WHERE id and comes from the same getter as placeholder 1, so the
        // id written equals the id matched. A model whose id has no row changes nothing.
        stmt.bindLong(16, value.getId());
      }
    };
    this.updateStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Used by update(id, status); only the status column of the matched row changes.
        final String _query = "update AppRemiModel set status=? where id=?";
        return _query;
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Used by delete(id); removes the row whose id matches.
        final String _query = "delete from AppRemiModel where id=?";
        return _query;
      }
    };
    this.updateTimeStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Used by updateTime(id, createdTime); only createdTime changes, which is the value the
        // two reminder queries below filter and sort on.
        final String _query = "update AppRemiModel set createdTime=? where id=?";
        return _query;
      }
    };
  }

  /**
   * Inserts the model in its own transaction and returns the row id that insertAndReturnId reports
   * for the new row.
   */
  @Override
  public long insert(AppRemiModel appRemiModel) {
    db.beginTransaction();
    try {
      long _result = insertionAdapter.insertAndReturnId(appRemiModel);
      // Success is marked only after the insert returns. If the insert throws, this line is
      // skipped and endTransaction rolls the insert back before the exception leaves the method.
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Runs the whole-row update in a transaction. The count of changed rows from handle() is not
   * passed on, so a model whose id matches no row returns normally.
   */
  @Override
  public void updateData(AppRemiModel appRemiModel) {
    db.beginTransaction();
    try {
      updateAdapter.handle(appRemiModel);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Sets only the status of the row with the given id, in a transaction.
   */
  @Override
  public void update(String id, String status) {
    // The statement is acquired before the transaction opens and released after it ends, in
    // finally, so it goes back to updateStatement even when binding or execution throws.
    final SupportSQLiteStatement _stmt = updateStatement.acquire();
    db.beginTransaction();
    try {
      // Placeholder 1 is the new status and placeholder 2 is the id, following set status=? where
      // id=?; swapping them would write the id into status.
      int _argIndex = 1;
      if (status == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, status);
      }
      _argIndex = 2;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      // executeUpdateDelete returns the number of rows changed, which is dropped, so an unknown id
      // changes zero rows and no error is raised.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      updateStatement.release(_stmt);
    }
  }

  /**
   * Deletes the row with the given id in a transaction. A null id binds NULL, and id=NULL is never
   * true in SQL, so nothing is deleted.
   */
  @Override
  public void delete(String id) {
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteStatement.release(_stmt);
    }
  }

  /**
   * Uses the same steps as update(): placeholder 1 is the new createdTime and placeholder 2 is the
   * id, and the statement is released in finally.
   */
  @Override
  public void updateTime(String id, String createdTime) {
    final SupportSQLiteStatement _stmt = updateTimeStatement.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      if (createdTime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, createdTime);
      }
      _argIndex = 2;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      updateTimeStatement.release(_stmt);
    }
  }

  /**
   * Returns the rows whose user_id and reminder_date both equal the arguments, ordered by
   * reminder_time. The list is empty, not null, when nothing matches.
   */
  @Override
  public List<AppRemiModel> getAll(String user_id, String reminder_date) {
    // Text values of reminder_time are ordered character by character, so '09:30' comes before
    // '10:00', but '9:30' would come after it.
    final String _sql = "SELECT * FROM  AppRemiModel where user_id=? and reminder_date=? order by reminder_time asc";
    // 2 is the number of placeholders. The query object comes from a shared pool and is returned
    // by release() in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null user_id or reminder_date binds NULL, which no row equals in SQL, so the result is an
    // empty list.
    if (user_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_id);
    }
    _argIndex = 2;
    if (reminder_date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reminder_date);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      // Column positions are looked up once per query and reused for every row.
      // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent from the
      // result.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfDoctorClinicName = _cursor.getColumnIndexOrThrow("doctor_clinic_name");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfAppointmentDate = _cursor.getColumnIndexOrThrow("appointment_date");
      final int _cursorIndexOfAppointmentTime = _cursor.getColumnIndexOrThrow("appointment_time");
      final int _cursorIndexOfReminderDate = _cursor.getColumnIndexOrThrow("reminder_date");
      final int _cursorIndexOfReminderTime = _cursor.getColumnIndexOrThrow("reminder_time");
      final int _cursorIndexOfAppointmentFor = _cursor.getColumnIndexOrThrow("appointment_for");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfFile = _cursor.getColumnIndexOrThrow("file");
      final int _cursorIndexOfCreatedTime = _cursor.getColumnIndexOrThrow("createdTime");
      // The capacity is the row count, so the list does not grow while the loop fills it.
      final List<AppRemiModel> _result = new ArrayList<AppRemiModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppRemiModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpToken;
        // getString returns null for a NULL column, so a field inserted as null comes back as
        // null.
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpDoctor_clinic_name;
        _tmpDoctor_clinic_name = _cursor.getString(_cursorIndexOfDoctorClinicName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpAppointment_date;
        _tmpAppointment_date = _cursor.getString(_cursorIndexOfAppointmentDate);
        final String _tmpAppointment_time;
        _tmpAppointment_time = _cursor.getString(_cursorIndexOfAppointmentTime);
        final String _tmpReminder_date;
        _tmpReminder_date = _cursor.getString(_cursorIndexOfReminderDate);
        final String _tmpReminder_time;
        _tmpReminder_time = _cursor.getString(_cursorIndexOfReminderTime);
        final String _tmpAppointment_for;
        _tmpAppointment_for = _cursor.getString(_cursorIndexOfAppointmentFor);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        final String _tmpFile;
        _tmpFile = _cursor.getString(_cursorIndexOfFile);
        final String _tmpCreatedTime;
        _tmpCreatedTime = _cursor.getString(_cursorIndexOfCreatedTime);
        // The arguments follow the same column order as the INSERT binding.
        _item = new AppRemiModel(_tmpId,_tmpToken,_tmpUser_id,_tmpType,_tmpDoctor_clinic_name,_tmpAddress,_tmpAppointment_date,_tmpAppointment_time,_tmpReminder_date,_tmpReminder_time,_tmpAppointment_for,_tmpStatus,_tmpNotes,_tmpFile,_tmpCreatedTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both run even when building a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one row by id, passed as text. It returns null when no row matches, which includes a
   * null id.
   */
  @Override
  public AppRemiModel getData(String id) {
    final String _sql = "SELECT * FROM AppRemiModel WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfDoctorClinicName = _cursor.getColumnIndexOrThrow("doctor_clinic_name");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfAppointmentDate = _cursor.getColumnIndexOrThrow("appointment_date");
      final int _cursorIndexOfAppointmentTime = _cursor.getColumnIndexOrThrow("appointment_time");
      final int _cursorIndexOfReminderDate = _cursor.getColumnIndexOrThrow("reminder_date");
      final int _cursorIndexOfReminderTime = _cursor.getColumnIndexOrThrow("reminder_time");
      final int _cursorIndexOfAppointmentFor = _cursor.getColumnIndexOrThrow("appointment_for");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfFile = _cursor.getColumnIndexOrThrow("file");
      final int _cursorIndexOfCreatedTime = _cursor.getColumnIndexOrThrow("createdTime");
      final AppRemiModel _result;
      // Only the first row is read; any further rows matching the id are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpDoctor_clinic_name;
        _tmpDoctor_clinic_name = _cursor.getString(_cursorIndexOfDoctorClinicName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpAppointment_date;
        _tmpAppointment_date = _cursor.getString(_cursorIndexOfAppointmentDate);
        final String _tmpAppointment_time;
        _tmpAppointment_time = _cursor.getString(_cursorIndexOfAppointmentTime);
        final String _tmpReminder_date;
        _tmpReminder_date = _cursor.getString(_cursorIndexOfReminderDate);
        final String _tmpReminder_time;
        _tmpReminder_time = _cursor.getString(_cursorIndexOfReminderTime);
        final String _tmpAppointment_for;
        _tmpAppointment_for = _cursor.getString(_cursorIndexOfAppointmentFor);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        final String _tmpFile;
        _tmpFile = _cursor.getString(_cursorIndexOfFile);
        final String _tmpCreatedTime;
        _tmpCreatedTime = _cursor.getString(_cursorIndexOfCreatedTime);
        _result = new AppRemiModel(_tmpId,_tmpToken,_tmpUser_id,_tmpType,_tmpDoctor_clinic_name,_tmpAddress,_tmpAppointment_date,_tmpAppointment_time,_tmpReminder_date,_tmpReminder_time,_tmpAppointment_for,_tmpStatus,_tmpNotes,_tmpFile,_tmpCreatedTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the one row with the earliest createdTime among rows whose createdTime, run through
   * datetime(), is later than currentTime. It returns null when no row qualifies.
   */
  @Override
  public AppRemiModel getReminderDate(String currentTime) {
    // datetime() yields 'YYYY-MM-DD HH:MM:SS' text, or NULL for a createdTime it cannot parse, and
    // such rows never match. The comparison with currentTime is between strings, so currentTime
    // must use the same layout for text order to follow time. The ORDER BY uses the stored
    // createdTime text, not its datetime() form.
    final String _sql = "SELECT * FROM AppRemiModel WHERE datetime(createdTime) > ? order by createdTime asc LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (currentTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentTime);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfDoctorClinicName = _cursor.getColumnIndexOrThrow("doctor_clinic_name");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfAppointmentDate = _cursor.getColumnIndexOrThrow("appointment_date");
      final int _cursorIndexOfAppointmentTime = _cursor.getColumnIndexOrThrow("appointment_time");
      final int _cursorIndexOfReminderDate = _cursor.getColumnIndexOrThrow("reminder_date");
      final int _cursorIndexOfReminderTime = _cursor.getColumnIndexOrThrow("reminder_time");
      final int _cursorIndexOfAppointmentFor = _cursor.getColumnIndexOrThrow("appointment_for");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfFile = _cursor.getColumnIndexOrThrow("file");
      final int _cursorIndexOfCreatedTime = _cursor.getColumnIndexOrThrow("createdTime");
      final AppRemiModel _result;
      // LIMIT 1 leaves at most one row, so moveToFirst decides between a model and null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpDoctor_clinic_name;
        _tmpDoctor_clinic_name = _cursor.getString(_cursorIndexOfDoctorClinicName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpAppointment_date;
        _tmpAppointment_date = _cursor.getString(_cursorIndexOfAppointmentDate);
        final String _tmpAppointment_time;
        _tmpAppointment_time = _cursor.getString(_cursorIndexOfAppointmentTime);
        final String _tmpReminder_date;
        _tmpReminder_date = _cursor.getString(_cursorIndexOfReminderDate);
        final String _tmpReminder_time;
        _tmpReminder_time = _cursor.getString(_cursorIndexOfReminderTime);
        final String _tmpAppointment_for;
        _tmpAppointment_for = _cursor.getString(_cursorIndexOfAppointmentFor);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        final String _tmpFile;
        _tmpFile = _cursor.getString(_cursorIndexOfFile);
        final String _tmpCreatedTime;
        _tmpCreatedTime = _cursor.getString(_cursorIndexOfCreatedTime);
        _result = new AppRemiModel(_tmpId,_tmpToken,_tmpUser_id,_tmpType,_tmpDoctor_clinic_name,_tmpAddress,_tmpAppointment_date,_tmpAppointment_time,_tmpReminder_date,_tmpReminder_time,_tmpAppointment_for,_tmpStatus,_tmpNotes,_tmpFile,_tmpCreatedTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Applies the same filter and order as getReminderDate but without LIMIT. It returns every
   * qualifying row, earliest createdTime first, or an empty list when none qualify.
   */
  @Override
  public List<AppRemiModel> getReminderByDate(String currentTime) {
    final String _sql = "SELECT * FROM AppRemiModel WHERE datetime(createdTime) > ? order by createdTime asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null currentTime binds NULL, and comparing with NULL is never true, so the list comes back
    // empty.
    if (currentTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentTime);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfDoctorClinicName = _cursor.getColumnIndexOrThrow("doctor_clinic_name");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfAppointmentDate = _cursor.getColumnIndexOrThrow("appointment_date");
      final int _cursorIndexOfAppointmentTime = _cursor.getColumnIndexOrThrow("appointment_time");
      final int _cursorIndexOfReminderDate = _cursor.getColumnIndexOrThrow("reminder_date");
      final int _cursorIndexOfReminderTime = _cursor.getColumnIndexOrThrow("reminder_time");
      final int _cursorIndexOfAppointmentFor = _cursor.getColumnIndexOrThrow("appointment_for");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfFile = _cursor.getColumnIndexOrThrow("file");
      final int _cursorIndexOfCreatedTime = _cursor.getColumnIndexOrThrow("createdTime");
      // The same row-to-model mapping as getAll, filled in the order the ORDER BY produced.
      final List<AppRemiModel> _result = new ArrayList<AppRemiModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppRemiModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpDoctor_clinic_name;
        _tmpDoctor_clinic_name = _cursor.getString(_cursorIndexOfDoctorClinicName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpAppointment_date;
        _tmpAppointment_date = _cursor.getString(_cursorIndexOfAppointmentDate);
        final String _tmpAppointment_time;
        _tmpAppointment_time = _cursor.getString(_cursorIndexOfAppointmentTime);
        final String _tmpReminder_date;
        _tmpReminder_date = _cursor.getString(_cursorIndexOfReminderDate);
        final String _tmpReminder_time;
        _tmpReminder_time = _cursor.getString(_cursorIndexOfReminderTime);
        final String _tmpAppointment_for;
        _tmpAppointment_for = _cursor.getString(_cursorIndexOfAppointmentFor);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        final String _tmpFile;
        _tmpFile = _cursor.getString(_cursorIndexOfFile);
        final String _tmpCreatedTime;
        _tmpCreatedTime = _cursor.getString(_cursorIndexOfCreatedTime);
        _item = new AppRemiModel(_tmpId,_tmpToken,_tmpUser_id,_tmpType,_tmpDoctor_clinic_name,_tmpAddress,_tmpAppointment_date,_tmpAppointment_time,_tmpReminder_date,_tmpReminder_time,_tmpAppointment_for,_tmpStatus,_tmpNotes,_tmpFile,_tmpCreatedTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on both the normal and the exception
      // path.
      _cursor.close();
      _statement.release();
    }
  }
}
