/*
 * Declares the operations on AppReminderModel records: single and list inserts, a whole-model
 * update, status-style and id-based changes, lookups by id or time, a no-argument delete, and a
 * lookup that returns a status string for a date-time and key.
 */
package com.mitefen.android.MiteFenApplication.mvp.appoint_reminder;

import java.util.List;

public interface AppReminderDao {
    long insert(AppReminderModel appReminderModel);

    void updateAppointmentReminder(String mAction, String mIdAction);


    void deleteById(String mIdAction);

    AppReminderModel getReminderById(String mIdAction);

    List<AppReminderModel> getNextMedicineReminderByTime(String mIdAction, String currentTime);

    void update(AppReminderModel appReminderModel);

    AppReminderModel getNextReminderByTime(String currentTime);

    void insertAll(List<AppReminderModel> appReminderModels);

    List<AppReminderModel> getReminderByDate(String currentTime);

    void delete();

    String getReminderStatus(String dateTime, String pkId);
}
