/*
 * Checks the health directory grid as reached from the dashboard tile. Each category tile records
 * its search key in helper.check_key and in the intent it starts, the bottom bar and back buttons
 * open their screens, and texts and fonts follow the stored language. openFromDashboard opens the
 * grid from the intent the dashboard actually starts, so each case sees the grid as launched in
 * use.
 */
package com.mitefen.android.MiteFenApplication.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.mitefen.android.MiteFenApplication.R;
import com.mitefen.android.MiteFenApplication.mvp.dashboard_grid.DashboardMainActivity;
import com.mitefen.android.MiteFenApplication.mvp.health_directory_grid.HealthDirectoryActivity;
import com.mitefen.android.MiteFenApplication.mvp.health_reminders.HealthRemindersActivity;
import com.mitefen.android.MiteFenApplication.mvp.insurance_company_list.InsuranceCompanyActivity;
import com.mitefen.android.MiteFenApplication.mvp.search_list_health_directory.SearchActivity;
import com.mitefen.android.MiteFenApplication.mvp.voice_search.VoiceSearchActivity;
import com.mitefen.android.MiteFenApplication.utils.helper;

import org.junit.Test;

/** Job 6: the health directory grid, its bottom bar and back. */
public class HealthDirectoryTest extends ScreenTest {

    /** Opens the grid as the dashboard's tile does. */
    private static Activity openFromDashboard() {
        // The grid is opened with the intent the tile click started rather than a bare one.
        open(DashboardMainActivity.class).findViewById(R.id.health_directory_tile).performClick();
        return open(HealthDirectoryActivity.class, next(HealthDirectoryActivity.class));
    }

    /**
     * Reads the family name Robolectric records for the TextView's typeface, which in the
     * assertions below is the font's asset path.
     */
    static String font(Activity screen, int id) {
        return shadowOf(((TextView) screen.findViewById(id)).getTypeface()).getFontDescription().getFamilyName();
    }

    @Test
    public void eachTileSetsItsKeyOpensItsScreenAndClosesTheGrid() {
        // Eight tiles start SearchActivity and insurance starts InsuranceCompanyActivity. Each row
        // gives the key the click must both write to helper.check_key and send as the check_key
        // extra.
        Object[][] tiles = {
                {R.id.emergency_lay, "Search Emergency", SearchActivity.class},
                {R.id.doctor_lay, "Search Doctor", SearchActivity.class},
                {R.id.hospitals_lay, "Search Hospitals", SearchActivity.class},
                {R.id.pharmacy_lay, "Search Pharmacy", SearchActivity.class},
                {R.id.diagnostic_lay, "Search Diagnostic", SearchActivity.class},
                {R.id.physiotherapy_lay, "Search Physiotherapy", SearchActivity.class},
                {R.id.home_lay, "Search Home Health", SearchActivity.class},
                {R.id.blood_lay, "Search Blood Banks", SearchActivity.class},
                {R.id.insurence_lay, "Search Insurance", InsuranceCompanyActivity.class}};
        language("English");
        for (Object[] tile : tiles) {
            // Cleared first, so a key left over from the previous tile cannot pass the assertion.
            helper.check_key = "";
            Activity grid = openFromDashboard();
            grid.findViewById((Integer) tile[0]).performClick();
            assertEquals(tile[1], helper.check_key);
            assertEquals(tile[1], next((Class<?>) tile[2]).getStringExtra("check_key"));
            assertTrue(grid.isFinishing());
        }
    }

    @Test
    public void theBottomBarAndBackOpenTheirScreens() {
        language("English");
        Activity grid = openFromDashboard();
        // Home starts a fresh dashboard task, button_back opens the reminders screen tagged
        // dashboard, and voice opens voice search tagged health_directory; none of these three
        // closes the grid. Only back_button both opens the dashboard and finishes the grid.
        grid.findViewById(R.id.button_home).performClick();
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                next(DashboardMainActivity.class).getFlags());
        grid.findViewById(R.id.button_back).performClick();
        assertEquals("dashboard", next(HealthRemindersActivity.class).getStringExtra("check_keys"));
        grid.findViewById(R.id.button_voice).performClick();
        assertEquals("health_directory", next(VoiceSearchActivity.class).getStringExtra("check_keys"));
        assertFalse(grid.isFinishing());

        grid.findViewById(R.id.back_button).performClick();
        next(DashboardMainActivity.class);
        assertTrue(grid.isFinishing());
    }

    @Test
    public void textsAndFontsFollowTheLanguage() {
        // Before any language is stored the title is English. Hindi switches both text and
        // typeface, and English brings back a different font.
        Activity none = openFromDashboard();
        assertEquals("Health Directory", ((TextView) none.findViewById(R.id.action_bar_text)).getText().toString());

        language("Hindi");
        Activity hindi = openFromDashboard();
        assertEquals("स्वास्थ्य निर्देशिका", ((TextView) hindi.findViewById(R.id.action_bar_text)).getText().toString());
        assertEquals("बीमा", ((TextView) hindi.findViewById(R.id.Insurance_text)).getText().toString());
        assertEquals("font/krdv021.ttf", font(hindi, R.id.action_bar_text));
        assertEquals("font/krdv021.ttf", font(hindi, R.id.Insurance_text));

        language("English");
        Activity english = openFromDashboard();
        assertEquals("Health Directory", ((TextView) english.findViewById(R.id.action_bar_text)).getText().toString());
        assertEquals("font/poppins_regular.ttf", font(english, R.id.button_voice));
    }
}
