package com.mitefen.android.MiteFenApplication.reminders;

import android.content.Context;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.room.RoomDatabase;

import com.mitefen.android.MiteFenApplication.mvp.appoint_reminder.AppRemiDB;
import com.mitefen.android.MiteFenApplication.mvp.medication_reminder.MediRemiDB;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Per test: fresh database singletons, AsyncTask and Room background work run on the calling
 * thread (their results still wait for the main looper), and a default time zone in which the
 * wall clock reads between 12:00 and 13:00, so that now - 2 h to now + 4 h stay within today.
 * Reminder times are built from one "now" taken at the start, so times built apart agree.
 */
public class ReminderSandbox extends ExternalResource {
    private static long now;
    private TimeZone zone;

    @Override
    protected void before() throws Exception {
        zone = TimeZone.getDefault();
        now = System.currentTimeMillis();
        int offset = 12 - (int) (now / 3600000 % 24);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.ROOT, "GMT%+03d:00", offset)));
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                return true;
            }
        });
        dropSingletons();
    }

    @Override
    protected void after() {
        dropSingletons();
        ArchTaskExecutor.getInstance().setDelegate(null);
        TimeZone.setDefault(zone);
    }

    private static void dropSingletons() {
        try {
            for (Field field : new Field[] {MediRemiDB.class.getDeclaredField("mediRemiDB"), AppRemiDB.class.getDeclaredField("remiDB")}) {
                field.setAccessible(true);
                RoomDatabase db = (RoomDatabase) field.get(null);
                if (db != null) {
                    db.close();
                }
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** The test's start plus the given minutes, in the given pattern (default locale and zone). */
    static String at(int minutes, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        calendar.add(Calendar.MINUTE, minutes);
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }

    /** The whole minute, as the receiver builds a medicine timing's time and its "now". */
    static String minute(int minutes) {
        return at(minutes, "yyyy-MM-dd HH:mm") + ":00";
    }

    static final String FULL = "yyyy-MM-dd HH:mm:ss";
}
