/*
 * Opens each screen listed in SCREENS, taps its settings button, and checks the dialog it shows:
 * the title and button text for each language, the Hindi font, and what the language and details
 * buttons do. The language button must dismiss the dialog, remove the stored language and its id,
 * and open the language screen with the calling screen's come_from value. The details button must
 * open the profile and keep the language. With no language stored, both buttons must do nothing.
 * settings(...) resets state on every call because one test method loops over several screens and
 * languages.
 */
package com.mitefen.android.MiteFenApplication.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.mitefen.android.MiteFenApplication.R;
import com.mitefen.android.MiteFenApplication.mvp.change_language.Change_languageActivity;
import com.mitefen.android.MiteFenApplication.mvp.description_view.DescriptionViewActivity;
import com.mitefen.android.MiteFenApplication.mvp.health_directory_grid.HealthDirectoryActivity;
import com.mitefen.android.MiteFenApplication.mvp.profile.ProfileActivity;
import com.mitefen.android.MiteFenApplication.mvp.voice_search.VoiceSearchActivity;
import com.mitefen.android.MiteFenApplication.utils.helper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Job 7: the settings dialog of the health directory, the description view and voice search. */
public class SettingsDialogTest extends ScreenTest {

    /**
     * Each row pairs a screen class with the come_from value it must pass to the screen it opens.
     */
    private static final Object[][] SCREENS = {
            {HealthDirectoryActivity.class, "health_directory"},
            {DescriptionViewActivity.class, "description_view"},
            {VoiceSearchActivity.class, "voice_search"}};

    @SuppressWarnings("unchecked")
    private Dialog settings(Object[] screen, String language) {
        // Reset here, not only in @Before, because each loop pass needs fresh helper values and
        // preferences.
        resetHelperAndPrefs();
        language(language);
        helper.check_key = "medical_procedure";
        Activity activity = open((Class<? extends Activity>) screen[0]);
        activity.findViewById(R.id.button_setting).performClick();
        // Idling lets the dialog show before getLatestDialog reads it.
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void languageClearsTheChoiceAndDetailsOpensTheProfile() {
        String[][] languages = {{"Hindi", "कोई विकल्प चुनें", "भाषा बदलें"},
                {"English", "Select any Option", "Change Language"}};
        for (Object[] screen : SCREENS) {
            for (String[] language : languages) {
                Dialog dialog = settings(screen, language[0]);
                assertEquals(language[1], text(dialog, R.id.title));
                assertEquals(language[2], text(dialog, R.id.language_button));
                if (language[0].equals("Hindi")) {
                    // The Hindi title's typeface is checked through its shadow, whose font
                    // description records the font asset path.
                    assertEquals("font/hindi.ttf", shadowOf(((TextView) dialog.findViewById(R.id.title))
                            .getTypeface()).getFontDescription().getFamilyName());
                }
                dialog.findViewById(R.id.language_button).performClick();
                assertFalse(dialog.isShowing());
                // The language button must remove both keys that language() wrote, slanguage and
                // sid.
                assertFalse(prefs().contains("slanguage"));
                assertFalse(prefs().contains("sid"));
                // The language screen, built from the started intent, must open with its list and
                // stay open.
                Activity choice = open(Change_languageActivity.class, next(Change_languageActivity.class));
                assertEquals(screen[1], choice.getIntent().getStringExtra("come_from"));
                assertNotNull(choice.findViewById(R.id.language_list));
                assertFalse(choice.isFinishing());

                // The first dialog is dismissed, so a new one is opened; settings resets
                // preferences and stores the language again.
                dialog = settings(screen, language[0]);
                dialog.findViewById(R.id.mydetails_button).performClick();
                assertFalse(dialog.isShowing());
                assertEquals(screen[1], next(ProfileActivity.class).getStringExtra("come_from"));
                // The details button leaves the stored language untouched.
                assertEquals(language[0], prefs().getString("slanguage", null));
            }
        }
    }

    @Test
    public void withNoLanguageTheButtonsDoNothing() {
        for (Object[] screen : SCREENS) {
            // An empty name stores nothing, so the preference file stays empty. With no language,
            // both buttons must leave the dialog showing and start nothing.
            Dialog dialog = settings(screen, "");
            dialog.findViewById(R.id.language_button).performClick();
            dialog.findViewById(R.id.mydetails_button).performClick();
            assertTrue(dialog.isShowing());
            assertNull(nextOrNull());
        }
    }
}
