/*
 * Checks the slides screen's two page adapters inside a hosted VideoImageActivity. The slider test
 * adds a ViewPager over the screen's content and gives it an ImageSliderAdapter. page() stores a
 * language, builds a FlipViewAdapter over two slides and returns one inflated page. The tests tap
 * the page's buttons and read the started intent through Lists.tap, together with the static
 * helper fields the taps set and the dialog the settings button shows. Because page() rewrites the
 * language on each call, the language a test passes decides that page's texts, logo and links.
 */
package com.mitefen.android.MiteFenApplication.lists;

import static com.mitefen.android.MiteFenApplication.lists.Lists.fontSet;
import static com.mitefen.android.MiteFenApplication.lists.Lists.opened;
import static com.mitefen.android.MiteFenApplication.lists.Lists.shows;
import static com.mitefen.android.MiteFenApplication.lists.Lists.tap;
import static com.mitefen.android.MiteFenApplication.lists.Lists.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.facebook.FacebookSdk;
import com.mitefen.android.MiteFenApplication.R;
import com.mitefen.android.MiteFenApplication.mvp.change_language.Change_languageActivity;
import com.mitefen.android.MiteFenApplication.mvp.dashboard_grid.DashboardMainActivity;
import com.mitefen.android.MiteFenApplication.mvp.feedback.FeedbackActivity;
import com.mitefen.android.MiteFenApplication.mvp.health_reminders.HealthRemindersActivity;
import com.mitefen.android.MiteFenApplication.mvp.healthylivingblogs.HealthyLivingBlogsActivity;
import com.mitefen.android.MiteFenApplication.mvp.profile.ProfileActivity;
import com.mitefen.android.MiteFenApplication.mvp.search_result.Search_Result_Activity;
import com.mitefen.android.MiteFenApplication.mvp.treanding_stories.TreandingStoriesActivity;
import com.mitefen.android.MiteFenApplication.mvp.video_and_slides.VideoAndSlidesActivity;
import com.mitefen.android.MiteFenApplication.mvp.video_image.VideoImageActivity;
import com.mitefen.android.MiteFenApplication.mvp.video_image.adpter.FlipViewAdapter;
import com.mitefen.android.MiteFenApplication.mvp.video_image.adpter.ImageSliderAdapter;
import com.mitefen.android.MiteFenApplication.mvp.video_image.model.ImageSliderModel;
import com.mitefen.android.MiteFenApplication.mvp.video_image_list.Video_image_list_Activity;
import com.mitefen.android.MiteFenApplication.mvp.video_list.Videos_MoreActivity;
import com.mitefen.android.MiteFenApplication.mvp.video_player.VideoPlayerActivity;
import com.mitefen.android.MiteFenApplication.mvp.voice_search.VoiceSearchActivity;
import com.mitefen.android.MiteFenApplication.utils.helper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

/** The slides screen's pages: the image slider and the flip view. */
@RunWith(RobolectricTestRunner.class)
public class SlidePagesTest {
    private VideoImageActivity screen;

    @Before
    public void setUp() {
        // Runs before host so the screen starts with English stored and helper cleared.
        Lists.reset("English", 1);
        screen = Lists.host(VideoImageActivity.class);
    }

    private View page(String language, int position) {
        // Hindi is stored with sid 2 and every other language with sid 1.
        Lists.language(language, language.equals("Hindi") ? 2 : 1);
        String crumb = language.equals("Hindi") ? "स्वस्थ जीवन > हृदय > स्लाइड" : "Healthy Living > Heart > Slides";
        // The second slide has an empty breadcrumb. The last argument is the title every page
        // shows.
        FlipViewAdapter adapter = new FlipViewAdapter(screen, new ArrayList<>(Arrays.asList(
                new ImageSliderModel("601", "1", "a.png", "<b>Step</b> one", crumb, "31"),
                new ImageSliderModel("602", "2", "b.png", "Step two", "", "32"))), "Heart slides");
        assertEquals(2, adapter.getCount());
        // A null convertView makes the adapter inflate a new page on every call; content is passed
        // only as the parent argument.
        return adapter.getView(position, null, (ViewGroup) screen.findViewById(android.R.id.content));
    }

    @Test
    public void sliderCountsItsImagesAndLoadsTheFirstSlidesPage() {
        // Index 0 is read before the pager is appended, because addContentView adds after the
        // screen's own views.
        WebView web = (WebView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        ViewPager pager = new ViewPager(screen);
        screen.addContentView(pager, new ViewGroup.LayoutParams(720, 1000));
        // The count follows the second list of three images, while the first list's single id,
        // 501, is what the screen loads and stores in helper.id.
        pager.setAdapter(new ImageSliderAdapter(screen, Arrays.asList(new ImageSliderModel("501", "1", "", "", "", "")),
                new ArrayList<>(Arrays.asList(new ImageSliderModel("501", "1", "https://img.example/1.png", "", "", ""),
                        new ImageSliderModel("502", "2", "https://img.example/2.png", "", "", ""),
                        new ImageSliderModel("503", "3", "https://img.example/3.png", "", "", "")))));
        // The pager creates its page views only when it is measured and laid out.
        pager.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 720, 1000);

        assertEquals(3, pager.getAdapter().getCount());
        assertTrue(pager.getChildAt(0).findViewById(R.id.imageView) instanceof ImageView);
        assertEquals("https://www.clinic-portal.example/en/vmore.php?id=501", shadowOf(web).getLastLoadedUrl());
        assertEquals("501", helper.id);
    }

    @Test
    public void pagesShowTitleDescriptionCountAndBreadcrumbWithTheLanguagesLogo() {
        View first = page("English", 0);
        View second = page("English", 1);
        TextView desc = text(first, R.id.desc_text);
        assertEquals("Heart slides", text(first, R.id.tittle_text).getText().toString());
        assertEquals("Heart slides", text(second, R.id.tittle_text).getText().toString());
        assertEquals("Step one", desc.getText().toString());
        assertEquals(1, ((Spanned) desc.getText()).getSpans(0, 4, StyleSpan.class).length);
        assertEquals("Step two", text(second, R.id.desc_text).getText().toString());
        // The count reads as position + 1 over the adapter's count, so position 0 of 2 gives 1/2.
        assertEquals("1/2", text(first, R.id.page_count_text).getText().toString());
        assertEquals("2/2", text(second, R.id.page_count_text).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.breadcrum_text).getVisibility());
        assertEquals("Healthy Living > Heart > Slides", text(first, R.id.breadcrum_text).getText().toString());
        // The second slide's empty breadcrumb is hidden with INVISIBLE.
        assertEquals(View.INVISIBLE, second.findViewById(R.id.breadcrum_text).getVisibility());
        for (int id : new int[] {R.id.tittle_text, R.id.desc_text, R.id.page_count_text, R.id.breadcrum_text}) {
            assertTrue(fontSet(text(first, id)));
        }
        // The English page shows one logo, and the Hindi page shows logo_hindi.
        assertTrue(shows(first.findViewById(R.id.logo_imageView), R.drawable.doctor_shaab_logo));

        View hindi = page("Hindi", 0);
        assertTrue(fontSet(text(hindi, R.id.tittle_text)));
        assertTrue(fontSet(text(hindi, R.id.desc_text)));
        assertTrue(shows(hindi.findViewById(R.id.logo_imageView), R.drawable.logo_hindi));
    }

    @Test
    public void feedbackBreadcrumbAndShareFollowThePageAndTheLanguage() {
        // The feedback tap passes the page's own slide id, 602, and records lang_type 1 for
        // English.
        opened(tap(page("English", 1).findViewById(R.id.feedback_button)), FeedbackActivity.class,
                "come_from", "video_image", "id", "602");
        assertEquals(Integer.valueOf(1), helper.lang_type);

        // Set beforehand to show that a breadcrumb tap clears it.
        helper.check_key = "video_and_slides";
        // The breadcrumb tap passes no extras. It stores the slide's last field, 31, as helper.id,
        // and the second segment of the ' > '-separated crumb, Heart, as helper.name.
        opened(tap(page("English", 0).findViewById(R.id.breadcrum_text)), HealthyLivingBlogsActivity.class);
        assertEquals("31", helper.id);
        assertEquals("Heart", helper.name);
        assertEquals("", helper.check_key);
        tap(page("Hindi", 0).findViewById(R.id.breadcrum_text));
        assertEquals("हृदय", helper.name);

        // The share chooser names no registered screen, so failing on unregistered starts is
        // turned off for the rest of the test.
        shadowOf(screen.getApplication()).checkActivities(false);
        for (String language : new String[] {"English", "Hindi"}) {
            // The link takes helper.id rather than the slide's id, so setting 777 here shows where
            // it comes from.
            helper.id = "777";
            Intent chooser = tap(page(language, 0).findViewById(R.id.share_button));
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            // The link's language segment is hn for Hindi and en otherwise.
            String lang = language.equals("Hindi") ? "hn" : "en";
            assertEquals("https://www.clinic-portal.example/" + lang + "/slide-info/?id=777",
                    send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void backGoesWhereTheOpeningScreenSaid() {
        // Each check_key value is paired with the screen Back opens; the empty key falls through
        // to the video image list.
        Object[][] routes = {{"video_and_slides", VideoAndSlidesActivity.class}, {"search_reasults",
                Search_Result_Activity.class}, {"video_more", Videos_MoreActivity.class}, {"video_player",
                VideoPlayerActivity.class}, {"Hliving_blogs", HealthyLivingBlogsActivity.class}, {"trending_story",
                TreandingStoriesActivity.class}, {"", Video_image_list_Activity.class}};
        // One page's button serves every route, since each tap reads helper.check_key at the
        // moment of the tap.
        View back = page("English", 0).findViewById(R.id.back_button);
        for (Object[] route : routes) {
            helper.check_key = (String) route[0];
            @SuppressWarnings("unchecked")
            Class<? extends Activity> target = (Class<? extends Activity>) route[1];
            Intent intent = tap(back);
            opened(intent, target);
            assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, intent.getFlags());
        }
        // Coming from a notification, Back opens the dashboard in a new cleared task instead of
        // reordering an existing screen.
        helper.check_key = "notification";
        Intent home = tap(back);
        opened(home, DashboardMainActivity.class);
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
    }

    @Test
    public void bottomBarOpensHomeRemindersAndVoiceSearch() {
        View page = page("English", 1);
        // Home starts the dashboard in a new cleared task, like Back after a notification.
        Intent home = tap(page.findViewById(R.id.button_home));
        opened(home, DashboardMainActivity.class);
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        // This button passes dashboard as check_keys, and the voice button passes video_image.
        opened(tap(page.findViewById(R.id.button_back)), HealthRemindersActivity.class, "check_keys", "dashboard");
        opened(tap(page.findViewById(R.id.button_voice)), VoiceSearchActivity.class, "check_keys", "video_image");
    }

    @Test
    public void settingsButtonOpensTheSettingsDialogInTheLanguage() {
        Dialog dialog = showSettings("English");
        assertTrue(dialog.isShowing());
        assertEquals("Select any Option", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("My Details", ((TextView) dialog.findViewById(R.id.mydetails_button)).getText().toString());
        opened(tap(dialog.findViewById(R.id.mydetails_button)), ProfileActivity.class, "come_from", "video_image");
        // Choosing an option closes the dialog.
        assertFalse(dialog.isShowing());

        dialog = showSettings("English");
        assertEquals("Change Language", ((TextView) dialog.findViewById(R.id.language_button)).getText().toString());
        opened(tap(dialog.findViewById(R.id.language_button)), Change_languageActivity.class,
                "come_from", "video_image");
        assertFalse(dialog.isShowing());
        // Language changes are checked in the prefs the adapters read; the option removes both
        // stored language keys.
        SharedPreferences prefs = FacebookSdk.getApplicationContext().getSharedPreferences("MyPrefsFile",
                Context.MODE_PRIVATE);
        assertFalse(prefs.contains("slanguage"));
        assertFalse(prefs.contains("sid"));

        // The Hindi dialog takes its texts from the Hindi string resources and a font from the
        // assets.
        dialog = showSettings("Hindi");
        TextView title = dialog.findViewById(R.id.title);
        assertEquals(screen.getString(R.string.select_any_option_text_hindi), title.getText().toString());
        assertTrue(fontSet(title));
        assertEquals(screen.getString(R.string.language_button_text_hindi),
                ((TextView) dialog.findViewById(R.id.language_button)).getText().toString());
        assertEquals(screen.getString(R.string.details_button_text_hindi),
                ((TextView) dialog.findViewById(R.id.mydetails_button)).getText().toString());
        opened(tap(dialog.findViewById(R.id.language_button)), Change_languageActivity.class,
                "come_from", "video_image");
        assertFalse(prefs.contains("slanguage"));
        assertFalse(prefs.contains("sid"));
        // A new dialog is needed because the previous tap closed the last one.
        opened(tap(showSettings("Hindi").findViewById(R.id.mydetails_button)), ProfileActivity.class,
                "come_from", "video_image");
    }

    private Dialog showSettings(String language) {
        // Each call builds a new page, so the dialog follows the language stored just before it.
        page(language, 0).findViewById(R.id.button_setting).performClick();
        return ShadowDialog.getLatestDialog();
    }
}
