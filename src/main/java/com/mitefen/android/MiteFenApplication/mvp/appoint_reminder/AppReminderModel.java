/*
 * Room entity for one alarm entry, read and written by AppReminderDao_Impl, which matches rows by
 * pk_id and type and orders them by date_time text. Every field can be changed through setters,
 * and the DAO builds each cursor row through the nine-argument constructor in column order.
 */
package com.mitefen.android.MiteFenApplication.mvp.appoint_reminder;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One scheduled alarm in AppReminderModel. pk_id is the id of the appointment or medicine row it
 * comes from, and date_time is the alarm time as "yyyy-MM-dd HH:mm:ss".
 */
@Entity
public class AppReminderModel {
    /**
     * The DAO's insert sends an id of 0 as NULL, so SQLite assigns a fresh one; the update adapter
     * uses id to find the row it rewrites.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "userId")
    private String userId;

    @ColumnInfo(name = "type")
    private String type;

    /**
     * Text, not a number, so the DAO's pk_id comparisons are exact string matches: "7" and "07"
     * are different keys.
     */
    @ColumnInfo(name = "pk_id")
    private String pk_id;

    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "reminder_date")
    private String reminder_date;

    @ColumnInfo(name = "reminder_time")
    private String reminder_time;

    /**
     * Parts must be zero-padded for text order to match time order: "09:30:00" sorts before
     * "10:00:00", but an unpadded "9:30:00" would sort after it because '9' is greater than '1'.
     */
    @ColumnInfo(name = "date_time")
    private String date_time;

    @ColumnInfo(name = "status")
    private String status;

    public AppReminderModel(int id, String userId, String type, String pk_id, String name, String reminder_date, String reminder_time, String date_time, String status) {
        this.id = id;
        this.userId = userId;
        this.type = type;
        this.pk_id = pk_id;
        this.name = name;
        this.reminder_date = reminder_date;
        this.reminder_time = reminder_time;
        this.date_time = date_time;
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPk_id() {
        return pk_id;
    }

    public void setPk_id(String pk_id) {
        this.pk_id = pk_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReminder_date() {
        return reminder_date;
    }

    public void setReminder_date(String reminder_date) {
        this.reminder_date = reminder_date;
    }

    public String getReminder_time() {
        return reminder_time;
    }

    public void setReminder_time(String reminder_time) {
        this.reminder_time = reminder_time;
    }

    public String getDate_time() {
        return date_time;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
