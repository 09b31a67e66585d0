/*
 * Room entity stored in a table named after the class, MedicineDB, with an auto-assigned integer
 * key and one nullable text column, name.
 */
package com.mitefen.android.MiteFenApplication.mvp.medication_reminder;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One medicine name in the MedicineDB list.
 */
@Entity
public class MedicineDB {
    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "name")
    private String name;

    /**
     * Room builds rows through this constructor; an id of 0 on insert lets SQLite pick the next
     * key.
     */
    public MedicineDB(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
