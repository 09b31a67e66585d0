/*
 * Room entity for a stored appointment reminder. Room builds rows through the fifteen-argument
 * constructor and reads them through the getters. Every date, time and status is kept as text, not
 * as a typed value, so any comparison between rows is a string comparison.
 */
package com.mitefen.android.MiteFenApplication.mvp.appoint_reminder;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row of AppRemiModel, an appointment reminder. Every column except id is nullable TEXT.
 */
@Entity
public class AppRemiModel {
    /**
     * With autoGenerate, an id of 0 on insert counts as unset and SQLite assigns the next rowid,
     * so new rows should be built with id 0.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "token")
    private String token;

    @ColumnInfo(name = "user_id")
    private String user_id;

    @ColumnInfo(name = "type")
    private String type;

    @ColumnInfo(name = "doctor_clinic_name")
    private String doctor_clinic_name;

    @ColumnInfo(name = "address")
    private String address;

    /**
     * Stored as whatever text the caller passes; nothing here parses or validates it, so date
     * order across rows holds only if every writer uses one sortable format.
     */
    @ColumnInfo(name = "appointment_date")
    private String appointment_date;

    @ColumnInfo(name = "appointment_time")
    private String appointment_time;

    @ColumnInfo(name = "reminder_date")
    private String reminder_date;

    @ColumnInfo(name = "reminder_time")
    private String reminder_time;

    @ColumnInfo(name = "appointment_for")
    private String appointment_for;

    /**
     * Free text; no set of allowed values is enforced here.
     */
    @ColumnInfo(name = "status")
    private String status;

    @ColumnInfo(name = "notes")
    private String notes;

    @ColumnInfo(name = "file")
    private String file;

    /**
     * Unlike the other columns, this one is named in camel case, so queries must spell it
     * createdTime.
     */
    @ColumnInfo(name = "createdTime")
    private String createdTime;

    /**
     * Room builds each row read from the table through this constructor, matching each parameter
     * to the field of the same name; arguments are stored unchecked.
     */
    public AppRemiModel(int id, String token, String user_id, String type, String doctor_clinic_name, String address, String appointment_date, String appointment_time, String reminder_date, String reminder_time, String appointment_for, String status, String notes, String file, String createdTime) {
        this.id = id;
        this.token = token;
        this.user_id = user_id;
        this.type = type;
        this.doctor_clinic_name = doctor_clinic_name;
        this.address = address;
        this.appointment_date = appointment_date;
        this.appointment_time = appointment_time;
        this.reminder_date = reminder_date;
        this.reminder_time = reminder_time;
        this.appointment_for = appointment_for;
        this.status = status;
        this.notes = notes;
        this.file = file;
        this.createdTime = createdTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDoctor_clinic_name() {
        return doctor_clinic_name;
    }

    public void setDoctor_clinic_name(String doctor_clinic_name) {
        this.doctor_clinic_name = doctor_clinic_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAppointment_date() {
        return appointment_date;
    }

    public void setAppointment_date(String appointment_date) {
        this.appointment_date = appointment_date;
    }

    public String getAppointment_time() {
        return appointment_time;
    }

    public void setAppointment_time(String appointment_time) {
        this.appointment_time = appointment_time;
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

    public String getAppointment_for() {
        return appointment_for;
    }

    public void setAppointment_for(String appointment_for) {
        this.appointment_for = appointment_for;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }
}
