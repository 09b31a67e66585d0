/*
 * Exercises the appointment DAO of AppRemiDB in Robolectric. Rows are inserted, then read back
 * through the per-user day list, the upcoming list and the single next reminder, then changed by
 * status update, full update and delete. Dates and created times come from the sandbox's fixed
 * start, and ids reduces results to row ids so order and membership are checked in one assertion.
 */
package com.mitefen.android.MiteFenApplication.reminders;

import static com.mitefen.android.MiteFenApplication.reminders.ReminderSandbox.FULL;
import static com.mitefen.android.MiteFenApplication.reminders.ReminderSandbox.at;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.mitefen.android.MiteFenApplication.mvp.appoint_reminder.AppRemiDB;
import com.mitefen.android.MiteFenApplication.mvp.appoint_reminder.AppRemiDao;
import com.mitefen.android.MiteFenApplication.mvp.appoint_reminder.AppRemiModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 12: the appointment store, AppRemiDB with its given AppRemiDao_AppRemiDB_Impl. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentStoreTest {
    @Rule
    public final ReminderSandbox sandbox = new ReminderSandbox();

    /**
     * Id 0 leaves the key to the store, and the returned id is used from then on. Date and time
     * fill both date and time pairs, and createdTime is the moment the upcoming queries below are
     * checked against.
     */
    static AppRemiModel appointment(String user, String clinic, String date, String time, String createdTime) {
        return new AppRemiModel(0, "tok", user, "appointment", clinic, "Main Road", date, time, date, time, "self", "pending", "bring reports", "", createdTime);
    }

    static List<Integer> ids(List<AppRemiModel> rows) {
        List<Integer> ids = new ArrayList<>();
        for (AppRemiModel row : rows) {
            ids.add(row.getId());
        }
        return ids;
    }

    @Test
    public void storesListsUpdatesAndDeletesAppointments() {
        AppRemiDao dao = AppRemiDB.getInstance(ReminderSandbox.context()).getRemiDao();
        String today = at(0, "MMM dd,yyyy");
        // The rows are created at +120, +60, +180 and -60 minutes but timed 10:30, 09:00, 08:00
        // and 08:00. So the day list, sorted by time, and the upcoming list, sorted by created
        // time, put them in different orders.
        int late = (int) dao.insert(appointment("u1", "Dr Late", today, "10:30 AM", at(120, FULL)));
        int early = (int) dao.insert(appointment("u1", "Dr Early", today, "09:00 AM", at(60, FULL)));
        int other = (int) dao.insert(appointment("u2", "Dr Other", today, "08:00 AM", at(180, FULL)));
        int passed = (int) dao.insert(appointment("u1", "Dr Past", "Jan 01,2000", "08:00 AM", at(-60, FULL)));

        assertEquals(Arrays.asList(early, late), ids(dao.getAll("u1", today)));
        // Spans both users and drops the row created an hour before the start. After the delete,
        // early (now created at +150) still comes before other (+180).
        assertEquals(Arrays.asList(early, late, other), ids(dao.getReminderByDate(at(0, FULL))));
        assertEquals(early, dao.getReminderDate(at(0, FULL)).getId());

        dao.update(String.valueOf(late), "done");
        assertEquals("done", dao.getData(String.valueOf(late)).getStatus());
        assertEquals("pending", dao.getData(String.valueOf(early)).getStatus());

        AppRemiModel moved = appointment("u1", "Dr Moved", today, "11:00 AM", at(150, FULL));
        moved.setId(early);
        dao.updateData(moved);
        AppRemiModel stored = dao.getData(String.valueOf(early));
        assertEquals("Dr Moved", stored.getDoctor_clinic_name());
        assertEquals("11:00 AM", stored.getReminder_time());
        // The full update keeps the id, so the moved row stays in u1's day list but now sorts
        // after 10:30, as 11:00.
        assertEquals(Arrays.asList(late, moved.getId()), ids(dao.getAll("u1", today)));

        dao.delete(String.valueOf(late));
        assertNull(dao.getData(String.valueOf(late)));
        assertEquals(Arrays.asList(early, other), ids(dao.getReminderByDate(at(0, FULL))));
        assertEquals("Dr Past", dao.getData(String.valueOf(passed)).getDoctor_clinic_name());
    }
}
