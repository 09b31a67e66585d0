/*
 * Keeps a single Room database of medicine and appointment reminders, created on the first
 * getInstance call and reused afterwards. Callers reach its tables through the three DAO getters,
 * which Room generates code for.
 */
package com.mitefen.android.MiteFenApplication.mvp.medication_reminder;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.mitefen.android.MiteFenApplication.mvp.appoint_reminder.AppRemiDao;
import com.mitefen.android.MiteFenApplication.mvp.appoint_reminder.AppRemiModel;
import com.mitefen.android.MiteFenApplication.mvp.appoint_reminder.AppReminderDao;
import com.mitefen.android.MiteFenApplication.mvp.appoint_reminder.AppReminderModel;

/**
 * Version 1 with the medicine and appointment reminder tables. exportSchema false means no schema
 * file is written.
 */
@Database(entities = {MediRemiModel.class, AppRemiModel.class, MedicineTimingsModel.class, MedicineDB.class, StatusModel.class, AppReminderModel.class}, version = 1, exportSchema = false)
public abstract class MediRemiDB extends RoomDatabase {

    // Null until the first getInstance call. ReminderSandbox closes and clears this field by
    // reflection under this exact name, so renaming it breaks those tests.
    private static MediRemiDB mediRemiDB;
    public abstract MediRemiDao getMediDao();
    public abstract AppRemiDao getAppDao();
    public abstract AppReminderDao getReminderDao();

    public static MediRemiDB getInstance(Context context) {
        if (mediRemiDB == null) {
            mediRemiDB = buildDatabaseInstance(context);
        }
        return mediRemiDB;
    }

    // The file name differs from AppRemiDB's, whose schema has another identity hash.
    private static MediRemiDB buildDatabaseInstance(Context context) {
        // If the version changes without a migration, Room drops and recreates the tables, losing
        // stored reminders. allowMainThreadQueries lets DAO calls run on the UI thread without
        // Room throwing.
        return Room.databaseBuilder(context,
                MediRemiDB.class,
                "medi_remi_db")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build();
    }
}
