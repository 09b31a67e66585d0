/*
 * Drives the description screen through the helper globals it is opened with, and checks the URL
 * loaded into its WebView, link taps handed to the browser, the shared link and the back routes.
 * page sets every global before opening the screen, so each case's language must be stored before
 * calling it. The intents the screen starts are read back with next and nextOrNull.
 */
package com.mitefen.android.MiteFenApplication.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.mitefen.android.MiteFenApplication.R;
import com.mitefen.android.MiteFenApplication.mvp.dashboard_grid.DashboardMainActivity;
import com.mitefen.android.MiteFenApplication.mvp.description_view.DescriptionViewActivity;
import com.mitefen.android.MiteFenApplication.mvp.disease_information.DiseaseInformationActivity;
import com.mitefen.android.MiteFenApplication.mvp.medical_Procedure.MedicalProcedure;
import com.mitefen.android.MiteFenApplication.mvp.search_result.Search_Result_Activity;
import com.mitefen.android.MiteFenApplication.utils.helper;

import org.junit.Test;

/** Job 8: the description view's page URL, links, share text and back routes. */
public class DescriptionViewTest extends ScreenTest {

    private static final String SITE = "https://www.medinfo.example/";

    /**
     * Id, latitude and longitude stay fixed, so in the expected URLs only the page name, flag and
     * language id vary between cases.
     */
    private static WebView page(String checkKey, int flag) {
        helper.check_key = checkKey;
        helper.flag_id = flag;
        helper.id = "42";
        helper.latitude = "28.6";
        helper.longitude = "77.2";
        return open(DescriptionViewActivity.class).findViewById(R.id.webView);
    }

    private static String loaded(WebView page) {
        return shadowOf(page).getLastLoadedUrl();
    }

    @Test
    public void thePageUrlFollowsTheKeyTheFlagAndTheLanguage() {
        // No stored language gives language_id=0 and Hindi gives 2. Flag 5 switches to ninfo.php
        // and leaves the language id off, and the medical_procedure key loads flag 7 whatever flag
        // is passed. The page path stays en/ for each language shown.
        assertEquals(SITE + "en/pinfo.php?id=42&flag=3&latitude=28.6&longitude=77.2&language_id=0",
                loaded(page("Disease_information", 3)));
        language("Hindi");
        assertEquals(SITE + "en/pinfo.php?id=42&flag=3&latitude=28.6&longitude=77.2&language_id=2",
                loaded(page("Disease_information", 3)));
        assertEquals(SITE + "en/ninfo.php?id=42&flag=5&latitude=28.6&longitude=77.2",
                loaded(page("Disease_information", 5)));
        assertEquals(SITE + "en/pinfo.php?id=42&flag=7&latitude=28.6&longitude=77.2&language_id=2",
                loaded(page("medical_procedure", 0)));
    }

    @Test
    public void inPageLinksGoToTheBrowser() {
        language("English");
        WebView page = page("Disease_information", 3);
        // Returning true means the WebView does not load the tapped link itself: the screen starts
        // an ACTION_VIEW intent for it. The last loaded URL stays the page URL, with language_id=1
        // for English.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://elsewhere.example/a"));
        Intent browser = nextOrNull();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://elsewhere.example/a", browser.getDataString());
        assertEquals(SITE + "en/pinfo.php?id=42&flag=3&latitude=28.6&longitude=77.2&language_id=1", loaded(page));
    }

    @Test
    public void shareSendsTheLanguagesLink() {
        // Each row is the language, its path segment and its language id. Unlike the page URL, the
        // shared link uses the language's own path, hn for Hindi.
        String[][] cases = {{"Hindi", "hn", "2"}, {"English", "en", "1"}};
        for (String[] c : cases) {
            language(c[0]);
            Activity screen = (Activity) page("Disease_information", 3).getContext();
            screen.findViewById(R.id.share_button).performClick();
            Intent chooser = nextOrNull();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            assertEquals(SITE + c[1] + "/search-description/?id=42&flag=3&latitude=28.6&longitude=77.2&language_id=" + c[2],
                    send.getStringExtra(Intent.EXTRA_TEXT));
        }
        // a key that builds no page URL leaves nothing to share
        ((Activity) page("search_reasults", 3).getContext()).findViewById(R.id.share_button).performClick();
        assertNull(nextOrNull());
    }

    @Test
    public void backFollowsTheNotificationAndTheKey() {
        // A notification entry returns to a fresh dashboard task whatever the key; otherwise each
        // key brings its own list screen to the front. The whole flag set is compared, and the
        // screen finishes on every route.
        Object[][] routes = {
                {"notification", "Disease_information", DashboardMainActivity.class,
                        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK},
                {"", "Disease_information", DiseaseInformationActivity.class, Intent.FLAG_ACTIVITY_REORDER_TO_FRONT},
                {"", "medical_procedure", MedicalProcedure.class, Intent.FLAG_ACTIVITY_REORDER_TO_FRONT},
                {"", "search_reasults", Search_Result_Activity.class, Intent.FLAG_ACTIVITY_REORDER_TO_FRONT}};
        language("English");
        for (Object[] route : routes) {
            helper.notification_check = (String) route[0];
            Activity screen = (Activity) page((String) route[1], 3).getContext();
            screen.findViewById(R.id.back_button).performClick();
            assertEquals(route[3], next((Class<?>) route[2]).getFlags());
            assertTrue(screen.isFinishing());
        }
    }
}
