/*
 * Walks from the privacy screen through mobile sign-in to the dashboard in one test. Ticking the
 * box and pressing start opens the login screen, whose first view is a notice. A number typed with
 * surrounding spaces is stored trimmed as user_id, together with login_status. The login screen
 * then finishes and starts the dashboard on a cleared task. The dashboard's three tiles are
 * pressed in turn, and each must start its screen, with voice search and reminders tagged
 * "dashboard" in check_keys.
 */
package com.mitefen.android.MiteFenApplication.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mitefen.android.MiteFenApplication.R;
import com.mitefen.android.MiteFenApplication.mvp.dashboard_grid.DashboardMainActivity;
import com.mitefen.android.MiteFenApplication.mvp.health_directory_grid.HealthDirectoryActivity;
import com.mitefen.android.MiteFenApplication.mvp.health_reminders.HealthRemindersActivity;
import com.mitefen.android.MiteFenApplication.mvp.login.MobileLoginActivity;
import com.mitefen.android.MiteFenApplication.mvp.privacy_policy.PrivacyPolicyActivity;
import com.mitefen.android.MiteFenApplication.mvp.voice_search.VoiceSearchActivity;

import org.junit.Test;

/** Jobs 4 and 5: the sign-in stand-in stores the user and the dashboard's tiles open the screens. */
public class SignInDashboardTest extends ScreenTest {

    @Test
    public void signInStoresTheUserAndTheDashboardTilesOpenTheScreens() {
        language("English");
        Activity policy = open(PrivacyPolicyActivity.class);
        // Clicking toggles the box to ticked, so the start button goes to sign-in and not to the
        // warning dialog.
        policy.findViewById(R.id.accept_privacy_checkbox).performClick();
        policy.findViewById(R.id.get_started_button).performClick();
        Activity login = open(MobileLoginActivity.class, next(MobileLoginActivity.class));

        // The notice is found as the first child of the layout's root view, so the test depends on
        // the notice staying in that position.
        View top = ((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0);
        TextView notice = (TextView) ((ViewGroup) top).getChildAt(0);
        assertTrue(notice.getText().toString().startsWith("Stand-in sign-in"));

        ((EditText) login.findViewById(R.id.mobile_number)).setText(" 9876543210 ");
        // The number was typed as " 9876543210 " and is expected to be stored as "9876543210".
        login.findViewById(R.id.login_button).performClick();
        assertTrue(prefs().getBoolean("login_status", false));
        assertEquals("9876543210", prefs().getString("user_id", null));
        assertTrue(login.isFinishing());
        Intent home = next(DashboardMainActivity.class);
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());

        // The dashboard is built from the login screen's intent, so it is opened the same way the
        // app opens it.
        Activity dashboard = open(DashboardMainActivity.class, home);
        dashboard.findViewById(R.id.health_directory_tile).performClick();
        next(HealthDirectoryActivity.class);
        dashboard.findViewById(R.id.voice_search_tile).performClick();
        assertEquals("dashboard", next(VoiceSearchActivity.class).getStringExtra("check_keys"));
        dashboard.findViewById(R.id.reminders_tile).performClick();
        assertEquals("dashboard", next(HealthRemindersActivity.class).getStringExtra("check_keys"));
    }
}
