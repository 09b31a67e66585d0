/*
 * Each test hosts a screen with Lists.host and binds one adapter to a RecyclerView through
 * Lists.recycler, with two hand-built rows. It reads the rendered row texts, then taps a row and
 * checks the started Intent with Lists.opened, passing the target class and then alternating extra
 * names and expected values. Some clicks also write helper's statics, so setUp resets before every
 * test. A test that needs another language or a clean helper midway calls Lists.language or
 * Lists.reset again.
 */
package com.mitefen.android.MiteFenApplication.lists;

import static com.mitefen.android.MiteFenApplication.lists.Lists.fontSet;
import static com.mitefen.android.MiteFenApplication.lists.Lists.opened;
import static com.mitefen.android.MiteFenApplication.lists.Lists.row;
import static com.mitefen.android.MiteFenApplication.lists.Lists.tap;
import static com.mitefen.android.MiteFenApplication.lists.Lists.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.LevelListDrawable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitefen.android.MiteFenApplication.R;
import com.mitefen.android.MiteFenApplication.mvp.all_blog_article.All_Blog_Article_Activity;
import com.mitefen.android.MiteFenApplication.mvp.all_blog_article.adapter.All_Blog_Article_Adapter;
import com.mitefen.android.MiteFenApplication.mvp.all_blog_article.model.All_Blog_Atricle_Model;
import com.mitefen.android.MiteFenApplication.mvp.blogs_article.model.VideoModel;
import com.mitefen.android.MiteFenApplication.mvp.blogs_article_discription.BlogsArticleDiscriptionActivity;
import com.mitefen.android.MiteFenApplication.mvp.first_aid_grid.FirstAidGridCategoriesActivity;
import com.mitefen.android.MiteFenApplication.mvp.first_aid_grid.adapter.FirstAidAdapter;
import com.mitefen.android.MiteFenApplication.mvp.first_aid_grid.model.FirstAidModel;
import com.mitefen.android.MiteFenApplication.mvp.video_and_slides.VideoAndSlidesActivity;
import com.mitefen.android.MiteFenApplication.mvp.video_and_slides.adapter.SlidesAdapter;
import com.mitefen.android.MiteFenApplication.mvp.video_and_slides.adapter.VideosAdapter;
import com.mitefen.android.MiteFenApplication.mvp.video_image.VideoImageActivity;
import com.mitefen.android.MiteFenApplication.mvp.video_image_list.Video_image_list_Activity;
import com.mitefen.android.MiteFenApplication.mvp.video_image_list.adapter.Video_List_Adapter;
import com.mitefen.android.MiteFenApplication.mvp.video_image_list.model.Video_image_model;
import com.mitefen.android.MiteFenApplication.mvp.video_player.VideoPlayerActivity;
import com.mitefen.android.MiteFenApplication.utils.helper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** Lists whose rows are a picture and a title, each opening one kind of screen. */
@RunWith(RobolectricTestRunner.class)
public class BlogListsTest {

    @Before
    public void setUp() {
        // Starts every test in English, passed as the name and the value 1, so a language set by
        // an earlier test, such as Hindi with 2, does not carry over.
        Lists.reset("English", 1);
    }

    @Test
    public void allBlogArticleRowsRenderTheHtmlTitleAndOpenTheArticle() {
        All_Blog_Article_Activity screen = Lists.host(All_Blog_Article_Activity.class);
        // The first title mixes a bold word, plain text and an img tag, and the second holds an
        // HTML entity, so both span handling and entity decoding are exercised.
        ArrayList<All_Blog_Atricle_Model> rows = new ArrayList<>(Arrays.asList(
                new All_Blog_Atricle_Model("11", "<b>Fever</b> care<img src=\"https://img.example/a.png\">",
                        "About fever", "a.jpg", "2020-01-02", "Blogs > Fever", "5"),
                new All_Blog_Atricle_Model("12", "Cold &amp; cough", "About colds", "b.jpg", "2020-03-04",
                        "Blogs > Cold", "6")));
        RecyclerView list = Lists.recycler(screen, new All_Blog_Article_Adapter(screen, rows));

        TextView first = text(row(list, 0), R.id.blog_discription);
        Spanned title = (Spanned) first.getText();
        // The tags drop out of the text: the bold Fever plus the text " care" make 10 characters,
        // and the img becomes one object replacement character at index 10.
        assertEquals("Fever care\uFFFC", title.toString());
        // Exactly one StyleSpan covers characters 0 to 5, the bold word.
        assertEquals(1, title.getSpans(0, 5, StyleSpan.class).length);
        // the <img> goes through HtmlImageGetter, which fills its LevelListDrawable once loaded
        assertTrue(title.getSpans(0, title.length(), ImageSpan.class)[0].getDrawable() instanceof LevelListDrawable);
        assertTrue(fontSet(first));
        // The entity decodes to a single ampersand in the shown text.
        assertEquals("Cold & cough", text(row(list, 1), R.id.blog_discription).getText().toString());

        // The Intent carries the raw name with its entity still encoded, so the adapter passes the
        // model's string, not the rendered text; come_from names the list the article was opened
        // from.
        opened(tap(row(list, 1)), BlogsArticleDiscriptionActivity.class, "id", "12", "name", "Cold &amp; cough",
                "desc", "About colds", "image", "b.jpg", "date", "2020-03-04", "breadcrum", "Blogs > Cold",
                "breadcrum_id", "6", "come_from", "All_blog_activity");
    }

    @Test
    public void firstAidRowsShowTheNameInTheHindiFontAndOpenTheArticle() {
        // Hindi, given with the value 2, is set before the screen and adapter are built, so the
        // rows are rendered under it.
        Lists.language("Hindi", 2);
        FirstAidGridCategoriesActivity screen = Lists.host(FirstAidGridCategoriesActivity.class);
        ArrayList<FirstAidModel> rows = new ArrayList<>(Arrays.asList(
                new FirstAidModel(3, "Burns", "<p>Cool the burn</p>", "burn.jpg", "2021-05-06"),
                new FirstAidModel(4, "Cuts", "<p>Press the cut</p>", "cut.jpg", "2021-07-08")));
        RecyclerView list = Lists.recycler(screen, new FirstAidAdapter(screen, rows));

        // Only the plain name is shown, while the HTML description goes to the article unchanged,
        // as the check on the opened Intent shows.
        assertEquals("Burns", text(row(list, 0), R.id.blog_discription).getText().toString());
        assertEquals("Cuts", text(row(list, 1), R.id.blog_discription).getText().toString());
        assertTrue(fontSet(text(row(list, 1), R.id.blog_discription)));

        // the row's second click listener replaces the first: the article opens
        opened(tap(row(list, 1)), BlogsArticleDiscriptionActivity.class, "name", "Cuts", "desc",
                "<p>Press the cut</p>", "image", "cut.jpg", "date", "2021-07-08", "come_from", "first_aid");
    }

    @Test
    public void videoImageListRowsLinkTheirTextAndOpenTheSlidesWithHelperValues() {
        Video_image_list_Activity screen = Lists.host(Video_image_list_Activity.class);
        ArrayList<Video_image_model> rows = new ArrayList<>(Arrays.asList(
                new Video_image_model("31", "<i>Yoga</i> basics", "yoga.jpg"),
                new Video_image_model("32", "Write to help@clinic.org", "walk.jpg")));
        RecyclerView list = Lists.recycler(screen, new Video_List_Adapter(screen, rows));

        TextView first = text(row(list, 0), R.id.blog_discription);
        assertEquals("Yoga basics", first.getText().toString());
        // The italic first word spans characters 0 to 4, and exactly one StyleSpan covers it.
        assertEquals(1, ((Spanned) first.getText()).getSpans(0, 4, StyleSpan.class).length);
        assertTrue(fontSet(first));
        TextView second = text(row(list, 1), R.id.blog_discription);
        // The plain text has gained a mailto link, so the row's text view links email addresses
        // automatically.
        assertEquals("mailto:help@clinic.org", second.getUrls()[0].getURL());

        // The tap passes id, name and image both as extras and through helper, and the assertions
        // below check the helper copies.
        opened(tap(row(list, 1)), VideoImageActivity.class, "id", "32", "name", "Write to help@clinic.org",
                "image", "walk.jpg");
        assertEquals("32", helper.id);
        assertEquals("Write to help@clinic.org", helper.name);
        assertEquals("walk.jpg", helper.image);
    }

    @Test
    public void slideAndVideoRowsShowTheTitleAndOpenTheirScreens() {
        VideoAndSlidesActivity screen = Lists.host(VideoAndSlidesActivity.class);
        ArrayList<VideoModel> rows = new ArrayList<>(Arrays.asList(
                new VideoModel("41", "Heart health", "Keep it strong", "h.jpg", "https://v.example/41.mp4 ", "7",
                        "Healthy Living > Heart", "100"),
                new VideoModel("42", "Sleep well", "Rest more", "s.jpg", "https://v.example/42.mp4", "8",
                        "Healthy Living > Sleep", "200")));

        // Slides are checked first, still in the English state from setUp.
        RecyclerView slides = Lists.recycler(screen, new SlidesAdapter(screen, rows));
        TextView slideTitle = text(row(slides, 0), R.id.discription);
        assertEquals("Heart health", slideTitle.getText().toString());
        assertTrue(fontSet(slideTitle));
        // The slide's click is on its article_lay child, not on the row root, so the tap targets
        // that view.
        opened(tap(row(slides, 1).findViewById(R.id.article_lay)), VideoImageActivity.class, "id", "42",
                "tittle", "Sleep well", "image", "s.jpg", "category_id", "8");
        // Besides the Intent extras, the slide click records check_key, the item id and the
        // category in helper.
        assertEquals("video_and_slides", helper.check_key);
        assertEquals("42", helper.id);
        assertEquals("8", helper.category_id);

        // Resetting between the two adapters makes the final check_key assertion prove that the
        // video click set it again, not the slide click.
        Lists.reset("English", 1);
        // The same two rows go into the videos adapter on the same host screen.
        RecyclerView videos = Lists.recycler(screen, new VideosAdapter(screen, rows));
        assertEquals("Sleep well", text(row(videos, 1), R.id.discription).getText().toString());
        Intent player = tap(row(videos, 0));
        // video_id arrives as the int 41 while the model holds the string, so the adapter parses
        // it; the URL keeps its trailing space, so it is passed on untrimmed.
        opened(player, VideoPlayerActivity.class, "video_id", 41, "video_url", "https://v.example/41.mp4 ",
                "video_tittle", "Heart health", "video_desc", "Keep it strong", "video_thumbnail", "h.jpg",
                "category_id", "7", "breadcrum", "Healthy Living > Heart", "view_count", "100");
        // The flags equal exactly REORDER_TO_FRONT, so an open player screen is brought forward
        // instead of a new one being stacked, and no other flag is set.
        assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, player.getFlags());
        assertEquals("video_and_slides", helper.check_key);
    }
}
