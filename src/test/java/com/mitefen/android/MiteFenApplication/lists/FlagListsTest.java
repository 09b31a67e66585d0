/*
 * Checks the healthy-living and trending list adapters, whose rows pick an icon and a target
 * screen from each item's flag: 1 for video, 2 for slide and 3 for blog. Each test hosts the
 * matching activity and binds three items, one per flag, through Lists.recycler. It then checks
 * the HTML-styled description and the icons, taps each row, and compares the started intent's
 * screen and extras through Lists.opened, along with the static helper fields the tap sets.
 * Lists.reset runs between taps so that values a previous tap left in helper cannot make the next
 * check pass.
 */
package com.mitefen.android.MiteFenApplication.lists;

import static com.mitefen.android.MiteFenApplication.lists.Lists.fontSet;
import static com.mitefen.android.MiteFenApplication.lists.Lists.opened;
import static com.mitefen.android.MiteFenApplication.lists.Lists.row;
import static com.mitefen.android.MiteFenApplication.lists.Lists.shows;
import static com.mitefen.android.MiteFenApplication.lists.Lists.tap;
import static com.mitefen.android.MiteFenApplication.lists.Lists.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitefen.android.MiteFenApplication.R;
import com.mitefen.android.MiteFenApplication.mvp.blogs_article_discription.BlogsArticleDiscriptionActivity;
import com.mitefen.android.MiteFenApplication.mvp.healthylivingblogs.HealthyLivingBlogsActivity;
import com.mitefen.android.MiteFenApplication.mvp.healthylivingblogs.adapter.HealthyLivingBlogAdapter;
import com.mitefen.android.MiteFenApplication.mvp.healthylivingblogs.model.HealthyLivingBlogModel;
import com.mitefen.android.MiteFenApplication.mvp.treanding_stories.TreandingStoriesActivity;
import com.mitefen.android.MiteFenApplication.mvp.treanding_stories.adapter.Topic_Adapter;
import com.mitefen.android.MiteFenApplication.mvp.treanding_stories.model.TopicModel;
import com.mitefen.android.MiteFenApplication.mvp.video_image.VideoImageActivity;
import com.mitefen.android.MiteFenApplication.mvp.video_player.VideoPlayerActivity;
import com.mitefen.android.MiteFenApplication.utils.helper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** Lists of videos (flag 1), slides (flag 2) and blogs (flag 3): icon and screen by flag. */
@RunWith(RobolectricTestRunner.class)
public class FlagListsTest {
    /**
     * Ordered by flag, so ICONS[i] is the icon expected on row i, whose flag is i + 1.
     */
    private static final int[] ICONS = {R.drawable.new_search_videos, R.drawable.new_search_slides,
            R.drawable.new_search_blogs};

    @Before
    public void setUp() {
        // Clears helper's statics, stores English, and makes starting an unregistered screen fail
        // the test.
        Lists.reset("English", 1);
    }

    @Test
    public void healthyLivingRowsShowTheirKindAndOpenItsScreen() {
        HealthyLivingBlogsActivity screen = Lists.host(HealthyLivingBlogsActivity.class);
        // The video item's URL has spaces around it and its title holds a `<b>` tag. The tap
        // checks show the URL arrives trimmed while the title is passed on raw.
        ArrayList<HealthyLivingBlogModel> rows = new ArrayList<>(Arrays.asList(
                new HealthyLivingBlogModel("61", "1", "<b>Stretch</b> daily", "Video text", "v.jpg", "2022-01-01",
                        " https://v.example/61.mp4 ", "yt61", "video", "9", "Healthy Living > Fitness", "19", "300"),
                new HealthyLivingBlogModel("62", "2", "Eat greens", "Slide text", "s.jpg", "2022-02-02",
                        "https://s.example", "", "slide", "10", "Healthy Living > Diet", "20", "400"),
                new HealthyLivingBlogModel("63", "3", "Drink water", "Blog text", "b.jpg", "2022-03-03",
                        "https://b.example", "", "blog", "11", "Healthy Living > Water", "21", "500")));
        RecyclerView list = Lists.recycler(screen, new HealthyLivingBlogAdapter(screen, rows));

        TextView first = text(row(list, 0), R.id.blog_discription);
        assertEquals("Stretch daily", first.getText().toString());
        // One bold span over offsets 0 to 7, the word Stretch, shows the displayed title was
        // parsed as HTML.
        assertEquals(1, ((Spanned) first.getText()).getSpans(0, 7, StyleSpan.class).length);
        assertTrue(fontSet(first));
        for (int i = 0; i < 3; i++) {
            assertTrue(shows(row(list, i).findViewById(R.id.category_image), ICONS[i]));
        }

        Intent video = tap(row(list, 0));
        // video_id must be the int 61, not the string "61", because opened compares through Map
        // equality, where the value types must match.
        opened(video, VideoPlayerActivity.class, "video_id", 61, "video_url", "https://v.example/61.mp4",
                "video_tittle", "<b>Stretch</b> daily", "video_desc", "Video text", "category_id", "9",
                "video", "yt61", "breadcrum", "Healthy Living > Fitness", "breadcrum_id", "19",
                "view_count", "300", "type", "video");
        // Compared by equality, so the intent carries exactly this flag and no other.
        assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, video.getFlags());
        assertEquals("Hliving_blogs", helper.check_key);

        // Clearing helper here proves that the slide tap itself sets check_key, id and
        // category_id.
        Lists.reset("English", 1);
        opened(tap(row(list, 1)), VideoImageActivity.class, "id", "62", "tittle", "Eat greens", "image", "s.jpg",
                "breadcrum", "Healthy Living > Diet", "breadcrum_id", "20", "category_id", "10");
        assertEquals("Hliving_blogs", helper.check_key);
        assertEquals("62", helper.id);
        assertEquals("10", helper.category_id);

        Lists.reset("English", 1);
        // The blog screen gets its source through the come_from extra rather than through helper.
        opened(tap(row(list, 2)), BlogsArticleDiscriptionActivity.class, "id", "63", "name", "Drink water",
                "desc", "Blog text", "image", "b.jpg", "date", "2022-03-03", "breadcrum", "Healthy Living > Water",
                "breadcrum_id", "21", "come_from", "healthy_living_blog");
        // After the reset, the blog tap leaves check_key at the empty value instead of setting a
        // source key.
        assertEquals("", helper.check_key);
    }

    @Test
    public void trendingRowsShowTheirKindTwiceAndOpenItsScreen() {
        TreandingStoriesActivity screen = Lists.host(TreandingStoriesActivity.class);
        ArrayList<TopicModel> rows = new ArrayList<>(Arrays.asList(
                new TopicModel("71", "1", "Run <i>right</i>", "Run text", "r.jpg", "2023-01-01",
                        "https://v.example/71.mp4 ", "yt71", "video", "12", "Trending > Run", "22", "600"),
                new TopicModel("72", "2", "Sugar facts", "Sugar text", "su.jpg", "2023-02-02",
                        "https://s.example", "", "slide", "13", "Trending > Sugar", "23", "700"),
                new TopicModel("73", "3", "Sleep tips", "Sleep text", "sl.jpg", "2023-03-03",
                        "https://b.example", "", "blog", "14", "Trending > Sleep", "24", "800")));
        // Same three flags as the healthy-living test, so any difference comes from Topic_Adapter
        // itself.
        RecyclerView list = Lists.recycler(screen, new Topic_Adapter(screen, rows));

        TextView first = text(row(list, 0), R.id.blog_discription);
        assertEquals("Run right", first.getText().toString());
        // Offsets 4 to 9 cover the word right, which sits inside `<i>` in the raw title.
        assertEquals(1, ((Spanned) first.getText()).getSpans(4, 9, StyleSpan.class).length);
        assertTrue(fontSet(first));
        for (int i = 0; i < 3; i++) {
            assertTrue(shows(row(list, i).findViewById(R.id.category_image), ICONS[i]));
            // Trending rows carry the flag's icon in a second image view as well, and both must
            // match.
            assertTrue(shows(row(list, i).findViewById(R.id.category_image2), ICONS[i]));
        }

        Intent video = tap(row(list, 0));
        // Only a trailing space follows this URL, and it arrives trimmed like the healthy-living
        // one.
        opened(video, VideoPlayerActivity.class, "video_id", 71, "video_url", "https://v.example/71.mp4",
                "video_tittle", "Run <i>right</i>", "video_desc", "Run text", "category_id", "12", "video", "yt71",
                "breadcrum", "Trending > Run", "breadcrum_id", "22", "view_count", "600", "type", "video");
        assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, video.getFlags());
        // A trending video tap marks its source as trending_story, where the healthy-living
        // adapter sets Hliving_blogs.
        assertEquals("trending_story", helper.check_key);

        Lists.reset("English", 1);
        opened(tap(row(list, 1)), VideoImageActivity.class, "id", "72", "tittle", "Sugar facts", "image", "su.jpg",
                "breadcrum", "Trending > Sugar", "breadcrum_id", "23", "category_id", "13");
        assertEquals("trending_story", helper.check_key);
        assertEquals("72", helper.id);
        assertEquals("13", helper.category_id);

        // Clears helper again so the blog tap's own effect on check_key can be seen.
        Lists.reset("English", 1);
        opened(tap(row(list, 2)), BlogsArticleDiscriptionActivity.class, "id", "73", "name", "Sleep tips",
                "desc", "Sleep text", "image", "sl.jpg", "date", "2023-03-03", "breadcrum", "Trending > Sleep",
                "breadcrum_id", "24", "come_from", "trending_story");
        assertEquals("", helper.check_key);
    }
}
