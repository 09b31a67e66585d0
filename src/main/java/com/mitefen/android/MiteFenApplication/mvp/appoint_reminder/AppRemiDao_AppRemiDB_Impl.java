/*
 * Maps AppRemiModel objects to rows of the AppRemiModel SQLite table through Room. It covers
 * insert, a whole-row update, single-column updates of status and createdTime, delete by id, and
 * four reads. Every write runs on the shared RoomDatabase inside a begin, mark-successful, end
 * transaction, so an exception thrown before setTransactionSuccessful leaves the table unchanged.
 * The three single-column writes reuse compiled statements, which must be acquired before binding
 * and released after the transaction ends. Reads bind their arguments into a pooled
 * RoomSQLiteQuery, map cursor columns in the 15-argument order the model's constructor takes, and
 * close the cursor and release the query in finally.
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
 * The unchecked suppression covers the raw adapter field types declared below, which are assigned
 * typed anonymous subclasses in the constructor.
 */
@SuppressWarnings("unchecked")
public final class AppRemiDao_AppRemiDB_Impl implements AppRemiDao {
  /**
   * Every adapter, shared statement and query in this class is built against this one database,
   * and every method begins and ends its transactions on it.
   */
  private final RoomDatabase db;

  /**
   * Built once in the constructor and reused by every insert call; it binds all 15 columns of one
   * model per execution.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAppRemiModel;

  /**
   * Used only by updateData to rewrite every column of the row whose id equals the model's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAppRemiModel;

  /**
   * Reused across update calls. Each call acquires it before binding and releases it after the
   * transaction, so the next call can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  /**
   * Reused by delete under the same acquire-then-release rule as the update statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Reused by updateTime under the same acquire-then-release rule.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTime;

  /**
   * Only builds the adapters and shared statements here; no SQL runs against the database until a
   * DAO method is called.
   */
  public AppRemiDao_AppRemiDB_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfAppRemiModel = new EntityInsertionAdapter<AppRemiModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL. A model with id 0 is therefore written without
        // an explicit id, while one with id 7 is written as 7. With OR ABORT, a constraint
        // violation such as a duplicate key aborts the statement and throws rather than replacing
        // the stored row.
        return "INSERT OR ABORT INTO `AppRemiModel`(`id`,`token`,`user_id`,`type`,`doctor_clinic_name`,`address`,`appointment_date`,`appointment_time`,`reminder_date`,`reminder_time`,`appointment_for`,`status`,`notes`,`file`,`createdTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppRemiModel value) {
        // Binds the id exactly as held. The nullif in the SQL, not this call, decides whether a 0
        // becomes NULL.
        stmt.bindLong(1, value.getId());
        // Each nullable string binds NULL when absent. Placeholders 2 to 15 follow the column list
        // in the query, so reordering either the list or these binds shifts values into the wrong
        // columns.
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
      }
    };
    this.__updateAdapterOfAppRemiModel = new EntityDeletionOrUpdateAdapter<AppRemiModel>(__db) {
      @Override
      public String createQuery() {
        // Sets all 15 columns, id included, and picks the row through a sixteenth placeholder in
        // the WHERE clause. OR ABORT throws on a constraint violation, which rolls back the
        // enclosing transaction in updateData.
        return "UPDATE OR ABORT `AppRemiModel` SET `id` = ?,`token` = ?,`user_id` = ?,`type` = ?,`doctor_clinic_name` = ?,`address` = ?,`appointment_date` = ?,`appointment_time` = ?,`reminder_date` = ?,`reminder_time` = ?,`appointment_for` = ?,`status` = ?,`notes` = ?,`file` = ?,`createdTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppRemiModel value) {
        // Placeholders 1 to 15 mirror the insert binding one for one; only placeholder 16 is
        // extra.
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
        // The same id is bound to both SET id and WHERE id, so the row keeps its key. A model
        // whose id matches no row changes nothing and raises no error.
        stmt.bindLong(16, value.getId());
      }
    };
    // Only the status column is touched; every other column keeps its stored value.
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new status and placeholder 2 selects the row, so update(a, b)
        // writes b into status of the row with id a.
        final String _query = "update AppRemiModel set status=? where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose id equals the bound key. A key that matches nothing deletes
        // nothing and is not reported.
        final String _query = "delete from AppRemiModel where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only createdTime, the column that getReminderDate and getReminderByDate filter
        // and sort on. A new value can therefore move a row into or out of their results.
        final String _query = "update AppRemiModel set createdTime=? where id=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final AppRemiModel usersModel) {
    // The insert gets its own transaction. If insertAndReturnId throws, setTransactionSuccessful
    // is skipped and endTransaction rolls the insert back before the exception reaches the caller.
    db.beginTransaction();
    try {
      // Returns the rowid of the newly inserted row; when the model's id was 0, this is the only
      // way the caller learns which row was created.
      long _result = __insertionAdapterOfAppRemiModel.insertAndReturnId(usersModel);
      // Must run after the insert and before endTransaction. Without it, endTransaction discards
      // the new row even though no exception occurred.
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateData(final AppRemiModel autoNotiModel) {
    db.beginTransaction();
    try {
      // handle executes the UPDATE for this one model. Its changed-row count is dropped, so the
      // caller cannot tell whether any row matched.
      __updateAdapterOfAppRemiModel.handle(autoNotiModel);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final String title, final String offer_id) {
    // The statement is acquired before the transaction begins and released in finally after it
    // ends. It goes back for reuse even when binding or executing throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    db.beginTransaction();
    try {
      // The second argument goes to status, not to id. See the query above.
      int _argIndex = 1;
      if (offer_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, offer_id);
      }
      _argIndex = 2;
      // The first argument selects the row. A null here binds NULL, and id=NULL is never true, so
      // no row changes.
      if (title == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, title);
      }
      // Runs the single UPDATE. Its count of changed rows is discarded, so a call that matched no
      // row looks the same as one that did.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Release comes after endTransaction so the statement is not handed to another caller while
      // this transaction can still use it.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void delete(final String key) {
    // Same acquire, transaction and release sequence as update, with one bound argument.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null key binds NULL; id=NULL is never true, so nothing is deleted.
      if (key == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, key);
      }
      // The number of deleted rows is not returned, so deleting a missing id is silent.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void updateTime(final String id, final String newTime) {
    // Unlike update, the arguments go where their names suggest: newTime fills createdTime and id
    // selects the row.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTime.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      if (newTime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, newTime);
      }
      _argIndex = 2;
      // A null id binds NULL, so the WHERE clause matches no row and createdTime stays as it was.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfUpdateTime.release(_stmt);
    }
  }

  @Override
  public List<AppRemiModel> getAll(final String offer_id, final String date) {
    // A row is returned only when user_id and reminder_date both equal the bound strings exactly.
    // reminder_time is ordered as text, so "9:30" sorts after "10:00" unless stored times are
    // zero-padded.
    final String _sql = "SELECT * FROM  AppRemiModel where user_id=? and reminder_date=? order by reminder_time asc";
    // A pooled query with two argument slots. release in finally returns it to the pool, so it
    // must not be used after that point.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null user or date binds NULL, and a comparison with NULL is never true, so the result is
    // an empty list.
    if (offer_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, offer_id);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Reads run directly on db without a transaction, so they see whatever writes have already
    // committed.
    final Cursor _cursor = db.query(_statement);
    try {
      // getColumnIndexOrThrow throws if the result lacks any of these 15 columns, and it does so
      // before any row is mapped.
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
      // Sized from the cursor's row count. No matching rows yields an empty list, never null.
      final List<AppRemiModel> _result = new ArrayList<AppRemiModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppRemiModel _item;
        final int _tmpId;
        // id is read as int, although the insert and update adapters bind it with bindLong.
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
        // Values are passed by position, so the constructor's parameter order, not the variable
        // names, decides which field receives each column.
        _item = new AppRemiModel(_tmpId,_tmpToken,_tmpUser_id,_tmpType,_tmpDoctor_clinic_name,_tmpAddress,_tmpAppointment_date,_tmpAppointment_time,_tmpReminder_date,_tmpReminder_time,_tmpAppointment_for,_tmpStatus,_tmpNotes,_tmpFile,_tmpCreatedTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AppRemiModel getData(final String offer_id) {
    // id is compared against the bound string. A null offer_id binds NULL, matches no row, and
    // leads to a null result.
    final String _sql = "SELECT * FROM AppRemiModel WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (offer_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, offer_id);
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
      // moveToFirst returns false on an empty result, which yields null. When more than one row
      // matches, only the first is mapped.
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

  @Override
  public AppRemiModel getReminderDate(final String reminderDate) {
    // datetime(createdTime) rewrites parseable stored values to SQLite's "YYYY-MM-DD HH:MM:SS"
    // text and gives NULL for unparseable ones, which never pass the filter. The comparison with
    // the bound argument is textual, so the argument must use that same format to compare by time.
    // Sorting uses the raw stored createdTime text, and LIMIT 1 keeps only the first row.
    final String _sql = "SELECT * FROM AppRemiModel WHERE datetime(createdTime) > ? order by createdTime asc LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null bound value makes the comparison NULL for every row, so the method returns null.
    if (reminderDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reminderDate);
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
      // No row later than the bound value gives a null result rather than an exception.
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

  @Override
  public List<AppRemiModel> getReminderByDate(final String reminderDate) {
    // Same filter and ordering as getReminderDate, but without LIMIT, so it returns every matching
    // row instead of only the first one.
    final String _sql = "SELECT * FROM AppRemiModel WHERE datetime(createdTime) > ? order by createdTime asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null bound value matches nothing and produces an empty list.
    if (reminderDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reminderDate);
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
      // No matching rows gives an empty list, never null. The list keeps the cursor's ascending
      // createdTime order.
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
      // The cursor is closed before the query is released, on both the normal and the exception
      // path.
      _cursor.close();
      _statement.release();
    }
  }
}
