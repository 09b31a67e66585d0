/*
 * Robolectric tests of the reminder alarm chain. AlarmReceiver.callAlarm picks the next future row
 * of the reminder table and sets one RTC_WAKEUP alarm whose intent carries type, id and name
 * extras. When there is no such row, it sets a "night" alarm for the coming midnight. Firing a
 * night alarm rebuilds the table from the signed-in user's appointments and medicines. Firing an
 * appointment or medicine alarm posts a notification whose tap opens a status screen. Every firing
 * ends with one alarm for whatever comes next. The tests check the saved trigger time and intent,
 * the table rows, the notification, and the activity started by tapping it.
 */
package com.mitefen.android.MiteFenApplication.reminders;

import static com.mitefen.android.MiteFenApplication.reminders.AppointmentStoreTest.appointment;
import static com.mitefen.android.MiteFenApplication.reminders.MedicineStoreTest.db;
import static com.mitefen.android.MiteFenApplication.reminders.MedicineStoreTest.medicine;
import static com.mitefen.android.MiteFenApplication.reminders.MedicineStoreTest.reminder;
import static com.mitefen.android.MiteFenApplication.reminders.ReminderSandbox.FULL;
import static com.mitefen.android.MiteFenApplication.reminders.ReminderSandbox.at;
import static com.mitefen.android.MiteFenApplication.reminders.ReminderSandbox.minute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.mitefen.android.MiteFenApplication.mvp.appoint_reminder.AppReminderDao;
import com.mitefen.android.MiteFenApplication.mvp.appoint_reminder.AppReminderModel;
import com.mitefen.android.MiteFenApplication.mvp.appoint_reminder.EditAppStatusActivity;
import com.mitefen.android.MiteFenApplication.mvp.medication_reminder.EditMedicineStatusActivity;
import com.mitefen.android.MiteFenApplication.mvp.medication_reminder.StatusModel;
import com.mitefen.android.MiteFenApplication.utils.receivers.AlarmReceiver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Job 14: the alarm chain. Alarms are set through AlarmReceiver and go off through Robolectric's
 * AlarmManager, which sends their PendingIntent to the receiver that the manifest registers.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmChainTest {
    /**
     * The sandbox rule wraps each test. Its at() and minute() helpers give times relative to when
     * the test runs, formatted with the given pattern.
     */
    @Rule
    public final ReminderSandbox sandbox = new ReminderSandbox();

    /**
     * One context serves the alarm manager, the notification manager and the preferences used by
     * signIn.
     */
    private final Context context = ReminderSandbox.context();

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    /**
     * Asserting exactly one scheduled alarm after each step shows the receiver leaves a single
     * pending alarm. It must be RTC_WAKEUP, that is, wall-clock time.
     */
    private ScheduledAlarm onlyAlarm() {
        List<ScheduledAlarm> scheduled = alarms().getScheduledAlarms();
        assertEquals(1, scheduled.size());
        assertEquals(AlarmManager.RTC_WAKEUP, scheduled.get(0).type);
        return scheduled.get(0);
    }

    private ScheduledAlarm callAlarm() {
        // The receiver is created directly here. Idling the paused main looper runs anything the
        // call queued before the schedule is read.
        new AlarmReceiver().callAlarm(context);
        shadowOf(Looper.getMainLooper()).idle();
        return onlyAlarm();
    }

    private void fire(ScheduledAlarm alarm) {
        // fireAlarm sends the alarm's PendingIntent at once, without moving the clock. The
        // broadcast only reaches AlarmReceiver when the main looper is idled.
        alarms().fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertAlarm(ScheduledAlarm alarm, String dateTime, String type, String id, String name) throws Exception {
        // The expected time is parsed with the same FULL pattern and default locale the helpers
        // format with, so both sides share one time zone.
        assertEquals(new SimpleDateFormat(FULL, Locale.getDefault()).parse(dateTime).getTime(), alarm.triggerAtTime);
        // getSavedIntent is the Intent the PendingIntent wraps. It must target AlarmReceiver and
        // carry the reminder's kind, pk id and name as "type", "id" and "alarm". Night alarms
        // carry null for id and name.
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(Arrays.asList(AlarmReceiver.class.getName(), type, id, name),
                Arrays.asList(intent.getComponent().getClassName(), intent.getStringExtra("type"), intent.getStringExtra("id"), intent.getStringExtra("alarm")));
    }

    /** The rows of the reminder table, earliest first, as "type pk_id date_time". */
    private static List<String> table() {
        List<String> rows = new ArrayList<>();
        for (AppReminderModel row : db().getReminderDao().getReminderByDate("")) {
            rows.add(row.getType() + " " + row.getPk_id() + " " + row.getDate_time());
        }
        return rows;
    }

    /** Its time has come: the reminder now stands at the current minute, as when its alarm goes off. */
    private static void dueNow(String pkId) {
        AppReminderDao reminders = db().getReminderDao();
        AppReminderModel row = reminders.getReminderById(pkId);
        // Firing does not advance the clock, so the row is moved to the current minute, where the
        // receiver will treat it as due.
        row.setDate_time(minute(0));
        reminders.update(row);
    }

    /** The one notification posted, on a channel that exists; returns the Intent its tap starts. */
    private Intent tapOnlyNotification(String text) throws Exception {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        // The channel must exist on the manager, since a notification posted to a channel that was
        // never created is not shown on newer Android versions.
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
        assertEquals(text, notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Sending contentIntent starts the target activity, and the shadow application records it
        // for getNextStartedActivity.
        notification.contentIntent.send();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private void signIn(String userId) {
        // The night rebuild uses this user_id from "MyPrefsFile". The appointments and medicines
        // below are stored for the same "u1".
        context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).edit().putString("user_id", userId).commit();
    }

    @Test
    public void callAlarmSetsOneAlarmForTheNextReminderFromNow() throws Exception {
        // Of the three rows, one has passed and one is later than "Dr Next". The alarm must go to
        // "Dr Next", even though it was inserted last.
        String next = at(60, FULL);
        db().getReminderDao().insertAll(Arrays.asList(reminder("appointment", "5", "Dr Passed", at(-60, FULL)),
                reminder("medicine", "6", "Aspirin", at(120, FULL)), reminder("appointment", "7", "Dr Next", next)));

        assertAlarm(callAlarm(), next, "appointment", "7", "Dr Next");
    }

    @Test
    public void nightAlarmRebuildsTheReminderTableAndSetsTheNextAlarm() throws Exception {
        // The table is still empty here, so callAlarm sets the night alarm. The data is only added
        // afterwards, for the rebuild to find when that alarm fires.
        ScheduledAlarm night = callAlarm();
        signIn("u1");
        // A row that no source backs. Its absence afterwards shows the rebuild clears the table
        // before filling it.
        db().getReminderDao().insert(reminder("appointment", "99", "Stale", at(30, FULL)));
        String first = at(60, FULL);
        String last = at(180, FULL);
        int soon = (int) db().getAppDao().insert(appointment("u1", "Dr Soon", "Jan 01,2024", "01:00 PM", first));
        int later = (int) db().getAppDao().insert(appointment("u1", "Dr Later", "Jan 01,2024", "03:00 PM", last));
        db().getAppDao().insert(appointment("u1", "Dr Past", "Jan 01,2024", "11:00 AM", at(-60, FULL)));
        // The medicine is stored with only a time of day. In the table it appears as minute(120),
        // that time on today's date.
        int aspirin = medicine("u1", "Aspirin", "Continuous", at(120, "hh:mm a"), "everyday");

        fire(night);

        // The rebuilt rows are ordered by time across both kinds: 60, then 120, then 180. The
        // passed appointment is left out.
        assertEquals(Arrays.asList("appointment " + soon + " " + first, "medicine " + aspirin + " " + minute(120),
                "appointment " + later + " " + last), table());
        assertAlarm(onlyAlarm(), first, "appointment", String.valueOf(soon), "Dr Soon");
    }

    @Test
    public void appointmentAlarmPostsANotificationThatOpensItsStatusScreenAndSetsTheNextAlarm() throws Exception {
        String then = at(120, FULL);
        // The first alarm goes to appointment 7, and the medicine at 120 is what remains after it.
        db().getReminderDao().insertAll(Arrays.asList(reminder("appointment", "7", "Dr Due", at(60, FULL)), reminder("medicine", "8", "Aspirin", then)));
        ScheduledAlarm alarm = callAlarm();
        dueNow("7");

        fire(alarm);

        Intent opened = tapOnlyNotification("Dr Due");
        assertEquals(EditAppStatusActivity.class.getName(), opened.getComponent().getClassName());
        // The status screen gets the reminder's pk id under "id_pk".
        assertEquals("7", opened.getStringExtra("id_pk"));
        assertAlarm(onlyAlarm(), then, "medicine", "8", "Aspirin");
    }

    @Test
    public void medicineAlarmStoresAnInitStatusAndPostsANotificationThatOpensItsStatusScreen() throws Exception {
        // The medicine's own time is 08:00 AM, while its reminder row below is due at 60. The
        // receiver works from the reminder row and the id it carries.
        int aspirin = medicine("u1", "Aspirin", "Continuous", "08:00 AM", "everyday");
        String then = at(120, FULL);
        db().getReminderDao().insertAll(Arrays.asList(reminder("medicine", String.valueOf(aspirin), "Aspirin", at(60, FULL)),
                reminder("appointment", "9", "Dr Later", then)));
        ScheduledAlarm alarm = callAlarm();
        dueNow(String.valueOf(aspirin));

        fire(alarm);

        Intent opened = tapOnlyNotification("Aspirin");
        assertEquals(EditMedicineStatusActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(String.valueOf(aspirin), opened.getStringExtra("m_id"));
        // The date passed on is today, in yyyy-MM-dd form.
        assertEquals(at(0, "yyyy-MM-dd"), opened.getStringExtra("date"));
        List<StatusModel> rows = db().getMediDao().getCurrentMedicineStatus("u1");
        assertEquals(1, rows.size());
        StatusModel row = rows.get(0);
        // The stored status row takes the name, the dosage and the "init" status, with the same
        // date and time the notification's intent passes on.
        assertEquals(Arrays.asList("Aspirin", "1 tablet", "init", opened.getStringExtra("date"), opened.getStringExtra("time")),
                Arrays.asList(row.getMed_name(), row.getDosage(), row.getStatus(), row.getDate(), row.getTime()));
        assertEquals(aspirin, row.getMed_id());
        assertAlarm(onlyAlarm(), then, "appointment", "9", "Dr Later");
    }

    @Test
    public void medicineAlarmForADeletedMedicineStillNotifiesAndSetsTheNextAlarm() throws Exception {
        String then = at(120, FULL);
        // No medicine has pk 404, so the receiver has no medicine row to look up.
        db().getReminderDao().insertAll(Arrays.asList(reminder("medicine", "404", "Gone", at(60, FULL)),
                reminder("appointment", "9", "Dr Later", then)));
        ScheduledAlarm alarm = callAlarm();
        dueNow("404");

        fire(alarm);

        // A notification is still posted and still opens the medicine status screen.
        assertEquals(EditMedicineStatusActivity.class.getName(), tapOnlyNotification("Gone").getComponent().getClassName());
        assertAlarm(onlyAlarm(), then, "appointment", "9", "Dr Later");
    }

    @Test
    public void withNoReminderLeftTheChainWaitsForTomorrowAtMidnight() throws Exception {
        db().getReminderDao().insert(reminder("medicine", "1", "Passed", at(-60, FULL)));
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        // Midnight at the start of tomorrow, in the default locale and time zone.
        String midnight = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(tomorrow.getTime()) + " 00:00:00";

        // Only a passed reminder exists, so callAlarm falls back to the night alarm at that
        // midnight.
        ScheduledAlarm night = callAlarm();
        assertAlarm(night, midnight, "night", null, null);

        // Only a passed appointment is added before the night firing, so the rebuilt table is
        // empty and the chain sets the same midnight alarm again.
        db().getAppDao().insert(appointment("u1", "Dr Past", "Jan 01,2024", "11:00 AM", at(-60, FULL)));
        fire(night);
        assertEquals(Collections.emptyList(), table());
        assertAlarm(onlyAlarm(), midnight, "night", null, null);
    }

    @Test
    public void rebuildTakesOnlyTimingsForTodayThatParse() throws Exception {
        ScheduledAlarm night = callAlarm();
        signIn("u1");
        Calendar day = Calendar.getInstance();
        SimpleDateFormat weekday = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        String today = weekday.format(day.getTime()).toUpperCase(Locale.ROOT);
        day.add(Calendar.DATE, 1);
        // After name and type come pairs of time and days: a passed time every day, a time on
        // tomorrow's weekday, the unparseable "soon", and a later time on today's weekday written
        // in capitals.
        int pills = medicine("u1", "Pills", "", at(-60, "hh:mm a"), "everyday", at(30, "hh:mm a"), weekday.format(day.getTime()),
                "soon", "everyday", at(120, "hh:mm a"), today);

        fire(night);

        // The passed timing for today stays in the table. Only the alarm skips it and goes to the
        // later one.
        String passed = minute(-60);
        String next = minute(120);
        // Tomorrow's timing and "soon" produce no rows. Today's name in capitals still counts as
        // today.
        assertEquals(Arrays.asList("medicine " + pills + " " + passed, "medicine " + pills + " " + next), table());
        assertAlarm(onlyAlarm(), next, "medicine", String.valueOf(pills), "Pills");
    }
}
