/*
 * Tests the voice search screen. It checks the recognizer request sent for each stored language,
 * the toast when no activity can take that request, and how a recognised result becomes a search
 * results intent with the query trimmed. It also checks the bottom bar and where the back button
 * leads for each check_keys value. Most tests reach voice search through the dashboard tile, so
 * its intent carries check_keys "dashboard"; the back-route table instead builds one intent per
 * key. speak() checks the request sent with code 100 and returns it, so a test can answer it
 * through receiveResult.
 */
package com.mitefen.android.MiteFenApplication.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.widget.TextView;

import com.mitefen.android.MiteFenApplication.R;
import com.mitefen.android.MiteFenApplication.mvp.all_blog_article.All_Blog_Article_Activity;
import com.mitefen.android.MiteFenApplication.mvp.blogs_article.BlogsAndArticleActivity;
import com.mitefen.android.MiteFenApplication.mvp.blogs_article_discription.BlogsArticleDiscriptionActivity;
import com.mitefen.android.MiteFenApplication.mvp.check_symptoms.CheckSymptomsActivity;
import com.mitefen.android.MiteFenApplication.mvp.dashboard_grid.DashboardMainActivity;
import com.mitefen.android.MiteFenApplication.mvp.description_view.DescriptionViewActivity;
import com.mitefen.android.MiteFenApplication.mvp.discription.SearchDescriptionActivity;
import com.mitefen.android.MiteFenApplication.mvp.disease_information.DiseaseInformationActivity;
import com.mitefen.android.MiteFenApplication.mvp.first_aid_grid.FirstAidGridCategoriesActivity;
import com.mitefen.android.MiteFenApplication.mvp.health_directory_grid.HealthDirectoryActivity;
import com.mitefen.android.MiteFenApplication.mvp.health_information.HealthInformationActivity;
import com.mitefen.android.MiteFenApplication.mvp.health_reminders.HealthRemindersActivity;
import com.mitefen.android.MiteFenApplication.mvp.healthy_living_categories.Preventhealth;
import com.mitefen.android.MiteFenApplication.mvp.healthy_living_sub_categories.HLivingSubCategoriesActivity;
import com.mitefen.android.MiteFenApplication.mvp.healthylivingblogs.HealthyLivingBlogsActivity;
import com.mitefen.android.MiteFenApplication.mvp.insurance_company_list.InsuranceCompanyActivity;
import com.mitefen.android.MiteFenApplication.mvp.insurance_enquiry.InsuranceActivity;
import com.mitefen.android.MiteFenApplication.mvp.list_health_directory.HDSearchListActivity;
import com.mitefen.android.MiteFenApplication.mvp.medical_Procedure.MedicalProcedure;
import com.mitefen.android.MiteFenApplication.mvp.possible_conditions.PossibleConditionsActivity;
import com.mitefen.android.MiteFenApplication.mvp.search_discription.Search_Data_Activity;
import com.mitefen.android.MiteFenApplication.mvp.search_list_health_directory.SearchActivity;
import com.mitefen.android.MiteFenApplication.mvp.search_result.Search_Result_Activity;
import com.mitefen.android.MiteFenApplication.mvp.symptoms_details.SymptomsDetailsActivity;
import com.mitefen.android.MiteFenApplication.mvp.treanding_stories.TreandingStoriesActivity;
import com.mitefen.android.MiteFenApplication.mvp.video_and_slides.VideoAndSlidesActivity;
import com.mitefen.android.MiteFenApplication.mvp.video_image.VideoImageActivity;
import com.mitefen.android.MiteFenApplication.mvp.video_image_list.Video_image_list_Activity;
import com.mitefen.android.MiteFenApplication.mvp.video_list.Videos_MoreActivity;
import com.mitefen.android.MiteFenApplication.mvp.video_player.VideoPlayerActivity;
import com.mitefen.android.MiteFenApplication.mvp.voice_search.VoiceSearchActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/** Job 9: voice search asks the recognizer, opens the results and routes its back button. */
public class VoiceSearchTest extends ScreenTest {

    /** Opens voice search as the dashboard's tile does. */
    private static Activity openFromDashboard() {
        // The dashboard tile starts voice search, and the screen is built from that started
        // intent.
        open(DashboardMainActivity.class).findViewById(R.id.voice_search_tile).performClick();
        return open(VoiceSearchActivity.class, next(VoiceSearchActivity.class));
    }

    private static ShadowActivity.IntentForResult speak(Activity screen) {
        screen.findViewById(R.id.btnSpeak).performClick();
        // Robolectric records a start-for-result separately, which is where the request code can
        // be read.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.getAction());
        assertEquals(100, request.requestCode);
        // The same request also lands on the application's started queue. It is taken off here so
        // later next() calls see only what follows it.
        assertEquals(request.intent, nextOrNull());
        return request;
    }

    @Test
    public void theRecognizerIsAskedInTheLanguage() {
        // With no language stored, the request has no extras at all: no language, no model and no
        // prompt.
        assertNull(speak(openFromDashboard()).intent.getExtras());

        // Preferences carry over between the opens in this test; each language(...) call
        // overwrites the previous one.
        language("Hindi");
        Intent hindi = speak(openFromDashboard()).intent;
        assertEquals("hi-IN", hindi.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        assertEquals(RecognizerIntent.LANGUAGE_MODEL_FREE_FORM, hindi.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL));
        assertEquals("कुछ बोलिए…", hindi.getStringExtra(RecognizerIntent.EXTRA_PROMPT));

        language("English");
        Intent english = speak(openFromDashboard()).intent;
        // For English only the presence of a language extra is checked, not its value.
        assertNotNull(english.getExtras().get(RecognizerIntent.EXTRA_LANGUAGE));
        assertEquals(RecognizerIntent.LANGUAGE_MODEL_FREE_FORM, english.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL));
        assertEquals("Say something…", english.getStringExtra(RecognizerIntent.EXTRA_PROMPT));
    }

    @Test
    public void withNoRecognizerAToastSaysSo() {
        language("Hindi");
        Activity screen = openFromDashboard();
        // With checkActivities(true), starting an intent that no activity resolves throws, as on a
        // device without a recognizer. The screen must then show the toast and stay open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        screen.findViewById(R.id.btnSpeak).performClick();
        assertEquals("क्षमा करें! आपका डिवाइस आवाज़ से इनपुट का समर्थन नहीं करता", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void theFirstResultOpensTheSearchResultsTrimmed() {
        language("English");
        Activity screen = openFromDashboard();
        ShadowActivity.IntentForResult request = speak(screen);
        // A cancelled result starts nothing.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertNull(nextOrNull());

        Intent data = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("  back pain ", "black pain")));
        // Only the first result is used. The text field shows it exactly as received, while the
        // query extra is trimmed, so "  back pain " becomes "back pain".
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, data);
        assertEquals("  back pain ", ((TextView) screen.findViewById(R.id.txtSpeechInput)).getText().toString());
        Intent results = next(Search_Result_Activity.class);
        assertEquals("back pain", results.getStringExtra("search_queary"));
        assertEquals("voice_search", results.getStringExtra("come_from"));
    }

    @Test
    public void theBottomBarOpensItsScreens() {
        language("English");
        Activity screen = openFromDashboard();
        // The home button starts the dashboard on a cleared task.
        screen.findViewById(R.id.button_home).performClick();
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                next(DashboardMainActivity.class).getFlags());
        // button_back opens health reminders tagged "dashboard", not the dashboard itself.
        screen.findViewById(R.id.button_back).performClick();
        assertEquals("dashboard", next(HealthRemindersActivity.class).getStringExtra("check_keys"));
        screen.findViewById(R.id.button_voice).performClick();
        Intent again = next(VoiceSearchActivity.class);
        // The voice button restarts voice search with NO_ANIMATION among its flags; other flags
        // may be set too.
        assertTrue((again.getFlags() & Intent.FLAG_ACTIVITY_NO_ANIMATION) != 0);

        // The new copy has no check_keys, so its back button stays put.
        Activity copy = open(VoiceSearchActivity.class, again);
        copy.findViewById(R.id.back_button).performClick();
        assertNull(nextOrNull());
        assertFalse(copy.isFinishing());
    }

    @Test
    public void backFollowsCheckKeys() {
        language("English");
        Activity fromDashboard = openFromDashboard();
        // Coming from the dashboard, back starts the dashboard with no flags and finishes voice
        // search. The keyed routes below instead reorder their screen to the front and leave voice
        // search open.
        fromDashboard.findViewById(R.id.back_button).performClick();
        assertEquals(0, next(DashboardMainActivity.class).getFlags());
        assertTrue(fromDashboard.isFinishing());

        descriptionViewRoundTrip();

        // Each pair is a check_keys value and the screen back must bring to the front. "unknown"
        // has no route, so nothing may start for it.
        Object[][] routes = {
                {"search", SearchActivity.class}, {"health_directory", HealthDirectoryActivity.class},
                {"check_symptoms", CheckSymptomsActivity.class}, {"disease_info", DiseaseInformationActivity.class},
                {"medical_procedure", MedicalProcedure.class}, {"health_info", HealthInformationActivity.class},
                {"prevent_health", Preventhealth.class}, {"video_blog", BlogsAndArticleActivity.class},
                {"possible_con", PossibleConditionsActivity.class}, {"search_description", SearchDescriptionActivity.class},
                {"insurance", InsuranceActivity.class}, {"symptom_details", SymptomsDetailsActivity.class},
                {"insurance_com", InsuranceCompanyActivity.class}, {"search_reasult", Search_Result_Activity.class},
                {"search_data", Search_Data_Activity.class}, {"first_aid", FirstAidGridCategoriesActivity.class},
                {"blog_discription", BlogsArticleDiscriptionActivity.class}, {"video_more", Videos_MoreActivity.class},
                {"video_player", VideoPlayerActivity.class}, {"all_blog_article", All_Blog_Article_Activity.class},
                {"trending_story", TreandingStoriesActivity.class}, {"hl_subCategories", HLivingSubCategoriesActivity.class},
                {"healthy_living_blog", HealthyLivingBlogsActivity.class}, {"HDsearch", HDSearchListActivity.class},
                {"video_image", VideoImageActivity.class}, {"video_image_list", Video_image_list_Activity.class},
                {"video_slides", VideoAndSlidesActivity.class}, {"unknown", null}};
        for (Object[] route : routes) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoiceSearchActivity.class)
                    .putExtra("check_keys", (String) route[0]);
            // Each voice screen is built straight from a hand-made intent, so the only extra it
            // gets is check_keys.
            Activity screen = open(VoiceSearchActivity.class, intent);
            screen.findViewById(R.id.back_button).performClick();
            if (route[1] == null) {
                assertNull(nextOrNull());
            } else {
                assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, next((Class<?>) route[1]).getFlags());
            }
            // For every keyed or unknown route, voice search stays open after back.
            assertFalse(screen.isFinishing());
        }
    }

    /** The description view's search button tags voice search so that back returns to it. */
    private static void descriptionViewRoundTrip() {
        // The description view's voice button starts voice search. Built from that intent, its
        // back button must reorder the description view to the front.
        open(DescriptionViewActivity.class).findViewById(R.id.button_voice).performClick();
        Activity screen = open(VoiceSearchActivity.class, next(VoiceSearchActivity.class));
        screen.findViewById(R.id.back_button).performClick();
        assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, next(DescriptionViewActivity.class).getFlags());
    }
}
