/*
 * Room DAO for AppRemiModel rows, with lookups by user and type, by id or by reminder date, plus
 * insert, full update, single-column updates and delete by id.
 */
package com.mitefen.android.MiteFenApplication.mvp.appoint_reminder;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface AppRemiDao {

    /**
     * Rows sort by reminder_date descending, then by reminder_time ascending within a date; both
     * are TEXT, so the order is by string comparison.
     */
    @Query("SELECT * FROM appremimodel where user_id=:userid and type=:type ORDER BY reminder_date desc,reminder_time")
    List<AppRemiModel> getAll(String userid, String type);

    /**
     * Runs the same query as getReminderDate; if no row matches, it returns null.
     */
    @Query("SELECT * FROM appremimodel where id=:id")
    AppRemiModel getData(String id);

    @Query("SELECT * FROM appremimodel where reminder_date=:date")
    List<AppRemiModel> getReminderByDate(String date);

    /**
     * Returns the row id assigned to the new row.
     */
    @Insert
    long insert(AppRemiModel appRemiModel);

    /**
     * Matches the existing row by its primary key id and overwrites every column.
     */
    @Update
    void updateData(AppRemiModel appRemiModel);

    @Query("UPDATE appremimodel SET reminder_time=:time where id=:id")
    void updateTime(String id, String time);

    @Query("UPDATE appremimodel SET status=:status where id=:id")
    void update(String id, String status);

    @Query("SELECT * FROM appremimodel where id=:id")
    AppRemiModel getReminderDate(String id);

    @Query("DELETE FROM appremimodel where id=:id")
    void delete(String id);
}
