/*
 * A Room database for AppRemiModel rows, stored in the file "mediremi" and reached through one
 * lazily built instance held in a static field.
 */
package com.mitefen.android.MiteFenApplication.mvp.appoint_reminder;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {AppRemiModel.class},version = 1,exportSchema = false)
public abstract class AppRemiDB extends RoomDatabase {

    private static AppRemiDB remiDB;
    public abstract AppRemiDao getRemiDao();

    // The first call builds the database. Later calls return the same instance and ignore the
    // context argument until cleanUp clears it.
    public static AppRemiDB getInstance(Context context) {
        if (remiDB == null) {
            remiDB = buildDatabaseInstance(context);
        }
        return remiDB;
    }

    private static AppRemiDB buildDatabaseInstance(Context context) {
        // Destructive migration drops and recreates the tables when the version changes without a
        // migration path, losing stored reminders. Main-thread queries let DAO calls run on the UI
        // thread.
        return Room.databaseBuilder(context,
                AppRemiDB.class,
                "mediremi")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build();
    }

    // Only clears the cached reference, so the next getInstance call builds a new instance.
    public void cleanUp(){
        remiDB = null;
    }
}
