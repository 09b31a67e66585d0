/*
 * Room entity for the MedicineTimingsModel table, in which each row ties a time string and a day
 * string to a medicine id and a user id. med_id is not unique, so one medicine can own many rows,
 * one per dose time.
 */
package com.mitefen.android.MiteFenApplication.mvp.medication_reminder;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One dose time of a medicine. med_id is the MediRemiModel id and is NOT NULL.
 */
@Entity
public class MedicineTimingsModel {
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * Plain integer with no declared foreign key, so the database does not check that it matches
     * an existing medicine or remove these rows when that medicine is deleted.
     */
    @ColumnInfo(name = "med_id")
    private int med_id;

    /**
     * Time and day are free text with no format check here.
     */
    @ColumnInfo(name = "time")
    private String time;

    @ColumnInfo(name = "user_id")
    private String user_id;

    @ColumnInfo(name = "day")
    private String day;

    public MedicineTimingsModel(int id, int med_id, String time, String user_id, String day) {
        this.id = id;
        this.med_id = med_id;
        this.time = time;
        this.user_id = user_id;
        this.day = day;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMed_id() {
        return med_id;
    }

    public void setMed_id(int med_id) {
        this.med_id = med_id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
