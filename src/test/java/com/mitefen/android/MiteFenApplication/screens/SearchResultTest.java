/*
 * Fills the helper's five static result lists, opens the results screen through voice search with
 * a recognised query, and checks each tab's fragment, its rows, and the screen a tapped row opens.
 * Rows come from row(id, flag), which tags every field with the id, so an extra or helper field
 * can be traced back to its row. The lists are filled before the results screen opens, and their
 * contents are compared against the rows each tab's list shows. Tab changes and taps go through
 * real views, with idle() letting fragment transactions finish before the container is read.
 */
package com.mitefen.android.MiteFenApplication.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.mitefen.android.MiteFenApplication.R;
import com.mitefen.android.MiteFenApplication.mvp.blogs_article_discription.BlogsArticleDiscriptionActivity;
import com.mitefen.android.MiteFenApplication.mvp.first_aid_categories_discription.FirstAid_Categories_Discription_Activity;
import com.mitefen.android.MiteFenApplication.mvp.list_health_directory.HDSearchListActivity;
import com.mitefen.android.MiteFenApplication.mvp.search_discription.Search_Data_Activity;
import com.mitefen.android.MiteFenApplication.mvp.search_result.Search_Result_Activity;
import com.mitefen.android.MiteFenApplication.mvp.search_result.fragments.All_categories_fragment;
import com.mitefen.android.MiteFenApplication.mvp.search_result.fragments.Blogs_more_fragment;
import com.mitefen.android.MiteFenApplication.mvp.search_result.fragments.Disease_fragment;
import com.mitefen.android.MiteFenApplication.mvp.search_result.fragments.FirstAid_fragment;
import com.mitefen.android.MiteFenApplication.mvp.search_result.fragments.Procedures;
import com.mitefen.android.MiteFenApplication.mvp.search_result.model.ResultsValue;
import com.mitefen.android.MiteFenApplication.mvp.video_image.VideoImageActivity;
import com.mitefen.android.MiteFenApplication.mvp.video_player.VideoPlayerActivity;
import com.mitefen.android.MiteFenApplication.mvp.voice_search.VoiceSearchActivity;
import com.mitefen.android.MiteFenApplication.utils.helper;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 10: the five result fragments show their helper lists and route a tap by the row's flag. */
public class SearchResultTest extends ScreenTest {

    /**
     * Every field carries the id. For example, row(3, 16) has name "name3", url "url3" and flag
     * 16. The description holds bold markup so that list rows can be checked to show it as plain
     * text.
     */
    private static ResultsValue row(int id, int flag) {
        return new ResultsValue(id, flag, "name" + id, "<b>desc</b>" + id, "image" + id, "thumb" + id, "date" + id,
                "url" + id, "video" + id, "type" + id, "cat" + id, "crumb" + id, "crumbId" + id, "views" + id);
    }

    /** Opens the results as voice search does with a recognised query. */
    private static AppCompatActivity openFromVoiceSearch() {
        // Voice search is opened on its own and its speak button pressed; the recognizer request
        // it starts is taken from the queue so it can be answered.
        Activity voice = open(VoiceSearchActivity.class);
        voice.findViewById(R.id.btnSpeak).performClick();
        Intent request = nextOrNull();
        // Answering with RESULT_OK and " fever " makes voice search start the results screen.
        shadowOf(voice).receiveResult(request, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(" fever "))));
        // The results screen is built from the intent voice search started. idle lets its first
        // fragment attach before the test reads the container.
        AppCompatActivity results = open(Search_Result_Activity.class, next(Search_Result_Activity.class));
        idle();
        return results;
    }

    private static Fragment tab(AppCompatActivity results, int tabId) {
        // Clicks the tab and idles, so the fragment found in result_container is the one that tab
        // put there.
        results.findViewById(tabId).performClick();
        idle();
        return results.getSupportFragmentManager().findFragmentById(R.id.result_container);
    }

    private static ListView list(Fragment fragment) {
        return fragment.getView().findViewById(R.id.all_fragment_list);
    }

    /**
     * Builds a row view through the list's adapter and passes it to performItemClick. That call
     * invokes the list's item-click listener with the given position, and the position is also
     * passed as the row id.
     */
    private static void tap(Fragment fragment, int position) {
        ListView list = list(fragment);
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, position);
    }

    @Test
    public void eachTabShowsItsHelperList() {
        language("Hindi");
        helper.helper_all_fragments_entities.addAll(Arrays.asList(row(1, 13), row(2, 11)));
        helper.helper_disease_fragments_entities.add(row(3, 1));
        helper.helper_procedure_fragments_entities.add(row(4, 7));
        helper.helper_first_aid_fragments_entities.add(row(5, 18));
        helper.helper_blogs_fragments_entities.addAll(Arrays.asList(row(6, 13), row(7, 16), row(8, 15)));
        AppCompatActivity results = openFromVoiceSearch();
        // The query arrives as " fever " and is shown trimmed in the action bar.
        assertEquals("fever", ((TextView) results.findViewById(R.id.action_bar_text)).getText().toString());
        // All categories is the fragment shown first.
        assertTrue(results.getSupportFragmentManager().findFragmentById(R.id.result_container)
                instanceof All_categories_fragment);

        // Each entry is a tab id, the fragment class that tab must show, and the helper list that
        // fragment must display. The all tab comes last, so switching back to it is checked too.
        Object[][] tabs = {
                {R.id.tab_disease, Disease_fragment.class, helper.helper_disease_fragments_entities},
                {R.id.tab_procedures, Procedures.class, helper.helper_procedure_fragments_entities},
                {R.id.tab_first_aid, FirstAid_fragment.class, helper.helper_first_aid_fragments_entities},
                {R.id.tab_blogs, Blogs_more_fragment.class, helper.helper_blogs_fragments_entities},
                {R.id.tab_all, All_categories_fragment.class, helper.helper_all_fragments_entities}};
        for (Object[] t : tabs) {
            Fragment fragment = tab(results, (Integer) t[0]);
            assertEquals(t[1], fragment.getClass());
            ListView list = list(fragment);
            List<?> rows = (List<?>) t[2];
            // The list must have exactly one row per helper entry, for example three for the blogs
            // list.
            assertEquals(rows.size(), list.getCount());
            for (int i = 0; i < rows.size(); i++) {
                View view = list.getAdapter().getView(i, null, list);
                ResultsValue value = (ResultsValue) rows.get(i);
                assertEquals(value.getName(), ((TextView) view.findViewById(R.id.heading_text)).getText().toString());
                // The description is shown without its markup, so "<b>desc</b>5" must appear as
                // "desc5".
                assertEquals("desc" + value.getId(),
                        ((TextView) view.findViewById(R.id.description_text)).getText().toString());
            }
        }
    }

    @Test
    public void aTapInAllResultsOpensTheScreenOfTheRowsFlag() {
        language("English");
        helper.helper_all_fragments_entities.addAll(Arrays.asList(
                row(1, 13), row(2, 11), row(3, 16), row(4, 15), row(5, 18), row(6, 12)));
        Fragment all = tab(openFromVoiceSearch(), R.id.tab_all);

        // Flag 13 opens the blog article. The whole row goes along as string extras, including the
        // id as "1" and come_from "search_result".
        tap(all, 0);
        Intent blog = next(BlogsArticleDiscriptionActivity.class);
        assertEquals("1", blog.getStringExtra("id"));
        assertEquals("name1", blog.getStringExtra("name"));
        assertEquals("<b>desc</b>1", blog.getStringExtra("desc"));
        assertEquals("image1", blog.getStringExtra("image"));
        assertEquals("crumb1", blog.getStringExtra("breadcrum"));
        assertEquals("crumbId1", blog.getStringExtra("breadcrum_id"));
        assertEquals("date1", blog.getStringExtra("date"));
        assertEquals("search_result", blog.getStringExtra("come_from"));

        // city_name is set first to show that a flag 11 tap clears it. This route passes the row
        // through helper fields (check_key, name) instead of intent extras.
        helper.city_name = "Delhi";
        tap(all, 1);
        next(HDSearchListActivity.class);
        assertEquals("Search Doctor", helper.check_key);
        assertEquals("", helper.city_name);
        assertEquals("name2", helper.name);

        // Flag 16 opens the video player with the id as an int extra and check_key
        // "search_reasults", spelled as the code sets it.
        tap(all, 2);
        Intent video = next(VideoPlayerActivity.class);
        assertEquals("search_reasults", helper.check_key);
        assertEquals(3, video.getIntExtra("video_id", 0));
        assertEquals("url3", video.getStringExtra("video_url"));
        assertEquals("video3", video.getStringExtra("video"));
        assertEquals("type3", video.getStringExtra("type"));
        assertEquals("name3", video.getStringExtra("video_tittle"));
        assertEquals("<b>desc</b>3", video.getStringExtra("video_desc"));
        assertEquals("thumb3", video.getStringExtra("video_thumbnail"));
        assertEquals("cat3", video.getStringExtra("category_id"));
        assertEquals("crumb3", video.getStringExtra("breadcrum"));
        assertEquals("crumbId3", video.getStringExtra("breadcrum_id"));
        assertEquals("views3", video.getStringExtra("view_count"));
        assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, video.getFlags());

        // check_key is cleared so the next assertion shows that the flag 15 tap sets it again.
        helper.check_key = "";
        tap(all, 3);
        Intent slides = next(VideoImageActivity.class);
        assertEquals("search_reasults", helper.check_key);
        // Flag 15 opens the image screen. The id goes to helper.id as the string "4" and to the
        // intent as the int 4.
        assertEquals("4", helper.id);
        assertEquals("cat4", helper.category_id);
        assertEquals(4, slides.getIntExtra("id", 0));
        assertEquals("name4", slides.getStringExtra("tittle"));
        assertEquals("thumb4", slides.getStringExtra("image"));
        assertEquals("crumb4", slides.getStringExtra("breadcrum"));
        assertEquals("crumbId4", slides.getStringExtra("breadcrum_id"));
        assertEquals("cat4", slides.getStringExtra("category_id"));

        tap(all, 4);
        Intent firstAid = next(FirstAid_Categories_Discription_Activity.class);
        // Flag 18 sets check_key to "search_result", spelled differently from the video routes
        // above.
        assertEquals("search_result", helper.check_key);
        assertEquals("5", helper.id);
        assertEquals(5, firstAid.getIntExtra("id", 0));
        assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, firstAid.getFlags());

        tap(all, 5);
        Intent data = next(Search_Data_Activity.class);
        // Flag 12 opens the search data screen and passes the flag itself as flag_id, with
        // PREVIOUS_IS_TOP as the only intent flag.
        assertEquals(12, data.getIntExtra("flag_id", 0));
        assertEquals(6, data.getIntExtra("id", 0));
        assertEquals(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP, data.getFlags());
    }

    @Test
    public void aTapInTheOtherTabsOpensTheirScreens() {
        language("English");
        // Each tab gets rows with its own flags: disease rows use flag 1, procedure rows 7, and
        // first-aid rows 18.
        helper.helper_disease_fragments_entities.add(row(1, 1));
        helper.helper_procedure_fragments_entities.add(row(2, 7));
        helper.helper_first_aid_fragments_entities.add(row(3, 18));
        helper.helper_blogs_fragments_entities.addAll(Arrays.asList(row(4, 13), row(5, 16), row(6, 15), row(7, 18)));
        AppCompatActivity results = openFromVoiceSearch();

        tap(tab(results, R.id.tab_disease), 0);
        Intent disease = next(Search_Data_Activity.class);
        // A disease row opens search data with flag_id 1, the same way the all tab handles flag
        // 12.
        assertEquals(1, disease.getIntExtra("flag_id", 0));
        assertEquals(1, disease.getIntExtra("id", 0));
        assertEquals(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP, disease.getFlags());

        tap(tab(results, R.id.tab_procedures), 0);
        Intent procedure = next(Search_Data_Activity.class);
        assertEquals(7, procedure.getIntExtra("flag_id", 0));
        assertEquals(2, procedure.getIntExtra("id", 0));

        tap(tab(results, R.id.tab_first_aid), 0);
        assertEquals(3, next(FirstAid_Categories_Discription_Activity.class).getIntExtra("id", 0));
        assertEquals("search_result", helper.check_key);
        assertEquals("3", helper.id);

        // The blogs tab routes by flag as the all tab does for 13, 16 and 15. A flag 18 row here
        // starts nothing, unlike in the all tab.
        Fragment blogs = tab(results, R.id.tab_blogs);
        tap(blogs, 0);
        assertEquals("4", next(BlogsArticleDiscriptionActivity.class).getStringExtra("id"));
        tap(blogs, 1);
        assertEquals(5, next(VideoPlayerActivity.class).getIntExtra("video_id", 0));
        tap(blogs, 2);
        assertEquals(6, next(VideoImageActivity.class).getIntExtra("id", 0));
        assertEquals("6", helper.id);
        tap(blogs, 3);
        assertNull(nextOrNull());
    }
}
