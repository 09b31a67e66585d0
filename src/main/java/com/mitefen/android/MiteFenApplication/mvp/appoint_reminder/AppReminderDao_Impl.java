/*
 * Runs every read and write on the AppReminderModel table with bound SQL. Two adapters insert and
 * rewrite whole rows, three shared prepared statements do the status update and the deletes, and
 * the query methods turn cursor rows back into AppReminderModel objects. Each write runs in its
 * own transaction, which commits only after setTransactionSuccessful, so a thrown error rolls it
 * back. The type filters take their value from AlarmReceiver constants, not from a caller
 * argument, and the date_time filters rely on text comparison.
 */
package com.mitefen.android.MiteFenApplication.mvp.appoint_reminder;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mitefen.android.MiteFenApplication.utils.receivers.AlarmReceiver;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO over the AppReminderModel table. An id given as mIdAction is the pk_id of the appointment or
 * medicine a reminder comes from. date_time values are "yyyy-MM-dd HH:mm:ss" text, whose text order
 * is time order.
 */
@SuppressWarnings("unchecked")
public final class AppReminderDao_Impl implements AppReminderDao {
  /**
   * All statements, cursors and transactions go through this one database handle.
   */
  private final RoomDatabase db;

  private final EntityInsertionAdapter __insertionAdapterOfAppReminderModel;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAppReminderModel;

  /**
   * Each shared statement compiles its SQL once and hands it out through acquire(). Every user
   * must call release() in a finally block, or later callers get a fresh statement instead of the
   * cached one.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAppointmentReminder;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Only builds the adapters and statement wrappers; no statement is compiled until a method first
   * acquires it.
   */
  public AppReminderDao_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfAppReminderModel = new EntityInsertionAdapter<AppReminderModel>(db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite picks the next rowid. Any other id is
        // inserted as given, and ABORT makes a duplicate id throw and undo the statement.
        return "INSERT OR ABORT INTO `AppReminderModel`(`id`,`userId`,`type`,`pk_id`,`name`,`reminder_date`,`reminder_time`,`date_time`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppReminderModel value) {
        // Parameters are bound by position in the column order of the SQL above, so adding a
        // column means changing the SQL, both bind methods and every cursor read together.
        stmt.bindLong(1, value.getId());
        // Null fields are bound as SQL NULL explicitly, because bindString does not accept a null
        // value.
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getPk_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPk_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getReminder_date() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReminder_date());
        }
        if (value.getReminder_time() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReminder_time());
        }
        if (value.getDate_time() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDate_time());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatus());
        }
      }
    };
    this.__updateAdapterOfAppReminderModel = new EntityDeletionOrUpdateAdapter<AppReminderModel>(db) {
      @Override
      public String createQuery() {
        // Rewrites every column, id included, of the row whose id equals the object's id; if no
        // row has that id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `AppReminderModel` SET `id` = ?,`userId` = ?,`type` = ?,`pk_id` = ?,`name` = ?,`reminder_date` = ?,`reminder_time` = ?,`date_time` = ?,`status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppReminderModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getPk_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPk_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getReminder_date() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReminder_date());
        }
        if (value.getReminder_time() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReminder_time());
        }
        if (value.getDate_time() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDate_time());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatus());
        }
        // The tenth parameter is the WHERE key, bound from the same getId(), so this update never
        // moves a row to a new id.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfUpdateAppointmentReminder = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // COLLATE NOCASE applies only to the type comparison, so type matches regardless of letter
        // case while pk_id must match exactly.
        final String _query = "UPDATE AppReminderModel SET status = ? WHERE pk_id = ? AND type = ? COLLATE NOCASE";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Removes every reminder row for one pk_id, whatever its type.
        final String _query = "DELETE FROM AppReminderModel WHERE pk_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // No WHERE clause: this clears the whole table.
        final String _query = "DELETE FROM AppReminderModel";
        return _query;
      }
    };
  }

  @Override
  public long insert(AppReminderModel appReminderModel) {
    // If the insert throws, endTransaction runs without setTransactionSuccessful and the
    // transaction is rolled back.
    db.beginTransaction();
    try {
      // Returns the rowid SQLite assigned, which is the new id when the object's id was 0.
      long _result = __insertionAdapterOfAppReminderModel.insertAndReturnId(appReminderModel);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<AppReminderModel> appReminderModels) {
    db.beginTransaction();
    try {
      // All rows go in one transaction, so a failure on any row, such as a duplicate id, rolls
      // back every row of the list, not just the failing one.
      __insertionAdapterOfAppReminderModel.insert(appReminderModels);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(AppReminderModel appReminderModel) {
    db.beginTransaction();
    try {
      // The count of updated rows returned by handle() is discarded, so callers cannot tell an id
      // that matched no row from one that did.
      __updateAdapterOfAppReminderModel.handle(appReminderModel);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Sets the status of every reminder of the appointment whose id is mIdAction.
   */
  @Override
  public void updateAppointmentReminder(String mAction, String mIdAction) {
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it is returned even when binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAppointmentReminder.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null mAction stores NULL in status. A null mIdAction binds NULL, and pk_id = NULL is
      // never true in SQL, so nothing is updated.
      if (mAction == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, mAction);
      }
      _argIndex = 2;
      if (mIdAction == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, mIdAction);
      }
      // The third parameter is fixed to AlarmReceiver.appointment, so only rows whose type equals
      // that constant, ignoring case, are changed.
      _stmt.bindString(3, AlarmReceiver.appointment);
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfUpdateAppointmentReminder.release(_stmt);
    }
  }

  @Override
  public void deleteById(String mIdAction) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      // As in the status update, a null id matches no rows, so nothing is deleted.
      if (mIdAction == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, mIdAction);
      }
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void delete() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    db.beginTransaction();
    try {
      // Runs the DELETE with no parameters to bind; the row count it returns is ignored.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public AppReminderModel getReminderById(String mIdAction) {
    // Several reminders can share one pk_id, and the query has no ORDER BY, so the one returned is
    // whichever row SQLite yields first.
    final String _sql = "SELECT * FROM AppReminderModel WHERE pk_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null mIdAction binds NULL and the method returns null, since pk_id = NULL matches no row.
    int _argIndex = 1;
    if (mIdAction == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mIdAction);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      // Column indexes are looked up by name once per query. getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks a column, so a schema change shows up here.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfPkId = _cursor.getColumnIndexOrThrow("pk_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfReminderDate = _cursor.getColumnIndexOrThrow("reminder_date");
      final int _cursorIndexOfReminderTime = _cursor.getColumnIndexOrThrow("reminder_time");
      final int _cursorIndexOfDateTime = _cursor.getColumnIndexOrThrow("date_time");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final AppReminderModel _result;
      // moveToFirst is false on an empty result, which gives null instead of an object.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpPk_id;
        _tmpPk_id = _cursor.getString(_cursorIndexOfPkId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpReminder_date;
        _tmpReminder_date = _cursor.getString(_cursorIndexOfReminderDate);
        final String _tmpReminder_time;
        _tmpReminder_time = _cursor.getString(_cursorIndexOfReminderTime);
        final String _tmpDate_time;
        _tmpDate_time = _cursor.getString(_cursorIndexOfDateTime);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        // Values go to the nine-argument constructor in its parameter order; a reordered
        // constructor would swap same-typed strings here without any error.
        _result = new AppReminderModel(_tmpId,_tmpUserId,_tmpType,_tmpPk_id,_tmpName,_tmpReminder_date,_tmpReminder_time,_tmpDate_time,_tmpStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so both are freed even when
      // reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the reminders of one medicine that fall after currentTime, earliest first.
   */
  @Override
  public List<AppReminderModel> getNextMedicineReminderByTime(String mIdAction, String currentTime) {
    // date_time > ? is strict: a reminder due exactly at currentTime is left out.
    final String _sql = "SELECT * FROM AppReminderModel WHERE pk_id = ? AND type = ? COLLATE NOCASE AND date_time > ? ORDER BY date_time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (mIdAction == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mIdAction);
    }
    // Type is fixed to AlarmReceiver.medicine, so for the given pk_id only rows of that type, in
    // any letter case, are returned.
    _statement.bindString(2, AlarmReceiver.medicine);
    _argIndex = 3;
    // A null currentTime binds NULL, and date_time > NULL is never true, so the list comes back
    // empty.
    if (currentTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentTime);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfPkId = _cursor.getColumnIndexOrThrow("pk_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfReminderDate = _cursor.getColumnIndexOrThrow("reminder_date");
      final int _cursorIndexOfReminderTime = _cursor.getColumnIndexOrThrow("reminder_time");
      final int _cursorIndexOfDateTime = _cursor.getColumnIndexOrThrow("date_time");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      // getCount sizes the list to the number of rows up front; an empty result gives an empty
      // list, never null.
      final List<AppReminderModel> _result = new ArrayList<AppReminderModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppReminderModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpPk_id;
        _tmpPk_id = _cursor.getString(_cursorIndexOfPkId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpReminder_date;
        _tmpReminder_date = _cursor.getString(_cursorIndexOfReminderDate);
        final String _tmpReminder_time;
        _tmpReminder_time = _cursor.getString(_cursorIndexOfReminderTime);
        final String _tmpDate_time;
        _tmpDate_time = _cursor.getString(_cursorIndexOfDateTime);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item = new AppReminderModel(_tmpId,_tmpUserId,_tmpType,_tmpPk_id,_tmpName,_tmpReminder_date,_tmpReminder_time,_tmpDate_time,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the earliest reminder strictly after currentTime, or null when there is none.
   */
  @Override
  public AppReminderModel getNextReminderByTime(String currentTime) {
    // Example: on one day, with rows at 09:00:00, 10:00:00 and 11:00:00 and currentTime at that
    // day's 10:00:00, the strict filter drops the first two rows and LIMIT 1 returns the 11:00:00
    // row.
    final String _sql = "SELECT * FROM AppReminderModel WHERE date_time > ? ORDER BY date_time ASC LIMIT 1";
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
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfPkId = _cursor.getColumnIndexOrThrow("pk_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfReminderDate = _cursor.getColumnIndexOrThrow("reminder_date");
      final int _cursorIndexOfReminderTime = _cursor.getColumnIndexOrThrow("reminder_time");
      final int _cursorIndexOfDateTime = _cursor.getColumnIndexOrThrow("date_time");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final AppReminderModel _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpPk_id;
        _tmpPk_id = _cursor.getString(_cursorIndexOfPkId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpReminder_date;
        _tmpReminder_date = _cursor.getString(_cursorIndexOfReminderDate);
        final String _tmpReminder_time;
        _tmpReminder_time = _cursor.getString(_cursorIndexOfReminderTime);
        final String _tmpDate_time;
        _tmpDate_time = _cursor.getString(_cursorIndexOfDateTime);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result = new AppReminderModel(_tmpId,_tmpUserId,_tmpType,_tmpPk_id,_tmpName,_tmpReminder_date,_tmpReminder_time,_tmpDate_time,_tmpStatus);
      } else {
        // This is null both when the table is empty and when every date_time is at or before
        // currentTime.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same filter and order as getNextReminderByTime, without the limit.
   */
  @Override
  public List<AppReminderModel> getReminderByDate(String currentTime) {
    // The whole ordered list is returned, so with many future reminders every matching row is read
    // into memory.
    final String _sql = "SELECT * FROM AppReminderModel WHERE date_time > ? ORDER BY date_time ASC";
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
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfPkId = _cursor.getColumnIndexOrThrow("pk_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfReminderDate = _cursor.getColumnIndexOrThrow("reminder_date");
      final int _cursorIndexOfReminderTime = _cursor.getColumnIndexOrThrow("reminder_time");
      final int _cursorIndexOfDateTime = _cursor.getColumnIndexOrThrow("date_time");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final List<AppReminderModel> _result = new ArrayList<AppReminderModel>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once, in date_time
      // order, and adds it to the list.
      while(_cursor.moveToNext()) {
        final AppReminderModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpPk_id;
        _tmpPk_id = _cursor.getString(_cursorIndexOfPkId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpReminder_date;
        _tmpReminder_date = _cursor.getString(_cursorIndexOfReminderDate);
        final String _tmpReminder_time;
        _tmpReminder_time = _cursor.getString(_cursorIndexOfReminderTime);
        final String _tmpDate_time;
        _tmpDate_time = _cursor.getString(_cursorIndexOfDateTime);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item = new AppReminderModel(_tmpId,_tmpUserId,_tmpType,_tmpPk_id,_tmpName,_tmpReminder_date,_tmpReminder_time,_tmpDate_time,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the status of the reminder of pk_id pkId due at dateTime, or null when there is none.
   */
  @Override
  public String getReminderStatus(String dateTime, String pkId) {
    // Both filters are exact, so dateTime must be in the same stored text form; a different format
    // or spacing finds no row.
    final String _sql = "SELECT status FROM AppReminderModel WHERE date_time = ? AND pk_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (dateTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateTime);
    }
    _argIndex = 2;
    if (pkId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pkId);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Index 0 is status, the only column selected, and if several rows match, the first the
        // cursor yields wins. A matching row whose status is NULL also returns null, so null
        // cannot tell a missing row from an empty status.
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
