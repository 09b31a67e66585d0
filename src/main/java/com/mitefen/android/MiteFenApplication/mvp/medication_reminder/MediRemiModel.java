/*
 * Maps one row of the MediRemiModel table, storing each field under the column named in its
 * annotation. Room builds instances through the all-field constructor and reads them back through
 * the getters.
 */
package com.mitefen.android.MiteFenApplication.mvp.medication_reminder;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class MediRemiModel {
    /**
     * autoGenerate makes an id of 0 mean unset, so inserting with id 0 lets SQLite assign the next
     * value, which MediRemiDao.insert returns.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * token is a lookup key for getAll and getRemiMedicine, not the primary key, and nothing in
     * the table makes it unique.
     */
    @ColumnInfo(name = "token")
    private String token;

    @ColumnInfo(name = "user_id")
    private String user_id;

    @ColumnInfo(name = "med_name")
    private String med_name;

    @ColumnInfo(name = "file")
    private String file;

    @ColumnInfo(name = "dosage")
    private String dosage;

    @ColumnInfo(name = "start_date")
    private String start_date;

    /**
     * Compared as text by the DAO; an empty string or Continuous marks a reminder with no end.
     */
    @ColumnInfo(name = "end_date")
    private String end_date;

    @ColumnInfo(name = "mobile_number")
    private String mobile_number;

    @ColumnInfo(name = "notes")
    private String notes;

    @ColumnInfo(name = "reminder_for")
    private String reminder_for;

    @ColumnInfo(name = "status")
    private String status;

    /**
     * Arguments follow the table's column order; pass 0 for id to have the insert assign one.
     */
    public MediRemiModel(int id, String token, String user_id, String med_name, String file, String dosage, String start_date, String end_date, String mobile_number, String notes, String reminder_for, String status) {
        this.id = id;
        this.token = token;
        this.user_id = user_id;
        this.med_name = med_name;
        this.file = file;
        this.dosage = dosage;
        this.start_date = start_date;
        this.end_date = end_date;
        this.mobile_number = mobile_number;
        this.notes = notes;
        this.reminder_for = reminder_for;
        this.status = status;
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

    public String getMed_name() {
        return med_name;
    }

    public void setMed_name(String med_name) {
        this.med_name = med_name;
    }

    public String getFile() {
        // fall back to the bundled placeholder drawable
        if (file == null)
            file = "drawable://2131231277";
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getDosage() {
        return dosage;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getReminder_for() {
        return reminder_for;
    }

    public void setReminder_for(String reminder_for) {
        this.reminder_for = reminder_for;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
