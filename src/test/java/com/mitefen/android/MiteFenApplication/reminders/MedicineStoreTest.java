/*
 * Exercises the three DAOs of MediRemiDB in Robolectric: medicines with their timings and status
 * rows, the appointment DAO on this same database, and the reminder queue read by next-time
 * queries. The medicine helper inserts a medicine and then its timings under the id that insert
 * returns, so its timing rows point at a stored medicine. reminder builds queue rows that differ
 * only in type, key, name and date-time, all taken from the sandbox's fixed start.
 */
package com.mitefen.android.MiteFenApplication.reminders;

import static com.mitefen.android.MiteFenApplication.reminders.AppointmentStoreTest.appointment;
import static com.mitefen.android.MiteFenApplication.reminders.AppointmentStoreTest.ids;
import static com.mitefen.android.MiteFenApplication.reminders.ReminderSandbox.FULL;
import static com.mitefen.android.MiteFenApplication.reminders.ReminderSandbox.at;
import static com.mitefen.android.MiteFenApplication.reminders.ReminderSandbox.minute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.mitefen.android.MiteFenApplication.mvp.appoint_reminder.AppRemiDao;
import com.mitefen.android.MiteFenApplication.mvp.appoint_reminder.AppRemiModel;
import com.mitefen.android.MiteFenApplication.mvp.appoint_reminder.AppReminderDao;
import com.mitefen.android.MiteFenApplication.mvp.appoint_reminder.AppReminderModel;
import com.mitefen.android.MiteFenApplication.mvp.medication_reminder.EditMedicineReminderModel;
import com.mitefen.android.MiteFenApplication.mvp.medication_reminder.MediRemiDB;
import com.mitefen.android.MiteFenApplication.mvp.medication_reminder.MediRemiDao;
import com.mitefen.android.MiteFenApplication.mvp.medication_reminder.MediRemiModel;
import com.mitefen.android.MiteFenApplication.mvp.medication_reminder.MedicineTimingsModel;
import com.mitefen.android.MiteFenApplication.mvp.medication_reminder.StatusModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Job 13: MediRemiDB with MediRemiDao, AppRemiDao (AppRemiDao_MediRemiDB_Impl) and AppReminderDao. */
@RunWith(RobolectricTestRunner.class)
public class MedicineStoreTest {
    @Rule
    public final ReminderSandbox sandbox = new ReminderSandbox();

    static MediRemiDB db() {
        return MediRemiDB.getInstance(ReminderSandbox.context());
    }

    /**
     * Takes times and days as alternating pairs, such as "08:00 AM" then "everyday"; an odd count
     * makes the last read run past the array and throw. With no pairs it still inserts the
     * medicine and passes insertTime an empty list, as Bare needs.
     */
    static int medicine(String user, String name, String endDate, String... timeDayPairs) {
        MediRemiDao dao = db().getMediDao();
        int id = (int) dao.insert(new MediRemiModel(0, "tok", user, name, "file.jpg", "1 tablet", "2024-01-01", endDate, "9990001111", "after food", "self", "active"));
        List<MedicineTimingsModel> timings = new ArrayList<>();
        for (int i = 0; i < timeDayPairs.length; i += 2) {
            timings.add(new MedicineTimingsModel(0, id, timeDayPairs[i], user, timeDayPairs[i + 1]));
        }
        dao.insertTime(timings);
        return id;
    }

    /**
     * Every queue row belongs to u1 with one fixed reminder date and time, so only dateTime
     * separates them for the time queries.
     */
    static AppReminderModel reminder(String type, String pkId, String name, String dateTime) {
        return new AppReminderModel(0, "u1", type, pkId, name, "Jan 01,2024", "09:00 AM", dateTime, "");
    }

    /**
     * Flattens each timing to "medId time day" so a whole timing list compares as strings in the
     * order the model returns them.
     */
    private static List<String> timings(EditMedicineReminderModel model) {
        List<String> list = new ArrayList<>();
        for (MedicineTimingsModel timing : model.getTimingsModels()) {
            list.add(timing.getMed_id() + " " + timing.getTime() + " " + timing.getDay());
        }
        return list;
    }

    @Test
    public void storesMedicinesStatusRowsAppointmentsAndReminders() {
        int aspirin = medicine("u1", "Aspirin", "Continuous", "08:00 AM", "everyday", "08:00 PM", "Monday");
        MediRemiDao medi = db().getMediDao();
        List<EditMedicineReminderModel> today = medi.getTodayMedicineReminders("u1");
        assertEquals(1, today.size());
        assertEquals(Arrays.asList(aspirin + " 08:00 AM everyday", aspirin + " 08:00 PM Monday"), timings(today.get(0)));
        assertEquals("Aspirin", medi.getMedicineById(String.valueOf(aspirin)).getMed_name());

        // The status row is tied to the medicine only by its med id field, which is read back from
        // u1's first current status.
        medi.insertSatus(new StatusModel(0, "u1", "Aspirin", "1 tablet", aspirin, "2024-01-01", "08:00 AM", "", "file.jpg", "after food", "", "", "init"));
        StatusModel status = medi.getCurrentMedicineStatus("u1").get(0);
        assertEquals(aspirin, status.getMed_id());
        assertEquals("init", status.getStatus());

        AppRemiDao app = db().getAppDao();
        // This appointment DAO works on MediRemiDB's own table. The row created an hour before the
        // start is dropped from the upcoming list, and the status set by update comes back on the
        // row that remains.
        int soon = (int) app.insert(appointment("u1", "Dr Soon", "Jan 01,2024", "09:00 AM", at(60, FULL)));
        app.insert(appointment("u1", "Dr Past", "Jan 01,2024", "08:00 AM", at(-60, FULL)));
        app.update(String.valueOf(soon), "done");
        List<AppRemiModel> ahead = app.getReminderByDate(at(0, FULL));
        assertEquals(Collections.singletonList(soon), ids(ahead));
        assertEquals("done", ahead.get(0).getStatus());

        AppReminderDao reminders = db().getReminderDao();
        reminders.insertAll(Arrays.asList(reminder("medicine", "1", "Aspirin", at(120, FULL)), reminder("appointment", "2", "Dr Soon", at(60, FULL))));
        // Pk 2 is due at +60 and pk 1 at +120, so the earlier later entry wins. delete with no
        // argument empties the queue, and the lookup then gives null.
        assertEquals("2", reminders.getNextReminderByTime(at(0, FULL)).getPk_id());
        reminders.delete();
        assertNull(reminders.getNextReminderByTime(at(0, FULL)));
    }

    @Test
    public void todaysMedicinesAreTheUsersOpenEndedOnesEachWithItsOwnTimings() {
        // An empty end date and "Continuous" both count as open-ended and are listed; the medicine
        // ending in 2099 and the u2 medicine are not. Bare is listed with no timings, and results
        // go into a map by id so model order does not matter.
        int open = medicine("u1", "Open", "", "07:00 AM", "everyday");
        int continuous = medicine("u1", "Daily", "Continuous", "09:00 PM", "Friday", "10:00 PM", "everyday");
        int bare = medicine("u1", "Bare", "Continuous");
        medicine("u1", "Dated", "2099-12-31", "06:00 AM", "everyday");
        medicine("u2", "Theirs", "Continuous", "06:00 AM", "everyday");

        Map<Integer, List<String>> byId = new HashMap<>();
        for (EditMedicineReminderModel model : db().getMediDao().getTodayMedicineReminders("u1")) {
            byId.put(model.getMediRemiModel().getId(), timings(model));
        }
        Map<Integer, List<String>> expected = new HashMap<>();
        expected.put(open, Collections.singletonList(open + " 07:00 AM everyday"));
        expected.put(continuous, Arrays.asList(continuous + " 09:00 PM Friday", continuous + " 10:00 PM everyday"));
        expected.put(bare, Collections.<String>emptyList());
        assertEquals(expected, byId);
    }

    @Test
    public void statusRowsKeepEveryFieldAndAreUpdatedByTheirOwnId() {
        MediRemiDao medi = db().getMediDao();
        // Zinc is inserted first but dated a day later, and a u2 row shares its name. The current
        // list keeps only u1's two rows and puts Iron, dated 2024-01-01, ahead of Zinc.
        int later = (int) medi.insertSatus(new StatusModel(0, "u1", "Zinc", "2 ml", 7, "2024-01-02", "08:00 AM", "sent", "z.jpg", "with milk", "", "", "init"));
        int first = (int) medi.insertSatus(new StatusModel(0, "u1", "Iron", "1 tablet", 7, "2024-01-01", "09:00 PM", "", "i.jpg", "", "", "", "init"));
        medi.insertSatus(new StatusModel(0, "u2", "Zinc", "2 ml", 8, "2024-01-01", "08:00 AM", "", "", "", "", "", "init"));

        // Sets status, status date and status time on that id's row only; Zinc's other fields and
        // Iron's init status stay as inserted.
        medi.updateStatus(String.valueOf(later), "taken", "2024-01-03", "08:05 AM");
        List<StatusModel> rows = medi.getCurrentMedicineStatus("u1");
        assertEquals(2, rows.size());
        assertEquals(first, rows.get(0).getId());
        assertEquals("init", rows.get(0).getStatus());
        StatusModel row = rows.get(1);
        assertEquals(Arrays.asList("u1", "Zinc", "2 ml", "2024-01-02", "08:00 AM", "sent", "z.jpg", "with milk", "taken", "2024-01-03", "08:05 AM"),
                Arrays.asList(row.getUser_id(), row.getMed_name(), row.getDosage(), row.getDate(), row.getTime(), row.getNotification(),
                        row.getFile(), row.getNotes(), row.getStatus(), row.getStatus_date(), row.getStatus_time()));
        assertEquals(7, row.getMed_id());
        // Both u1 rows carry med id 7, so this lookup picks Zinc by its date and time.
        assertEquals(later, medi.getStatus(later, "2024-01-02", "08:00 AM").getId());
    }

    @Test
    public void nextReminderIsTheEarliestStrictlyAfterTheGivenTime() {
        AppReminderDao reminders = db().getReminderDao();
        // minute(0) drops the seconds of the start, so due is at or before the start. Both the Due
        // row, dated exactly there, and the Passed row an hour back are excluded as not strictly
        // later.
        String due = minute(0);
        String next = at(60, FULL);
        reminders.insertAll(Arrays.asList(
                reminder("medicine", "1", "Passed", at(-60, FULL)),
                reminder("medicine", "2", "Due", due),
                reminder("appointment", "3", "Later", at(120, FULL)),
                reminder("appointment", "2", "Dr Two", at(150, FULL)),
                new AppReminderModel(0, "u9", "appointment", "4", "Dr Next", "Feb 02,2024", "10:15 AM", next, "open")));

        // The earliest later row is Dr Next at +60 for user u9, so this lookup does not filter by
        // user, and every field comes back as stored.
        AppReminderModel found = reminders.getNextReminderByTime(due);
        assertEquals(Arrays.asList("u9", "appointment", "4", "Dr Next", "Feb 02,2024", "10:15 AM", next, "open"),
                Arrays.asList(found.getUserId(), found.getType(), found.getPk_id(), found.getName(), found.getReminder_date(),
                        found.getReminder_time(), found.getDate_time(), found.getStatus()));

        // an appointment and a medicine share pk_id 2: each query keeps to its own type
        List<AppReminderModel> medicine = reminders.getNextMedicineReminderByTime("2", at(-60, FULL));
        assertEquals(1, medicine.size());
        assertEquals("Due", medicine.get(0).getName());
        // Only the appointment row with pk 2, at +150, becomes taken; the medicine row with pk 2
        // at due keeps its empty status. Status lookups match both date-time and pk, so pk 3 at
        // due finds no row and gives null.
        reminders.updateAppointmentReminder("taken", "2");
        assertEquals("taken", reminders.getReminderStatus(at(150, FULL), "2"));
        assertEquals("", reminders.getReminderStatus(due, "2"));
        assertNull(reminders.getReminderStatus(due, "3"));
        // With Dr Next deleted by its pk, Later at +120 is the next row after due.
        reminders.deleteById("4");
        assertEquals("3", reminders.getNextReminderByTime(due).getPk_id());
    }
}
