/*
 * Robolectric tests of ListView adapters whose rows pair a heading with a description given as
 * HTML: suggestions, the video list, the video player and search results. Each row is checked for
 * its heading, for a description whose tags became styling and whose entities were decoded, and
 * for the language font being applied. Video rows are also checked for the icon that matches their
 * kind. Hindi is set with Lists.language before a new adapter or host is built, so the Hindi
 * checks run on freshly made rows.
 */
package com.mitefen.android.MiteFenApplication.lists;

import static com.mitefen.android.MiteFenApplication.lists.Lists.fontSet;
import static com.mitefen.android.MiteFenApplication.lists.Lists.row;
import static com.mitefen.android.MiteFenApplication.lists.Lists.shows;
import static com.mitefen.android.MiteFenApplication.lists.Lists.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mitefen.android.MiteFenApplication.R;
import com.mitefen.android.MiteFenApplication.mvp.blogs_article_discription.BlogsArticleDiscriptionActivity;
import com.mitefen.android.MiteFenApplication.mvp.blogs_article_discription.adapter.SuggestedAdapter;
import com.mitefen.android.MiteFenApplication.mvp.blogs_article_discription.model.SuggestedModel;
import com.mitefen.android.MiteFenApplication.mvp.search_result.Search_Result_Activity;
import com.mitefen.android.MiteFenApplication.mvp.search_result.model.ResultsValue;
import com.mitefen.android.MiteFenApplication.mvp.video_list.Videos_MoreActivity;
import com.mitefen.android.MiteFenApplication.mvp.video_list.adapter.VideoListAdapter;
import com.mitefen.android.MiteFenApplication.mvp.video_list.model.VideoListModel;
import com.mitefen.android.MiteFenApplication.mvp.video_player.VideoPlayerActivity;
import com.mitefen.android.MiteFenApplication.mvp.video_player.adapter.VideoPlayerAdapter;
import com.mitefen.android.MiteFenApplication.utils.helper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** ListView rows of a heading and an HTML description: suggestions, videos and search results. */
@RunWith(RobolectricTestRunner.class)
public class VideoRowsTest {

    @Before
    public void setUp() {
        // Every test starts from English, whatever language an earlier test switched to.
        Lists.reset("English", 1);
    }

    @Test
    public void suggestedRowsShowTheNameAndTheHtmlDescriptionInTheLanguagesFont() {
        BlogsArticleDiscriptionActivity screen = Lists.host(BlogsArticleDiscriptionActivity.class);
        ListView list = Lists.list(screen, new SuggestedAdapter(screen, new ArrayList<>(Arrays.asList(
                new SuggestedModel("Sleep", "Tips for <b>sleep</b>", "sl.jpg"),
                new SuggestedModel("Diet", "Eat &amp; drink", "di.jpg")))));

        TextView desc = text(row(list, 0), R.id.description_text);
        assertEquals("Sleep", text(row(list, 0), R.id.heading_text).getText().toString());
        // The tags are gone from the text, so "Tips for <b>sleep</b>" reads "Tips for sleep".
        assertEquals("Tips for sleep", desc.getText().toString());
        // In that text, characters 9 to 14 are "sleep" (T=0 … space=8, s=9). Exactly one StyleSpan
        // there proves the <b> markup became styling instead of being stripped away.
        assertEquals(1, ((Spanned) desc.getText()).getSpans(9, 14, StyleSpan.class).length);
        assertEquals("Diet", text(row(list, 1), R.id.heading_text).getText().toString());
        // The entity &amp; is decoded to a single "&".
        assertEquals("Eat & drink", text(row(list, 1), R.id.description_text).getText().toString());
        assertTrue(fontSet(desc));
        assertTrue(fontSet(text(row(list, 0), R.id.heading_text)));

        // A second list is built after the switch to Hindi, so its rows are made under the other
        // language state and must still get a font.
        Lists.language("Hindi", 2);
        ListView hindi = Lists.list(screen, new SuggestedAdapter(screen, new ArrayList<>(Arrays.asList(
                new SuggestedModel("Neend", "Achhi neend", "n.jpg")))));
        assertTrue(fontSet(text(row(hindi, 0), R.id.heading_text)));
        assertTrue(fontSet(text(row(hindi, 0), R.id.description_text)));
    }

    @Test
    public void videoListRowsShowTheVideoOrSlideIconTwice() {
        Videos_MoreActivity screen = Lists.host(Videos_MoreActivity.class);
        // The first field sets the row's kind. Here "1" must give the videos icon and "2" the
        // slides icon, which is checked at the end of the test.
        ListView list = Lists.list(screen, new VideoListAdapter(screen, new ArrayList<>(Arrays.asList(
                new VideoListModel("1", "Knee care", "Move <i>gently</i>", "k.jpg"),
                new VideoListModel("2", "Back care", "Sit &amp; stand", "b.jpg")))));

        View video = row(list, 0);
        View slides = row(list, 1);
        assertEquals("Knee care", text(video, R.id.heading).getText().toString());
        assertEquals("Move gently", text(video, R.id.desc).getText().toString());
        assertEquals("Back care", text(slides, R.id.heading).getText().toString());
        assertEquals("Sit & stand", text(slides, R.id.desc).getText().toString());
        assertTrue(fontSet(text(video, R.id.heading)));
        assertTrue(fontSet(text(slides, R.id.desc)));

        Lists.language("Hindi", 2);
        View hindi = row(Lists.list(screen, new VideoListAdapter(screen, new ArrayList<>(Arrays.asList(
                new VideoListModel("1", "Ghutna", "Dheere", "g.jpg"))))), 0);
        assertTrue(fontSet(text(hindi, R.id.heading)));
        assertTrue(fontSet(text(hindi, R.id.desc)));
        // The English rows kept in video and slides are checked here. Both icon views in a row,
        // center and description, must show the same drawable for that row's kind.
        for (int id : new int[] {R.id.center_iden_icon, R.id.desc_iden_icon}) {
            assertTrue(shows(video.findViewById(id), R.drawable.new_search_videos));
            assertTrue(shows(slides.findViewById(id), R.drawable.new_search_slides));
        }
    }

    @Test
    public void videoPlayerRowsShowTheKindIconAndTheHindiFont() {
        // Hindi is set before the host starts, so every row in this test is made under Hindi.
        Lists.language("Hindi", 2);
        VideoPlayerActivity screen = Lists.host(VideoPlayerActivity.class);
        // Here "1" must give the videos icon and "3" the slides icon.
        ListView list = Lists.list(screen, new VideoPlayerAdapter(screen, new ArrayList<>(Arrays.asList(
                new VideoListModel("1", "Eye care", "Rest your <b>eyes</b>", "e.jpg"),
                new VideoListModel("3", "Ear care", "Keep them dry", "ea.jpg")))));

        View video = row(list, 0);
        View slides = row(list, 1);
        assertEquals("Eye care", text(video, R.id.heading_text).getText().toString());
        assertEquals("Rest your eyes", text(video, R.id.description_text).getText().toString());
        assertEquals("Ear care", text(slides, R.id.heading_text).getText().toString());
        assertEquals("Keep them dry", text(slides, R.id.description_text).getText().toString());
        assertTrue(fontSet(text(video, R.id.heading_text)));
        assertTrue(fontSet(text(slides, R.id.description_text)));
        assertTrue(shows(video.findViewById(R.id.identity_image), R.drawable.new_search_videos));
        assertTrue(shows(slides.findViewById(R.id.identity_image), R.drawable.new_search_slides));
    }

    @Test
    public void searchResultRowsShowTheNameAndTheHtmlDescription() {
        // The results go into the static helper list before the activity starts, because
        // Search_Result_Activity fills all_fragment_list from that list. The test supplies no
        // adapter of its own.
        helper.helper_all_fragments_entities.addAll(Arrays.asList(
                new ResultsValue(1, 13, "Malaria", "Spread by <b>mosquitoes</b>", "m.jpg", "mt.jpg", "2024-01-01",
                        "", "", "", "", "", "", ""),
                new ResultsValue(2, 16, "Hand washing", "Soap &amp; water", "h.jpg", "ht.jpg", "2024-02-02",
                        "", "", "", "", "", "", "")));
        Search_Result_Activity screen = Lists.host(Search_Result_Activity.class);
        // The activity's own list is read here, since no list was built with Lists.list.
        ListView list = screen.findViewById(R.id.all_fragment_list);

        assertEquals(2, list.getChildCount());
        TextView desc = text(row(list, 0), R.id.description_text);
        assertEquals("Malaria", text(row(list, 0), R.id.heading_text).getText().toString());
        assertEquals("Spread by mosquitoes", desc.getText().toString());
        // In "Spread by mosquitoes", characters 10 to 19 are "mosquitoes". One StyleSpan there
        // shows the <b> tag became styling.
        assertEquals(1, ((Spanned) desc.getText()).getSpans(10, 19, StyleSpan.class).length);
        assertEquals("Hand washing", text(row(list, 1), R.id.heading_text).getText().toString());
        assertEquals("Soap & water", text(row(list, 1), R.id.description_text).getText().toString());
    }
}
