/*
 * Room entity for the StatusModel table, with one row per recorded dose outcome of a medicine for
 * a user. Besides the med_id link, each row holds the medicine's name and dosage itself, so
 * reading them needs no join. It keeps two date and time pairs: date and time, and status_date and
 * status_time. Every column except id and med_id is nullable text.
 */
package com.mitefen.android.MiteFenApplication.mvp.medication_reminder;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One dose status of a medicine. med_id is the MediRemiModel id and is NOT NULL.
 */
@Entity
public class StatusModel {
    /**
     * SQLite assigns this key on insert when the value is 0; Room's update and delete match rows
     * by this key, so changing it through setId before an update targets a different row.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "user_id")
    private String user_id;

    @ColumnInfo(name = "med_name")
    private String med_name;

    /**
     * No foreign key is declared, and med_name and dosage are copies stored in this row, so
     * nothing here refreshes them if the medicine they came from changes.
     */
    @ColumnInfo(name = "med_id")
    private int med_id;

    @ColumnInfo(name = "dosage")
    private String dosage;

    @ColumnInfo(name = "date")
    private String date;

    @ColumnInfo(name = "time")
    private String time;

    @ColumnInfo(name = "file")
    private String file;

    @ColumnInfo(name = "notes")
    private String notes;

    /**
     * status_date and status_time are stored apart from date and time, so changing one pair
     * through its setters leaves the other as it was.
     */
    @ColumnInfo(name = "status_time")
    private String status_time;

    @ColumnInfo(name = "status_date")
    private String status_date;

    /**
     * status and notification are plain text with no allowed-value check at this level, so every
     * reader and writer must agree on the same strings.
     */
    @ColumnInfo(name = "status")
    private String status;

    @ColumnInfo(name = "notification")
    private String notification;

    /**
     * Room matches the parameters to fields by name, so their order is free.
     */
    public StatusModel(int id, String user_id, String med_name, String dosage, int med_id, String date, String time, String notification, String file, String notes, String status_time, String status_date, String status) {
        this.id = id;
        this.user_id = user_id;
        this.med_name = med_name;
        this.dosage = dosage;
        this.med_id = med_id;
        this.date = date;
        this.time = time;
        this.notification = notification;
        this.file = file;
        this.notes = notes;
        this.status_time = status_time;
        this.status_date = status_date;
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getMed_name() {
        return med_name;
    }

    public void setMed_name(String med_name) {
        this.med_name = med_name;
    }

    public int getMed_id() {
        return med_id;
    }

    public void setMed_id(int med_id) {
        this.med_id = med_id;
    }

    public String getDosage() {
        return dosage;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getStatus_time() {
        return status_time;
    }

    public void setStatus_time(String status_time) {
        this.status_time = status_time;
    }

    public String getStatus_date() {
        return status_date;
    }

    public void setStatus_date(String status_date) {
        this.status_date = status_date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }
}
