/*
 * Base class for the screen tests, run with the Robolectric runner. Before each test it resets the
 * helper values and clears the "MyPrefsFile" preferences. Its static helpers store a language the
 * way the language screen does, build and fully set up an activity from an intent, run pending
 * main-looper work, and take started intents off the application's queue. Each started intent can
 * be taken only once, so tests read them in the order the code under test starts them.
 */
package com.mitefen.android.MiteFenApplication.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.mitefen.android.MiteFenApplication.HelperState;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the screen tests share: fresh helper values and preferences, and the started intents. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    @Before
    public void resetHelperAndPrefs() {
        HelperState.reset();
        // commit writes synchronously, so the preferences are empty before the test opens any
        // screen.
        prefs().edit().clear().commit();
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile", 0);
    }

    /** Stores the language as the language screen does ("" stores none). */
    static void language(String name) {
        if (!name.isEmpty()) {
            // "English" gets sid 1 and any other name gets 2, so "Hindi" is stored with sid 2.
            prefs().edit().putString("slanguage", name).putInt("sid", name.equals("English") ? 1 : 2).commit();
        }
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() drives the activity through create, start and resume and makes it visible. Its
        // views exist, and any activity it started while being created is already queued when this
        // returns.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    static void idle() {
        // Runs tasks posted to the main looper, such as pending fragment transactions and dialog
        // shows.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next started activity, which must be the given screen. */
    static Intent next(Class<?> screen) {
        // getNextStartedActivity removes the intent it returns, so each call moves on to the next
        // started activity.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started, expected " + screen.getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static Intent nextOrNull() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
