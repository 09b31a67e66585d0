/*
 * Reads and writes the MediRemiModel, MedicineTimingsModel, StatusModel and MedicineDB tables of
 * the database passed to the constructor. The constructor builds one insert or update adapter per
 * entity and one reusable statement per fixed write, and the write methods borrow these instead of
 * compiling SQL on each call. Read methods bind their arguments into a pooled RoomSQLiteQuery,
 * walk the cursor and build each model from column positions looked up once per query. The three
 * methods returning EditMedicineReminderModel read medicine rows first, then call the private
 * relation helper to load all their timings with one IN query. A null argument is bound as SQL
 * NULL, and column = NULL never matches.
 */
package com.mitefen.android.MiteFenApplication.mvp.medication_reminder;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room DAO over the medicine tables. Each write runs in its own transaction, and every read closes
 * its cursor and releases its query in a finally block.
 */
@SuppressWarnings("unchecked")
public final class MediRemiDao_Impl implements MediRemiDao {
  /**
   * All adapters, statements and queries below run against this database, and it owns the
   * transactions that the write methods open.
   */
  private final RoomDatabase db;

  /**
   * Each insertion adapter holds one entity's INSERT text and binds a model's getters to its
   * numbered placeholders; built once here, it is reused on every call of the matching insert
   * method. This one serves insertTime.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMedicineTimingsModel;

  /**
   * Serves insert, which returns the new row id.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMediRemiModel;

  /**
   * Serves insertSatus, one row per call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStatusModel;

  /**
   * Serves insertMedicine for whole lists.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMedicineDB;

  /**
   * Serves updateData; finds each row by the model's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMediRemiModel;

  /**
   * Each SharedSQLiteStatement wraps one fixed write; a method acquires it, binds arguments, runs
   * it and releases it, so the compiled statement is reused across calls. This one sets a
   * medicine's status.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  /**
   * Shared statement behind delete(String); it removes from MediRemiModel only.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Shared statement behind deleteStatus, keyed on med_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteStatus;

  /**
   * Shared statement behind deleteTimings, keyed on med_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTimings;

  /**
   * Shared statement behind updateStatus; writes three status columns of one row.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  /**
   * Only stores the database and creates the adapters and statement holders; no SQL runs here,
   * since each holder compiles its query when it is first acquired.
   */
  public MediRemiDao_Impl(RoomDatabase db) {
    this.db = db;
    // Column order in the INSERT fixes the numbers used in bind: 1 id, 2 med_id, 3 time, 4
    // user_id, 5 day; a new column must be added to both in the same position.
    this.__insertionAdapterOfMedicineTimingsModel = new EntityInsertionAdapter<MedicineTimingsModel>(db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) makes an id of 0 reach SQLite as NULL instead of as the key 0. OR ABORT
        // makes a constraint clash throw, which ends the surrounding transaction without success.
        return "INSERT OR ABORT INTO `MedicineTimingsModel`(`id`,`med_id`,`time`,`user_id`,`day`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MedicineTimingsModel value) {
        // id and med_id come from primitive getters and are bound as they are; the three text
        // columns are checked first because bindString does not accept null, and a null value is
        // stored as NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMed_id());
        if (value.getTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTime());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUser_id());
        }
        if (value.getDay() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDay());
        }
      }
    };
    // Medicine-row insert; its twelve binds use the same getters in the same order as the first
    // twelve placeholders of the update adapter below, so a column change must be made in both.
    this.__insertionAdapterOfMediRemiModel = new EntityInsertionAdapter<MediRemiModel>(db) {
      @Override
      public String createQuery() {
        // Twelve placeholders in column order; bind below numbers them the same way, 1 for id
        // through 12 for status, so the two lists must change together.
        return "INSERT OR ABORT INTO `MediRemiModel`(`id`,`token`,`user_id`,`med_name`,`file`,`dosage`,`start_date`,`end_date`,`mobile_number`,`notes`,`reminder_for`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediRemiModel value) {
        // Only the id is bound without a null check; every other field is text and may be null.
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
        if (value.getMed_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMed_name());
        }
        if (value.getFile() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFile());
        }
        if (value.getDosage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDosage());
        }
        if (value.getStart_date() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStart_date());
        }
        if (value.getEnd_date() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEnd_date());
        }
        if (value.getMobile_number() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMobile_number());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNotes());
        }
        if (value.getReminder_for() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReminder_for());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStatus());
        }
      }
    };
    this.__insertionAdapterOfStatusModel = new EntityInsertionAdapter<StatusModel>(db) {
      @Override
      public String createQuery() {
        // Thirteen placeholders: id, user_id, med_name, med_id, dosage, date, time, file, notes,
        // status_time, status_date, status, notification; the binds below follow this list, not
        // the argument order of StatusModel's constructor.
        return "INSERT OR ABORT INTO `StatusModel`(`id`,`user_id`,`med_name`,`med_id`,`dosage`,`date`,`time`,`file`,`notes`,`status_time`,`status_date`,`status`,`notification`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StatusModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getUser_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUser_id());
        }
        if (value.getMed_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMed_name());
        }
        // med_id is bound with bindLong and no null check, unlike the text columns around it.
        stmt.bindLong(4, value.getMed_id());
        if (value.getDosage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDosage());
        }
        if (value.getDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate());
        }
        if (value.getTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTime());
        }
        if (value.getFile() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFile());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNotes());
        }
        if (value.getStatus_time() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatus_time());
        }
        if (value.getStatus_date() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStatus_date());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStatus());
        }
        if (value.getNotification() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNotification());
        }
      }
    };
    // Inserts the name-only medicine rows for insertMedicine; getAllMedicine reads the same two
    // columns back.
    this.__insertionAdapterOfMedicineDB = new EntityInsertionAdapter<MedicineDB>(db) {
      @Override
      public String createQuery() {
        // Only id and name; an id of 0 becomes NULL through nullif as in the other inserts.
        return "INSERT OR ABORT INTO `MedicineDB`(`id`,`name`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MedicineDB value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    // Full-row update for updateData; unlike the shared update statement further down, which
    // writes only status, this one writes every column.
    this.__updateAdapterOfMediRemiModel = new EntityDeletionOrUpdateAdapter<MediRemiModel>(db) {
      @Override
      public String createQuery() {
        // Rewrites all twelve columns, id included, of the row whose id equals placeholder 13.
        // Example: a model with id 7 and a new dosage overwrites row 7 with every field of the
        // model, so a field left null in the model becomes NULL in the row instead of keeping its
        // old value.
        return "UPDATE OR ABORT `MediRemiModel` SET `id` = ?,`token` = ?,`user_id` = ?,`med_name` = ?,`file` = ?,`dosage` = ?,`start_date` = ?,`end_date` = ?,`mobile_number` = ?,`notes` = ?,`reminder_for` = ?,`status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediRemiModel value) {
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
        if (value.getMed_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMed_name());
        }
        if (value.getFile() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFile());
        }
        if (value.getDosage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDosage());
        }
        if (value.getStart_date() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStart_date());
        }
        if (value.getEnd_date() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEnd_date());
        }
        if (value.getMobile_number() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMobile_number());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNotes());
        }
        if (value.getReminder_for() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReminder_for());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStatus());
        }
        // Placeholder 13 repeats getId() for the WHERE clause, so the row keeps its own id after
        // the update.
        stmt.bindLong(13, value.getId());
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Changes only status; every other column of the row is left as it was.
        final String _query = "UPDATE MediRemiModel SET status = ? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Removes the medicine row only; this statement touches no timing or status row.
        final String _query = "DELETE FROM MediRemiModel WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteStatus = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Matches med_id, not the status row's own id, so every status row of the medicine goes,
        // whatever its date.
        final String _query = "DELETE FROM StatusModel WHERE med_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTimings = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Matches med_id, so all timings of the medicine go at once.
        final String _query = "DELETE FROM MedicineTimingsModel  WHERE med_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Placeholder order is status, status_date, status_time, then id; updateStatus binds its
        // arguments to fit this order.
        final String _query = "UPDATE StatusModel SET status = ?, status_date = ?, status_time = ?  WHERE id = ? ";
        return _query;
      }
    };
  }

  /**
   * Adds a list of timing rows for one or more medicines through the timings adapter.
   */
  @Override
  public void insertTime(List<MedicineTimingsModel> medicineTimings) {
    // The whole list goes in under one transaction: if any row aborts, setTransactionSuccessful is
    // never reached and endTransaction in finally rolls back the rows already added. An empty list
    // inserts nothing.
    db.beginTransaction();
    try {
      __insertionAdapterOfMedicineTimingsModel.insert(medicineTimings);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Adds one medicine row and returns its id.
   */
  @Override
  public long insert(MediRemiModel medicine) {
    db.beginTransaction();
    try {
      // insertAndReturnId gives the rowid of the new MediRemiModel row, the value that timing and
      // status rows carry as med_id to refer to it; the return inside try still runs the finally
      // block, so the transaction ends before the caller gets the id.
      long _result = __insertionAdapterOfMediRemiModel.insertAndReturnId(medicine);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Adds one status row and returns its id.
   */
  @Override
  public long insertSatus(StatusModel statusModel) {
    db.beginTransaction();
    try {
      // Same pattern as insert; the id returned is the key that updateStatus and getStatus look
      // up.
      long _result = __insertionAdapterOfStatusModel.insertAndReturnId(statusModel);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Adds a list of name-only medicine rows.
   */
  @Override
  public void insertMedicine(List<MedicineDB> medicineDB) {
    db.beginTransaction();
    try {
      // A failing row rolls back the whole list, so the MedicineDB table never keeps part of one
      // call's list.
      __insertionAdapterOfMedicineDB.insert(medicineDB);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Rewrites whole medicine rows from the given models, matched by id.
   */
  @Override
  public void updateData(MediRemiModel... medicine) {
    db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per model in the array within this one transaction; a
      // model whose id matches no row changes nothing and raises no error, and a call with no
      // models updates nothing.
      __updateAdapterOfMediRemiModel.handleMultiple(medicine);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Sets the status of one medicine row, picked by id, through the shared statement.
   */
  @Override
  public void update(String id, String status) {
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, so it returns to its holder even when executeUpdateDelete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    db.beginTransaction();
    try {
      // Placeholder 1 is the new status and 2 is the id, the reverse of the parameter order. A
      // null id binds NULL, and id = NULL is never true in SQL, so nothing changes.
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
      // The count of changed rows that this returns is dropped, so the caller cannot learn whether
      // the id existed.
      _stmt.executeUpdateDelete();
      // Marked successful only after the statement ran without throwing; endTransaction in finally
      // then commits.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  /**
   * Removes one medicine row by id through the shared delete statement.
   */
  @Override
  public void delete(String id) {
    // Acquired outside the try, so a failure to acquire skips the finally; once acquired, it is
    // always released.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null id matches no row, so the call then deletes nothing.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Removes all status rows of one medicine.
   */
  @Override
  public void deleteStatus(Integer id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStatus.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null medicine id binds NULL and removes nothing.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        // The Integer is unboxed and bound as a long, matching the integer med_id values the
        // status adapter writes.
        _stmt.bindLong(_argIndex, id);
      }
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteStatus.release(_stmt);
    }
  }

  /**
   * Removes all timing rows of one medicine.
   */
  @Override
  public void deleteTimings(Integer medId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTimings.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null medId binds NULL; med_id = NULL is never true, so no timing row is removed.
      if (medId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, medId);
      }
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteTimings.release(_stmt);
    }
  }

  /**
   * Records a new status, with its date and time, on one status row.
   */
  @Override
  public void updateStatus(String id, String status, String statusDate, String statusTime) {
    // Arguments arrive as (id, status, statusDate, statusTime) and are bound to placeholders 4, 1,
    // 2 and 3 to fit the SQL; swapping two String arguments at a call site would still compile but
    // would write the wrong column.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      // status goes to placeholder 1 even though it is the second parameter.
      if (status == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, status);
      }
      _argIndex = 2;
      if (statusDate == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, statusDate);
      }
      _argIndex = 3;
      if (statusTime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, statusTime);
      }
      _argIndex = 4;
      // id is the first parameter but the last placeholder, the row selector in WHERE.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      // Only the row whose own id matches is changed; a status row for another time of the same
      // medicine is untouched.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  /**
   * Lists one user's medicines for one token, reading every column of each row into a
   * MediRemiModel; no timings are read.
   */
  @Override
  public List<MediRemiModel> getAll(String userId, String token) {
    // Both user_id and token must match; rows come highest id first, so stored ids 3, 8 and 5
    // return as 8, 5, 3. A null argument matches nothing and yields an empty list, never null.
    final String _sql = "SELECT * FROM MediRemiModel WHERE user_id = ? AND token = ? ORDER BY id DESC";
    // acquire takes a pooled query object sized for two arguments; the release in finally hands it
    // back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (token == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, token);
    }
    // The query runs on the calling thread; the builder in MediRemiDB allows this on the main
    // thread.
    final Cursor _cursor = db.query(_statement);
    try {
      // Positions are looked up once before the loop; getColumnIndexOrThrow throws if SELECT *
      // stops returning one of these names.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfMedName = _cursor.getColumnIndexOrThrow("med_name");
      final int _cursorIndexOfFile = _cursor.getColumnIndexOrThrow("file");
      final int _cursorIndexOfDosage = _cursor.getColumnIndexOrThrow("dosage");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("start_date");
      final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("end_date");
      final int _cursorIndexOfMobileNumber = _cursor.getColumnIndexOrThrow("mobile_number");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfReminderFor = _cursor.getColumnIndexOrThrow("reminder_for");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      // Sized to the row count so the list never has to grow while the loop adds items.
      final List<MediRemiModel> _result = new ArrayList<MediRemiModel>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every row once and an empty
      // cursor skips it.
      while(_cursor.moveToNext()) {
        final MediRemiModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpMed_name;
        _tmpMed_name = _cursor.getString(_cursorIndexOfMedName);
        final String _tmpFile;
        _tmpFile = _cursor.getString(_cursorIndexOfFile);
        final String _tmpDosage;
        _tmpDosage = _cursor.getString(_cursorIndexOfDosage);
        final String _tmpStart_date;
        _tmpStart_date = _cursor.getString(_cursorIndexOfStartDate);
        final String _tmpEnd_date;
        _tmpEnd_date = _cursor.getString(_cursorIndexOfEndDate);
        final String _tmpMobile_number;
        _tmpMobile_number = _cursor.getString(_cursorIndexOfMobileNumber);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        final String _tmpReminder_for;
        _tmpReminder_for = _cursor.getString(_cursorIndexOfReminderFor);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        // MediRemiModel's constructor takes the twelve values in column order, so these locals
        // line up with the insert adapter's placeholders.
        _item = new MediRemiModel(_tmpId,_tmpToken,_tmpUser_id,_tmpMed_name,_tmpFile,_tmpDosage,_tmpStart_date,_tmpEnd_date,_tmpMobile_number,_tmpNotes,_tmpReminder_for,_tmpStatus);
        _result.add(_item);
      }
      // Returned inside try; the finally block closes the cursor and releases the query before the
      // caller receives the list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the name-only medicine table that insertMedicine fills; each row becomes a MedicineDB
   * built from id and name.
   */
  @Override
  public List<MedicineDB> getAllMedicine() {
    // No WHERE and no ORDER BY: every MedicineDB row, in whatever order SQLite returns them; an
    // empty table gives an empty list.
    final String _sql = "SELECT * FROM MedicineDB";
    // Zero arguments, so no bind step runs before the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final List<MedicineDB> _result = new ArrayList<MedicineDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MedicineDB _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item = new MedicineDB(_tmpId,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fetches one medicine by token with every column filled; no timings are attached.
   */
  @Override
  public MediRemiModel getRemiMedicine(String token) {
    // Matches on token alone, across all users; when several rows share the token only the first
    // row the cursor yields is returned.
    final String _sql = "SELECT * FROM MediRemiModel WHERE token = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null token binds NULL and matches no row, so the result is null.
    if (token == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, token);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfMedName = _cursor.getColumnIndexOrThrow("med_name");
      final int _cursorIndexOfFile = _cursor.getColumnIndexOrThrow("file");
      final int _cursorIndexOfDosage = _cursor.getColumnIndexOrThrow("dosage");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("start_date");
      final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("end_date");
      final int _cursorIndexOfMobileNumber = _cursor.getColumnIndexOrThrow("mobile_number");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfReminderFor = _cursor.getColumnIndexOrThrow("reminder_for");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final MediRemiModel _result;
      // moveToFirst returns false on an empty cursor, which is the only path to a null result.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpMed_name;
        _tmpMed_name = _cursor.getString(_cursorIndexOfMedName);
        final String _tmpFile;
        _tmpFile = _cursor.getString(_cursorIndexOfFile);
        final String _tmpDosage;
        _tmpDosage = _cursor.getString(_cursorIndexOfDosage);
        final String _tmpStart_date;
        _tmpStart_date = _cursor.getString(_cursorIndexOfStartDate);
        final String _tmpEnd_date;
        _tmpEnd_date = _cursor.getString(_cursorIndexOfEndDate);
        final String _tmpMobile_number;
        _tmpMobile_number = _cursor.getString(_cursorIndexOfMobileNumber);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        final String _tmpReminder_for;
        _tmpReminder_for = _cursor.getString(_cursorIndexOfReminderFor);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result = new MediRemiModel(_tmpId,_tmpToken,_tmpUser_id,_tmpMed_name,_tmpFile,_tmpDosage,_tmpStart_date,_tmpEnd_date,_tmpMobile_number,_tmpNotes,_tmpReminder_for,_tmpStatus);
      } else {
        // Null, not an empty model, when no row has the token; callers have to check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads timing rows for one medicine directly, without the relation helper, and also filters on
   * user_id, which the helper does not.
   */
  @Override
  public List<MedicineTimingsModel> getAllTimings(String userId, String medId) {
    // medId arrives as a String and is bound as text against med_id; both it and userId must
    // match, so timings stored under another user_id are left out, and rows come in no fixed
    // order.
    final String _sql = "SELECT * FROM MedicineTimingsModel WHERE user_id = ? AND med_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (medId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, medId);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMedId = _cursor.getColumnIndexOrThrow("med_id");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
      final List<MedicineTimingsModel> _result = new ArrayList<MedicineTimingsModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MedicineTimingsModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpMed_id;
        _tmpMed_id = _cursor.getInt(_cursorIndexOfMedId);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpDay;
        _tmpDay = _cursor.getString(_cursorIndexOfDay);
        // The constructor takes (id, med_id, time, user_id, day), the same order as the columns.
        _item = new MedicineTimingsModel(_tmpId,_tmpMed_id,_tmpTime,_tmpUser_id,_tmpDay);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the user's medicines whose end_date is not before currentDate, each wrapped with its
   * timings: one query reads the medicine rows, then the relation helper loads all their timings
   * with a second query.
   */
  @Override
  public List<EditMedicineReminderModel> getFutureMedicineReminders(String userId, String currentDate) {
    // Ten columns are selected and the lookups below ask only for these. end_date >= ? compares
    // text, so the result follows string order, in which "10" sorts before "9" because "1" is less
    // than "9"; a NULL end_date fails the test and the row is left out.
    final String _sql = "SELECT id,med_name,start_date,end_date,dosage,mobile_number,reminder_for,notes,status,token FROM MediRemiModel WHERE user_id = ? AND end_date >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (currentDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      // currentDate must be in the same text format as the stored end_date values, since the
      // comparison orders them character by character.
      _statement.bindString(_argIndex, currentDate);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
      final int _cursorIndexOfMedName = _cursor.getColumnIndexOrThrow("med_name");
      final int _cursorIndexOfDosage = _cursor.getColumnIndexOrThrow("dosage");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("start_date");
      final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("end_date");
      final int _cursorIndexOfMobileNumber = _cursor.getColumnIndexOrThrow("mobile_number");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfReminderFor = _cursor.getColumnIndexOrThrow("reminder_for");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      // Maps each medicine id to the list that will hold its timings; the same list object also
      // goes into the result item, so the relation helper fills the items by filling this map.
      final ArrayMap<Long, ArrayList<MedicineTimingsModel>> _collectionTimingsModels = new ArrayMap<Long, ArrayList<MedicineTimingsModel>>();
      final List<EditMedicineReminderModel> _result = new ArrayList<EditMedicineReminderModel>(_cursor.getCount());
      // Each row becomes one EditMedicineReminderModel whose timing list starts empty.
      while(_cursor.moveToNext()) {
        final EditMedicineReminderModel _item;
        final MediRemiModel _tmpMediRemiModel;
        // user_id and file are not in this query's column list, so they stay null.
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        final String _tmpUser_id;
        _tmpUser_id = null;
        final String _tmpMed_name;
        _tmpMed_name = _cursor.getString(_cursorIndexOfMedName);
        final String _tmpFile;
        _tmpFile = null;
        final String _tmpDosage;
        _tmpDosage = _cursor.getString(_cursorIndexOfDosage);
        final String _tmpStart_date;
        _tmpStart_date = _cursor.getString(_cursorIndexOfStartDate);
        final String _tmpEnd_date;
        _tmpEnd_date = _cursor.getString(_cursorIndexOfEndDate);
        final String _tmpMobile_number;
        _tmpMobile_number = _cursor.getString(_cursorIndexOfMobileNumber);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        final String _tmpReminder_for;
        _tmpReminder_for = _cursor.getString(_cursorIndexOfReminderFor);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _tmpMediRemiModel = new MediRemiModel(_tmpId,_tmpToken,_tmpUser_id,_tmpMed_name,_tmpFile,_tmpDosage,_tmpStart_date,_tmpEnd_date,_tmpMobile_number,_tmpNotes,_tmpReminder_for,_tmpStatus);
        // The id is read again as a long, the key type the relation helper binds to med_id.
        final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
        ArrayList<MedicineTimingsModel> _tmpTimingsModelsCollection = _collectionTimingsModels.get(_tmpKey);
        // A second row with an id already seen reuses that list, so two items would share one
        // timing list instead of each getting its own.
        if(_tmpTimingsModelsCollection == null) {
          _tmpTimingsModelsCollection = new ArrayList<MedicineTimingsModel>();
          _collectionTimingsModels.put(_tmpKey, _tmpTimingsModelsCollection);
        }
        // Built through setters; the timing list set here is the map's list, still empty until the
        // helper runs.
        _item = new EditMedicineReminderModel();
        _item.setMediRemiModel(_tmpMediRemiModel);
        _item.setTimingsModels(_tmpTimingsModelsCollection);
        _result.add(_item);
      }
      // Runs after the loop because it needs every key to load all timings in one query; returning
      // before this call would hand back items whose timing lists are still empty.
      __fetchRelationshipMedicineTimingsModelAscomMitefenAndroidMiteFenApplicationMvpMedicationReminderMedicineTimingsModel(_collectionTimingsModels);
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the user's medicines whose end_date is blank or the word Continuous, each with its
   * timings, built in the same two steps as getFutureMedicineReminders.
   */
  @Override
  public List<EditMedicineReminderModel> getTodayMedicineReminders(String userId) {
    // end_date must equal '' or 'Continuous' exactly, and SQLite's default text equality is
    // case-sensitive, so "continuous" or a NULL end_date is not returned; no date is compared
    // here.
    final String _sql = "SELECT id,med_name,start_date,end_date,dosage,mobile_number,reminder_for,notes,status,token FROM MediRemiModel WHERE user_id = ? AND (end_date = '' OR end_date = 'Continuous')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
      final int _cursorIndexOfMedName = _cursor.getColumnIndexOrThrow("med_name");
      final int _cursorIndexOfDosage = _cursor.getColumnIndexOrThrow("dosage");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("start_date");
      final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("end_date");
      final int _cursorIndexOfMobileNumber = _cursor.getColumnIndexOrThrow("mobile_number");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfReminderFor = _cursor.getColumnIndexOrThrow("reminder_for");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      // Keyed and filled the same way as in getFutureMedicineReminders.
      final ArrayMap<Long, ArrayList<MedicineTimingsModel>> _collectionTimingsModels = new ArrayMap<Long, ArrayList<MedicineTimingsModel>>();
      final List<EditMedicineReminderModel> _result = new ArrayList<EditMedicineReminderModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EditMedicineReminderModel _item;
        final MediRemiModel _tmpMediRemiModel;
        // user_id and file are not in this query's column list, so they stay null.
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        final String _tmpUser_id;
        _tmpUser_id = null;
        final String _tmpMed_name;
        _tmpMed_name = _cursor.getString(_cursorIndexOfMedName);
        final String _tmpFile;
        _tmpFile = null;
        final String _tmpDosage;
        _tmpDosage = _cursor.getString(_cursorIndexOfDosage);
        final String _tmpStart_date;
        _tmpStart_date = _cursor.getString(_cursorIndexOfStartDate);
        final String _tmpEnd_date;
        _tmpEnd_date = _cursor.getString(_cursorIndexOfEndDate);
        final String _tmpMobile_number;
        _tmpMobile_number = _cursor.getString(_cursorIndexOfMobileNumber);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        final String _tmpReminder_for;
        _tmpReminder_for = _cursor.getString(_cursorIndexOfReminderFor);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _tmpMediRemiModel = new MediRemiModel(_tmpId,_tmpToken,_tmpUser_id,_tmpMed_name,_tmpFile,_tmpDosage,_tmpStart_date,_tmpEnd_date,_tmpMobile_number,_tmpNotes,_tmpReminder_for,_tmpStatus);
        final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
        ArrayList<MedicineTimingsModel> _tmpTimingsModelsCollection = _collectionTimingsModels.get(_tmpKey);
        if(_tmpTimingsModelsCollection == null) {
          _tmpTimingsModelsCollection = new ArrayList<MedicineTimingsModel>();
          _collectionTimingsModels.put(_tmpKey, _tmpTimingsModelsCollection);
        }
        // The item gets the map's list, which the helper fills after the loop.
        _item = new EditMedicineReminderModel();
        _item.setMediRemiModel(_tmpMediRemiModel);
        _item.setTimingsModels(_tmpTimingsModelsCollection);
        _result.add(_item);
      }
      // With no matching rows the map is empty and the helper returns without querying.
      __fetchRelationshipMedicineTimingsModelAscomMitefenAndroidMiteFenApplicationMvpMedicationReminderMedicineTimingsModel(_collectionTimingsModels);
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads one medicine by id with its timings attached.
   */
  @Override
  public EditMedicineReminderModel getMedicineDetailsToEdit(String id) {
    // Same row as getMedicineById, but wrapped with its timings; unlike the two list queries this
    // one selects every column, so user_id and file are filled.
    final String _sql = "SELECT * FROM MediRemiModel WHERE id = ?";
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
      final int _cursorIndexOfMedName = _cursor.getColumnIndexOrThrow("med_name");
      final int _cursorIndexOfFile = _cursor.getColumnIndexOrThrow("file");
      final int _cursorIndexOfDosage = _cursor.getColumnIndexOrThrow("dosage");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("start_date");
      final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("end_date");
      final int _cursorIndexOfMobileNumber = _cursor.getColumnIndexOrThrow("mobile_number");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfReminderFor = _cursor.getColumnIndexOrThrow("reminder_for");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      // Holds at most one key, since only the first row is read.
      final ArrayMap<Long, ArrayList<MedicineTimingsModel>> _collectionTimingsModels = new ArrayMap<Long, ArrayList<MedicineTimingsModel>>();
      final EditMedicineReminderModel _result;
      // Only the first row is used; null when no row has this id.
      if(_cursor.moveToFirst()) {
        final MediRemiModel _tmpMediRemiModel;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpMed_name;
        _tmpMed_name = _cursor.getString(_cursorIndexOfMedName);
        final String _tmpFile;
        _tmpFile = _cursor.getString(_cursorIndexOfFile);
        final String _tmpDosage;
        _tmpDosage = _cursor.getString(_cursorIndexOfDosage);
        final String _tmpStart_date;
        _tmpStart_date = _cursor.getString(_cursorIndexOfStartDate);
        final String _tmpEnd_date;
        _tmpEnd_date = _cursor.getString(_cursorIndexOfEndDate);
        final String _tmpMobile_number;
        _tmpMobile_number = _cursor.getString(_cursorIndexOfMobileNumber);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        final String _tmpReminder_for;
        _tmpReminder_for = _cursor.getString(_cursorIndexOfReminderFor);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _tmpMediRemiModel = new MediRemiModel(_tmpId,_tmpToken,_tmpUser_id,_tmpMed_name,_tmpFile,_tmpDosage,_tmpStart_date,_tmpEnd_date,_tmpMobile_number,_tmpNotes,_tmpReminder_for,_tmpStatus);
        // Key read as a long from the id column, matching the long med_id values the helper binds.
        final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
        ArrayList<MedicineTimingsModel> _tmpTimingsModelsCollection = _collectionTimingsModels.get(_tmpKey);
        if(_tmpTimingsModelsCollection == null) {
          _tmpTimingsModelsCollection = new ArrayList<MedicineTimingsModel>();
          _collectionTimingsModels.put(_tmpKey, _tmpTimingsModelsCollection);
        }
        _result = new EditMedicineReminderModel();
        _result.setMediRemiModel(_tmpMediRemiModel);
        _result.setTimingsModels(_tmpTimingsModelsCollection);
      } else {
        _result = null;
      }
      // Called on both branches; after the null branch the map is empty and the helper returns at
      // once.
      __fetchRelationshipMedicineTimingsModelAscomMitefenAndroidMiteFenApplicationMvpMedicationReminderMedicineTimingsModel(_collectionTimingsModels);
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads status rows within a date window into StatusModel items, every column filled.
   */
  @Override
  public List<StatusModel> getMedicineStatus(String startDate, String endDate) {
    // BETWEEN includes both ends and compares text: with startDate "a" and endDate "c", dates "a",
    // "b" and "c" all match. There is no user filter, so rows of every user come back, sorted by
    // med_id; a null bound on either side matches nothing.
    final String _sql = "SELECT * FROM StatusModel WHERE date BETWEEN ?  AND ? ORDER BY med_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 2;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfMedName = _cursor.getColumnIndexOrThrow("med_name");
      final int _cursorIndexOfMedId = _cursor.getColumnIndexOrThrow("med_id");
      final int _cursorIndexOfDosage = _cursor.getColumnIndexOrThrow("dosage");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfFile = _cursor.getColumnIndexOrThrow("file");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfStatusTime = _cursor.getColumnIndexOrThrow("status_time");
      final int _cursorIndexOfStatusDate = _cursor.getColumnIndexOrThrow("status_date");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfNotification = _cursor.getColumnIndexOrThrow("notification");
      final List<StatusModel> _result = new ArrayList<StatusModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StatusModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpMed_name;
        _tmpMed_name = _cursor.getString(_cursorIndexOfMedName);
        final int _tmpMed_id;
        _tmpMed_id = _cursor.getInt(_cursorIndexOfMedId);
        final String _tmpDosage;
        _tmpDosage = _cursor.getString(_cursorIndexOfDosage);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        final String _tmpFile;
        _tmpFile = _cursor.getString(_cursorIndexOfFile);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        final String _tmpStatus_time;
        _tmpStatus_time = _cursor.getString(_cursorIndexOfStatusTime);
        final String _tmpStatus_date;
        _tmpStatus_date = _cursor.getString(_cursorIndexOfStatusDate);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpNotification;
        _tmpNotification = _cursor.getString(_cursorIndexOfNotification);
        // StatusModel's constructor takes med_id after dosage and notification before file, unlike
        // the column order; each local is filled by column name, so this argument list alone ties
        // values to fields.
        _item = new StatusModel(_tmpId,_tmpUser_id,_tmpMed_name,_tmpDosage,_tmpMed_id,_tmpDate,_tmpTime,_tmpNotification,_tmpFile,_tmpNotes,_tmpStatus_time,_tmpStatus_date,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one medicine by name for one user, every column filled.
   */
  @Override
  public MediRemiModel getMedicineDetails(String med_name, String userId) {
    // Exact match on med_name and user_id; if the user has two rows with the same name only the
    // first the cursor yields is returned, and null if none.
    final String _sql = "SELECT * FROM MediRemiModel WHERE med_name = ? and user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null med_name or userId binds NULL and gives a null result.
    if (med_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, med_name);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfMedName = _cursor.getColumnIndexOrThrow("med_name");
      final int _cursorIndexOfFile = _cursor.getColumnIndexOrThrow("file");
      final int _cursorIndexOfDosage = _cursor.getColumnIndexOrThrow("dosage");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("start_date");
      final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("end_date");
      final int _cursorIndexOfMobileNumber = _cursor.getColumnIndexOrThrow("mobile_number");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfReminderFor = _cursor.getColumnIndexOrThrow("reminder_for");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final MediRemiModel _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpMed_name;
        _tmpMed_name = _cursor.getString(_cursorIndexOfMedName);
        final String _tmpFile;
        _tmpFile = _cursor.getString(_cursorIndexOfFile);
        final String _tmpDosage;
        _tmpDosage = _cursor.getString(_cursorIndexOfDosage);
        final String _tmpStart_date;
        _tmpStart_date = _cursor.getString(_cursorIndexOfStartDate);
        final String _tmpEnd_date;
        _tmpEnd_date = _cursor.getString(_cursorIndexOfEndDate);
        final String _tmpMobile_number;
        _tmpMobile_number = _cursor.getString(_cursorIndexOfMobileNumber);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        final String _tmpReminder_for;
        _tmpReminder_for = _cursor.getString(_cursorIndexOfReminderFor);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result = new MediRemiModel(_tmpId,_tmpToken,_tmpUser_id,_tmpMed_name,_tmpFile,_tmpDosage,_tmpStart_date,_tmpEnd_date,_tmpMobile_number,_tmpNotes,_tmpReminder_for,_tmpStatus);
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
   * Fetches one status row by its own id, date and time.
   */
  @Override
  public StatusModel getStatus(Integer id, String date, String time) {
    // The id is the status row's own key, not med_id; TIME names the time column because SQL
    // identifiers ignore case. All three must match or the result is null.
    final String _sql = "SELECT * FROM StatusModel WHERE id = ? AND date = ? AND TIME = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Integer id bound as a long; a null id binds NULL and matches nothing.
      _statement.bindLong(_argIndex, id);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 3;
    if (time == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, time);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfMedName = _cursor.getColumnIndexOrThrow("med_name");
      final int _cursorIndexOfMedId = _cursor.getColumnIndexOrThrow("med_id");
      final int _cursorIndexOfDosage = _cursor.getColumnIndexOrThrow("dosage");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfFile = _cursor.getColumnIndexOrThrow("file");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfStatusTime = _cursor.getColumnIndexOrThrow("status_time");
      final int _cursorIndexOfStatusDate = _cursor.getColumnIndexOrThrow("status_date");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfNotification = _cursor.getColumnIndexOrThrow("notification");
      final StatusModel _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpMed_name;
        _tmpMed_name = _cursor.getString(_cursorIndexOfMedName);
        final int _tmpMed_id;
        _tmpMed_id = _cursor.getInt(_cursorIndexOfMedId);
        final String _tmpDosage;
        _tmpDosage = _cursor.getString(_cursorIndexOfDosage);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        final String _tmpFile;
        _tmpFile = _cursor.getString(_cursorIndexOfFile);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        final String _tmpStatus_time;
        _tmpStatus_time = _cursor.getString(_cursorIndexOfStatusTime);
        final String _tmpStatus_date;
        _tmpStatus_date = _cursor.getString(_cursorIndexOfStatusDate);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpNotification;
        _tmpNotification = _cursor.getString(_cursorIndexOfNotification);
        _result = new StatusModel(_tmpId,_tmpUser_id,_tmpMed_name,_tmpDosage,_tmpMed_id,_tmpDate,_tmpTime,_tmpNotification,_tmpFile,_tmpNotes,_tmpStatus_time,_tmpStatus_date,_tmpStatus);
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
   * Lists all of one user's status rows in time order.
   */
  @Override
  public List<StatusModel> getCurrentMedicineStatus(String userId) {
    // Sorted by date then time as text: on the same date "08:00" comes before "20:00", but "9:00"
    // would come after "10:00".
    final String _sql = "SELECT * FROM StatusModel WHERE user_id = ? ORDER BY date, time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId matches no row, giving an empty list.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfMedName = _cursor.getColumnIndexOrThrow("med_name");
      final int _cursorIndexOfMedId = _cursor.getColumnIndexOrThrow("med_id");
      final int _cursorIndexOfDosage = _cursor.getColumnIndexOrThrow("dosage");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfFile = _cursor.getColumnIndexOrThrow("file");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfStatusTime = _cursor.getColumnIndexOrThrow("status_time");
      final int _cursorIndexOfStatusDate = _cursor.getColumnIndexOrThrow("status_date");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfNotification = _cursor.getColumnIndexOrThrow("notification");
      final List<StatusModel> _result = new ArrayList<StatusModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StatusModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpMed_name;
        _tmpMed_name = _cursor.getString(_cursorIndexOfMedName);
        final int _tmpMed_id;
        _tmpMed_id = _cursor.getInt(_cursorIndexOfMedId);
        final String _tmpDosage;
        _tmpDosage = _cursor.getString(_cursorIndexOfDosage);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        final String _tmpFile;
        _tmpFile = _cursor.getString(_cursorIndexOfFile);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        final String _tmpStatus_time;
        _tmpStatus_time = _cursor.getString(_cursorIndexOfStatusTime);
        final String _tmpStatus_date;
        _tmpStatus_date = _cursor.getString(_cursorIndexOfStatusDate);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpNotification;
        _tmpNotification = _cursor.getString(_cursorIndexOfNotification);
        _item = new StatusModel(_tmpId,_tmpUser_id,_tmpMed_name,_tmpDosage,_tmpMed_id,_tmpDate,_tmpTime,_tmpNotification,_tmpFile,_tmpNotes,_tmpStatus_time,_tmpStatus_date,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists every row of the status table.
   */
  @Override
  public List<StatusModel> getAllStatus() {
    // Every status row of every user, in no fixed order; an empty table gives an empty list.
    final String _sql = "SELECT * FROM StatusModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfMedName = _cursor.getColumnIndexOrThrow("med_name");
      final int _cursorIndexOfMedId = _cursor.getColumnIndexOrThrow("med_id");
      final int _cursorIndexOfDosage = _cursor.getColumnIndexOrThrow("dosage");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfFile = _cursor.getColumnIndexOrThrow("file");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfStatusTime = _cursor.getColumnIndexOrThrow("status_time");
      final int _cursorIndexOfStatusDate = _cursor.getColumnIndexOrThrow("status_date");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfNotification = _cursor.getColumnIndexOrThrow("notification");
      final List<StatusModel> _result = new ArrayList<StatusModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StatusModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpMed_name;
        _tmpMed_name = _cursor.getString(_cursorIndexOfMedName);
        final int _tmpMed_id;
        _tmpMed_id = _cursor.getInt(_cursorIndexOfMedId);
        final String _tmpDosage;
        _tmpDosage = _cursor.getString(_cursorIndexOfDosage);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        final String _tmpFile;
        _tmpFile = _cursor.getString(_cursorIndexOfFile);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        final String _tmpStatus_time;
        _tmpStatus_time = _cursor.getString(_cursorIndexOfStatusTime);
        final String _tmpStatus_date;
        _tmpStatus_date = _cursor.getString(_cursorIndexOfStatusDate);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpNotification;
        _tmpNotification = _cursor.getString(_cursorIndexOfNotification);
        _item = new StatusModel(_tmpId,_tmpUser_id,_tmpMed_name,_tmpDosage,_tmpMed_id,_tmpDate,_tmpTime,_tmpNotification,_tmpFile,_tmpNotes,_tmpStatus_time,_tmpStatus_date,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Gives one status row per date for a medicine; no adherence figure is computed here, only the
   * rows a caller counts.
   */
  @Override
  public List<StatusModel> calcAdherence(Integer medId) {
    // GROUP BY date gives one row per distinct date of this medicine; the other columns are not
    // aggregated, so SQLite takes them from one row of that date's group. Two status rows on each
    // of three dates return three items, so the list size counts dates, not doses.
    final String _sql = "SELECT * FROM StatusModel WHERE med_id = ? GROUP BY date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (medId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // A null medId gives an empty list, so the caller sees zero dates rather than an error.
      _statement.bindLong(_argIndex, medId);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfMedName = _cursor.getColumnIndexOrThrow("med_name");
      final int _cursorIndexOfMedId = _cursor.getColumnIndexOrThrow("med_id");
      final int _cursorIndexOfDosage = _cursor.getColumnIndexOrThrow("dosage");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfFile = _cursor.getColumnIndexOrThrow("file");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfStatusTime = _cursor.getColumnIndexOrThrow("status_time");
      final int _cursorIndexOfStatusDate = _cursor.getColumnIndexOrThrow("status_date");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfNotification = _cursor.getColumnIndexOrThrow("notification");
      final List<StatusModel> _result = new ArrayList<StatusModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StatusModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpMed_name;
        _tmpMed_name = _cursor.getString(_cursorIndexOfMedName);
        final int _tmpMed_id;
        _tmpMed_id = _cursor.getInt(_cursorIndexOfMedId);
        final String _tmpDosage;
        _tmpDosage = _cursor.getString(_cursorIndexOfDosage);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        final String _tmpFile;
        _tmpFile = _cursor.getString(_cursorIndexOfFile);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        final String _tmpStatus_time;
        _tmpStatus_time = _cursor.getString(_cursorIndexOfStatusTime);
        final String _tmpStatus_date;
        _tmpStatus_date = _cursor.getString(_cursorIndexOfStatusDate);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpNotification;
        _tmpNotification = _cursor.getString(_cursorIndexOfNotification);
        // Each item is one row standing for its date, not a sum over that date's rows.
        _item = new StatusModel(_tmpId,_tmpUser_id,_tmpMed_name,_tmpDosage,_tmpMed_id,_tmpDate,_tmpTime,_tmpNotification,_tmpFile,_tmpNotes,_tmpStatus_time,_tmpStatus_date,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists one user's status rows for one medicine name, newest id first.
   */
  @Override
  public List<StatusModel> getCurrentMaxMedicineStatus(String userId, String medName) {
    // Matches med_name text, not med_id: element 0 is the row with the largest id, and an empty
    // list means the medicine has no status rows for that user.
    final String _sql = "SELECT * FROM StatusModel WHERE user_id = ? AND med_name = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (medName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, medName);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfMedName = _cursor.getColumnIndexOrThrow("med_name");
      final int _cursorIndexOfMedId = _cursor.getColumnIndexOrThrow("med_id");
      final int _cursorIndexOfDosage = _cursor.getColumnIndexOrThrow("dosage");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfFile = _cursor.getColumnIndexOrThrow("file");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfStatusTime = _cursor.getColumnIndexOrThrow("status_time");
      final int _cursorIndexOfStatusDate = _cursor.getColumnIndexOrThrow("status_date");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfNotification = _cursor.getColumnIndexOrThrow("notification");
      final List<StatusModel> _result = new ArrayList<StatusModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StatusModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpMed_name;
        _tmpMed_name = _cursor.getString(_cursorIndexOfMedName);
        final int _tmpMed_id;
        _tmpMed_id = _cursor.getInt(_cursorIndexOfMedId);
        final String _tmpDosage;
        _tmpDosage = _cursor.getString(_cursorIndexOfDosage);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        final String _tmpFile;
        _tmpFile = _cursor.getString(_cursorIndexOfFile);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        final String _tmpStatus_time;
        _tmpStatus_time = _cursor.getString(_cursorIndexOfStatusTime);
        final String _tmpStatus_date;
        _tmpStatus_date = _cursor.getString(_cursorIndexOfStatusDate);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpNotification;
        _tmpNotification = _cursor.getString(_cursorIndexOfNotification);
        _item = new StatusModel(_tmpId,_tmpUser_id,_tmpMed_name,_tmpDosage,_tmpMed_id,_tmpDate,_tmpTime,_tmpNotification,_tmpFile,_tmpNotes,_tmpStatus_time,_tmpStatus_date,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fetches at most one status row for a medicine on one date for one user.
   */
  @Override
  public StatusModel getMedStatusForDate(Integer medId, String date, String userId) {
    // With med_id, date and user_id all fixed, GROUP BY date leaves at most one group, so the
    // cursor holds at most one row whose non-date columns come from one of that date's rows; null
    // when there is no row for that date and user.
    final String _sql = "SELECT * FROM StatusModel WHERE med_id = ? AND date = ? and user_id=? GROUP BY date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (medId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, medId);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 3;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfMedName = _cursor.getColumnIndexOrThrow("med_name");
      final int _cursorIndexOfMedId = _cursor.getColumnIndexOrThrow("med_id");
      final int _cursorIndexOfDosage = _cursor.getColumnIndexOrThrow("dosage");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfFile = _cursor.getColumnIndexOrThrow("file");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfStatusTime = _cursor.getColumnIndexOrThrow("status_time");
      final int _cursorIndexOfStatusDate = _cursor.getColumnIndexOrThrow("status_date");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfNotification = _cursor.getColumnIndexOrThrow("notification");
      final StatusModel _result;
      // moveToFirst is enough because the grouping leaves at most one row.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpMed_name;
        _tmpMed_name = _cursor.getString(_cursorIndexOfMedName);
        final int _tmpMed_id;
        _tmpMed_id = _cursor.getInt(_cursorIndexOfMedId);
        final String _tmpDosage;
        _tmpDosage = _cursor.getString(_cursorIndexOfDosage);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        final String _tmpFile;
        _tmpFile = _cursor.getString(_cursorIndexOfFile);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        final String _tmpStatus_time;
        _tmpStatus_time = _cursor.getString(_cursorIndexOfStatusTime);
        final String _tmpStatus_date;
        _tmpStatus_date = _cursor.getString(_cursorIndexOfStatusDate);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpNotification;
        _tmpNotification = _cursor.getString(_cursorIndexOfNotification);
        _result = new StatusModel(_tmpId,_tmpUser_id,_tmpMed_name,_tmpDosage,_tmpMed_id,_tmpDate,_tmpTime,_tmpNotification,_tmpFile,_tmpNotes,_tmpStatus_time,_tmpStatus_date,_tmpStatus);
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
   * Returns the first date group of a medicine's status rows as a list.
   */
  @Override
  public List<StatusModel> calcGroupAdherence(Integer medId) {
    // Same grouping as calcAdherence, but LIMIT 1 keeps only the first group, so the list has zero
    // or one element however many dates exist.
    final String _sql = "SELECT * FROM StatusModel WHERE med_id = ? GROUP BY date LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (medId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, medId);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfMedName = _cursor.getColumnIndexOrThrow("med_name");
      final int _cursorIndexOfMedId = _cursor.getColumnIndexOrThrow("med_id");
      final int _cursorIndexOfDosage = _cursor.getColumnIndexOrThrow("dosage");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfFile = _cursor.getColumnIndexOrThrow("file");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfStatusTime = _cursor.getColumnIndexOrThrow("status_time");
      final int _cursorIndexOfStatusDate = _cursor.getColumnIndexOrThrow("status_date");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfNotification = _cursor.getColumnIndexOrThrow("notification");
      // getCount is 0 or 1 here because of LIMIT 1.
      final List<StatusModel> _result = new ArrayList<StatusModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StatusModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpMed_name;
        _tmpMed_name = _cursor.getString(_cursorIndexOfMedName);
        final int _tmpMed_id;
        _tmpMed_id = _cursor.getInt(_cursorIndexOfMedId);
        final String _tmpDosage;
        _tmpDosage = _cursor.getString(_cursorIndexOfDosage);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        final String _tmpFile;
        _tmpFile = _cursor.getString(_cursorIndexOfFile);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        final String _tmpStatus_time;
        _tmpStatus_time = _cursor.getString(_cursorIndexOfStatusTime);
        final String _tmpStatus_date;
        _tmpStatus_date = _cursor.getString(_cursorIndexOfStatusDate);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpNotification;
        _tmpNotification = _cursor.getString(_cursorIndexOfNotification);
        _item = new StatusModel(_tmpId,_tmpUser_id,_tmpMed_name,_tmpDosage,_tmpMed_id,_tmpDate,_tmpTime,_tmpNotification,_tmpFile,_tmpNotes,_tmpStatus_time,_tmpStatus_date,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fetches one medicine by id with every column filled.
   */
  @Override
  public MediRemiModel getMedicineById(String id) {
    // Same lookup as getMedicineDetailsToEdit without loading timings; null when no row has the
    // id.
    final String _sql = "SELECT * FROM MediRemiModel WHERE id = ?";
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
      final int _cursorIndexOfMedName = _cursor.getColumnIndexOrThrow("med_name");
      final int _cursorIndexOfFile = _cursor.getColumnIndexOrThrow("file");
      final int _cursorIndexOfDosage = _cursor.getColumnIndexOrThrow("dosage");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("start_date");
      final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("end_date");
      final int _cursorIndexOfMobileNumber = _cursor.getColumnIndexOrThrow("mobile_number");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfReminderFor = _cursor.getColumnIndexOrThrow("reminder_for");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final MediRemiModel _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpMed_name;
        _tmpMed_name = _cursor.getString(_cursorIndexOfMedName);
        final String _tmpFile;
        _tmpFile = _cursor.getString(_cursorIndexOfFile);
        final String _tmpDosage;
        _tmpDosage = _cursor.getString(_cursorIndexOfDosage);
        final String _tmpStart_date;
        _tmpStart_date = _cursor.getString(_cursorIndexOfStartDate);
        final String _tmpEnd_date;
        _tmpEnd_date = _cursor.getString(_cursorIndexOfEndDate);
        final String _tmpMobile_number;
        _tmpMobile_number = _cursor.getString(_cursorIndexOfMobileNumber);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        final String _tmpReminder_for;
        _tmpReminder_for = _cursor.getString(_cursorIndexOfReminderFor);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result = new MediRemiModel(_tmpId,_tmpToken,_tmpUser_id,_tmpMed_name,_tmpFile,_tmpDosage,_tmpStart_date,_tmpEnd_date,_tmpMobile_number,_tmpNotes,_tmpReminder_for,_tmpStatus);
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
   * Fills each list in the map with the MedicineTimingsModel rows whose med_id is its key. Keys go
   * to SQLite in batches of at most RoomDatabase.MAX_BIND_PARAMETER_CNT placeholders.
   */
  private void __fetchRelationshipMedicineTimingsModelAscomMitefenAndroidMiteFenApplicationMvpMedicationReminderMedicineTimingsModel(final ArrayMap<Long, ArrayList<MedicineTimingsModel>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    // No parent rows means no keys, so no query runs.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one statement's bind limit: with the limit at 999, 2100 keys go out as
    // recursive calls of 999, 999 and 102 keys, each small enough to take the single-query path
    // below.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each batch map starts with capacity for the full limit, since every batch but the last
      // fills it.
      ArrayMap<Long, ArrayList<MedicineTimingsModel>> _tmpInnerMap = new ArrayMap<Long, ArrayList<MedicineTimingsModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // Batches hold the same list objects as the full map, so rows added during a recursive
        // call land in the lists the caller's items already hold.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A batch reaching the limit is sent at once, then a fresh map and counter start the next
        // batch.
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipMedicineTimingsModelAscomMitefenAndroidMiteFenApplicationMvpMedicationReminderMedicineTimingsModel(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<MedicineTimingsModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last, partly filled batch; without this the remaining keys would get no timings.
      if(_tmpIndex > 0) {
        __fetchRelationshipMedicineTimingsModelAscomMitefenAndroidMiteFenApplicationMvpMedicationReminderMedicineTimingsModel(_tmpInnerMap);
      }
      // Returns so the full map is not queried again below.
      return;
    }
    // The IN list is built at run time because the number of placeholders depends on the key
    // count.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`med_id`,`time`,`user_id`,`day` FROM `MedicineTimingsModel` WHERE `med_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key, comma-separated: three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Argument count equals the number of keys; there are no other placeholders in this query.
    final int _argCount = 0 + _inputSize;
    // Pooled query sized to the key count; released in finally with the cursor.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      // Keys bind in key-set order starting at placeholder 1; IN does not depend on order.
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // One query loads the timings of every medicine in this batch, instead of one query per
    // medicine.
    final Cursor _cursor = db.query(_stmt);
    try {
      // Same column as _cursorIndexOfMedId; it is read only to find which list a row belongs to.
      final int _itemKeyIndex = _cursor.getColumnIndexOrThrow("med_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMedId = _cursor.getColumnIndexOrThrow("med_id");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
      while(_cursor.moveToNext()) {
        final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows are appended in cursor order, which no ORDER BY fixes; a row whose med_id is not a
        // key would be skipped.
        ArrayList<MedicineTimingsModel> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final MedicineTimingsModel _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpMed_id;
          _tmpMed_id = _cursor.getInt(_cursorIndexOfMedId);
          final String _tmpTime;
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
          final String _tmpUser_id;
          _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
          final String _tmpDay;
          _tmpDay = _cursor.getString(_cursorIndexOfDay);
          // Built in column order, (id, med_id, time, user_id, day), as in getAllTimings.
          _item_1 = new MedicineTimingsModel(_tmpId,_tmpMed_id,_tmpTime,_tmpUser_id,_tmpDay);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }
}
