/*
 * Tests the privacy policy screen under Robolectric. It checks the screen's texts and link targets
 * for each stored language, the warning dialog when the agreement box is unticked, and where
 * ticking the box and pressing the start button leads for new and signed-in users. It also checks
 * what back opens. Most tests store a language, open the language screen, and then build the
 * privacy screen from the intent that screen started, so the screen gets the same intent and
 * extras as in the real flow. The base class clears helper values and preferences before each
 * test.
 */
package com.mitefen.android.MiteFenApplication.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.mitefen.android.MiteFenApplication.R;
import com.mitefen.android.MiteFenApplication.mvp.change_language.Change_languageActivity;
import com.mitefen.android.MiteFenApplication.mvp.dashboard_grid.DashboardMainActivity;
import com.mitefen.android.MiteFenApplication.mvp.login.MobileLoginActivity;
import com.mitefen.android.MiteFenApplication.mvp.privacy_policy.PrivacyPolicyActivity;
import com.mitefen.android.MiteFenApplication.mvp.suggestion_pages.SuggestionPagesActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;

/** Job 3: the privacy policy screen. */
public class PrivacyPolicyTest extends ScreenTest {

    /** Opens the screen as the language screen does after the given choice. */
    private static Activity openAfterChoice(String name) {
        // The language is stored before either screen is opened, so both screens see the choice
        // when they are set up.
        language(name);
        open(Change_languageActivity.class);
        // next(...) fails unless the language screen has already started PrivacyPolicyActivity,
        // and that started intent is the one the screen is built from.
        return open(PrivacyPolicyActivity.class, next(PrivacyPolicyActivity.class));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Clicks a link view and returns the data string of the VIEW intent the click started.
     * nextOrNull yields null when nothing was started, so a dead link ends in an exception on
     * getAction rather than in a failed assertion.
     */
    private static String link(Activity screen, int id) {
        screen.findViewById(id).performClick();
        Intent view = nextOrNull();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        return view.getDataString();
    }

    @Test
    public void textsAndLinksFollowTheLanguage() {
        // For Hindi the heading must match exactly, the two agreement texts only need to contain
        // their key phrases, and both links must use the Hindi path.
        Activity hindi = openAfterChoice("Hindi");
        assertEquals("स्वागत है", text(hindi, R.id.textView_text1));
        assertTrue(text(hindi, R.id.terms_of_use_text).contains("उपयोग की शर्तों"));
        assertTrue(text(hindi, R.id.privacy_policy_text).contains("गोपनीयता नीति"));
        assertEquals("https://www.healthportal.example/hn/terms-of-use/", link(hindi, R.id.terms_of_use_text));
        assertEquals("https://www.healthportal.example/hn/privacy-policy/", link(hindi, R.id.privacy_policy_text));

        // Preferences are not cleared between the two opens; language("English") overwrites the
        // stored name and sets sid to 1.
        Activity english = openAfterChoice("English");
        assertEquals("Welcome", text(english, R.id.textView_text1));
        assertEquals("I agree to the Doctor Saab Terms of Use.", text(english, R.id.terms_of_use_text));
        assertEquals("https://www.healthportal.example/en/terms-of-use/", link(english, R.id.terms_of_use_text));
        assertEquals("https://www.healthportal.example/en/privacy-policy/", link(english, R.id.privacy_policy_text));
    }

    @Test
    public void withNoLanguageTheLayoutTextsStay() {
        // With nothing stored, the texts must stay as the layout's string resources, which are
        // read from the same application for the comparison.
        Activity screen = open(PrivacyPolicyActivity.class);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.terms_of_use),
                text(screen, R.id.terms_of_use_text));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.privacy_policy),
                text(screen, R.id.privacy_policy_text));
    }

    @Test
    public void untickedShowsTheWarningInTheLanguage() {
        String[][] cases = {{"Hindi", "माफ़ कीजिये", "कृपया नियम और शर्तें स्वीकार करें"},
                {"English", "Sorry", "Please Accept Term and Conditions"}};
        for (String[] c : cases) {
            // @Before runs once per test method, not once per loop pass, so the reset is repeated
            // here to keep the Hindi pass's state out of the English pass.
            resetHelperAndPrefs();
            Activity screen = openAfterChoice(c[0]);
            screen.findViewById(R.id.get_started_button).performClick();
            // getLatestDialog returns the most recent dialog shown in this test run, which should
            // be the warning raised by the start button.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof SweetAlertDialog && dialog.isShowing());
            assertEquals(c[1], ((SweetAlertDialog) dialog).getTitleText());
            assertEquals(c[2], ((SweetAlertDialog) dialog).getContentText());
            assertEquals(SweetAlertDialog.WARNING_TYPE, ((SweetAlertDialog) dialog).getAlerType());
            // While the box is unticked, nothing is started and the policy screen stays open.
            assertNull(nextOrNull());
            assertFalse(screen.isFinishing());
        }
    }

    @Test
    public void tickedOpensTheSignIn() {
        Activity screen = openAfterChoice("English");
        // performClick toggles the CheckBox, so the box goes from unticked to ticked before the
        // start button is pressed.
        screen.findViewById(R.id.accept_privacy_checkbox).performClick();
        screen.findViewById(R.id.get_started_button).performClick();
        // A new user goes to mobile sign-in with come_from "suggestion", and the policy screen
        // finishes.
        assertEquals("suggestion", next(MobileLoginActivity.class).getStringExtra("come_from"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aSignedInUserIsShownThePolicyAndTickedGoesToTheDashboard() {
        // Signed-in state is the login_status preference. With it set and Hindi stored, the screen
        // starts the Hindi policy link during setup and finishes itself, as the next two asserts
        // show.
        prefs().edit().putBoolean("login_status", true).commit();
        language("Hindi");
        Activity screen = open(PrivacyPolicyActivity.class);
        assertEquals("https://www.healthportal.example/hn/privacy-policy/", nextOrNull().getDataString());
        assertTrue(screen.isFinishing());

        // The finished screen still answers clicks under Robolectric, so the ticked path is
        // checked on the same instance. For a signed-in user it leads to the dashboard on a
        // cleared task, not to sign-in.
        screen.findViewById(R.id.accept_privacy_checkbox).performClick();
        screen.findViewById(R.id.get_started_button).performClick();
        Intent dashboard = next(DashboardMainActivity.class);
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, dashboard.getFlags());
        assertEquals("language", dashboard.getStringExtra("come_from"));
    }

    @Test
    public void comeFromLoginTicksTheBox() {
        language("English");
        // A come_from of "login" must open the screen with the box already ticked.
        Intent fromLogin = new Intent(RuntimeEnvironment.getApplication(), PrivacyPolicyActivity.class)
                .putExtra("come_from", "login");
        assertTrue(((CheckBox) open(PrivacyPolicyActivity.class, fromLogin)
                .findViewById(R.id.accept_privacy_checkbox)).isChecked());
        // The copy constructor keeps the component and extras, and putExtra replaces come_from, so
        // only that value differs between the two opens.
        Intent fromElsewhere = new Intent(fromLogin).putExtra("come_from", "suggestion");
        assertFalse(((CheckBox) open(PrivacyPolicyActivity.class, fromElsewhere)
                .findViewById(R.id.accept_privacy_checkbox)).isChecked());
    }

    @Test
    public void backOpensTheSuggestionPages() {
        Activity screen = openAfterChoice("English");
        // Back must start the suggestion pages and finish the policy screen.
        screen.onBackPressed();
        next(SuggestionPagesActivity.class);
        assertTrue(screen.isFinishing());
    }
}
