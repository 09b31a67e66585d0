/*
 * Runs the launcher screen, Change_languageActivity, through its branches. On first run, tapping a
 * language stores its name under slanguage and its number under sid, then opens the privacy
 * policy, or a dashboard on a fresh task once login_status is set. An already stored language
 * skips the list, and a change started from the settings dialog reopens the dashboard in the new
 * language.
 */
package com.mitefen.android.MiteFenApplication.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.mitefen.android.MiteFenApplication.R;
import com.mitefen.android.MiteFenApplication.mvp.change_language.Change_languageActivity;
import com.mitefen.android.MiteFenApplication.mvp.change_language.adapter.LanguageAdapter;
import com.mitefen.android.MiteFenApplication.mvp.dashboard_grid.DashboardMainActivity;
import com.mitefen.android.MiteFenApplication.mvp.health_directory_grid.HealthDirectoryActivity;
import com.mitefen.android.MiteFenApplication.mvp.privacy_policy.PrivacyPolicyActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 1 and 2: the launcher lists the two languages, stores the choice and goes on. */
public class LanguageChoiceTest extends ScreenTest {

    /**
     * Uses the package's launch intent, so the screen is opened with what the launcher would send.
     */
    private static Activity launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return open(Change_languageActivity.class, launch);
    }

    /**
     * Builds each row through the adapter to read its text_1 label, then clicks it at position i
     * with id i; a name not found fails the test. The adapter type and the count of two are
     * asserted on every call.
     */
    private static void tap(Activity screen, String name) {
        ListView list = screen.findViewById(R.id.language_list);
        assertTrue(list.getAdapter() instanceof LanguageAdapter);
        assertEquals(2, list.getCount());
        for (int i = 0; i < list.getCount(); i++) {
            TextView row = list.getAdapter().getView(i, null, list).findViewById(R.id.text_1);
            if (row.getText().toString().equals(name)) {
                list.performItemClick(row, i, i);
                return;
            }
        }
        throw new AssertionError(name + " is not listed");
    }

    @Test
    public void firstRunStoresTheChoiceAndOpensThePrivacyPolicy() {
        Activity screen = launch();
        tap(screen, "English");
        assertEquals("English", prefs().getString("slanguage", null));
        // English is stored as 1 and Hindi as 2.
        assertEquals(1, prefs().getInt("sid", 0));
        next(PrivacyPolicyActivity.class);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void afterLoginTheChoiceOpensTheDashboardOnItsOwnTask() {
        prefs().edit().putBoolean("login_status", true).commit();
        Activity screen = launch();
        tap(screen, "Hindi");
        assertEquals("Hindi", prefs().getString("slanguage", null));
        assertEquals(2, prefs().getInt("sid", 0));
        Intent dashboard = next(DashboardMainActivity.class);
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, dashboard.getFlags());
    }

    @Test
    public void aStoredLanguageSkipsTheList() {
        language("Hindi");
        Activity screen = launch();
        // With a language already stored, the screen finishes and moves on without the list being
        // found, even without login.
        assertNull(screen.findViewById(R.id.language_list));
        assertTrue(screen.isFinishing());
        next(PrivacyPolicyActivity.class);
    }

    @Test
    public void aChangeFromTheSettingsShowsTheDashboardInTheNewLanguage() {
        prefs().edit().putBoolean("login_status", true).commit();
        // Each row is the starting language, the one tapped, and the three tile labels the
        // dashboard must then show.
        String[][] changes = {{"Hindi", "English", "Health Directory", "Voice Search", "Reminders"},
                {"English", "Hindi", "स्वास्थ्य निर्देशिका", "आवाज़ से खोजें", "अनुस्मारक"}};
        for (String[] change : changes) {
            language(change[0]);
            open(HealthDirectoryActivity.class).findViewById(R.id.button_setting).performClick();
            // The dialog raised by the settings button is looked up only after idle(), and its
            // language button starts the language screen.
            idle();
            ShadowDialog.getLatestDialog().findViewById(R.id.language_button).performClick();
            // Opened from settings, the screen shows the list even though a language is already
            // stored, unlike at launch.
            tap(open(Change_languageActivity.class, next(Change_languageActivity.class)), change[1]);
            Activity dashboard = open(DashboardMainActivity.class, next(DashboardMainActivity.class));
            assertEquals(change[2], ((TextView) dashboard.findViewById(R.id.health_directory_tile)).getText().toString());
            assertEquals(change[3], ((TextView) dashboard.findViewById(R.id.voice_search_tile)).getText().toString());
            assertEquals(change[4], ((TextView) dashboard.findViewById(R.id.reminders_tile)).getText().toString());
        }
    }
}
