/*
 * Fills RecyclerView rows from a list of TopicModel items. Each row shows a remote image, two
 * matching category icons and the item's name rendered as HTML. The "slanguage" value in shared
 * preferences picks the font and the image placeholder. The item's flag ("1", "2" or "3") picks
 * the image URL base and icon when a row is bound, and which activity a tap opens with that item's
 * fields as extras. onCreateViewHolder inflates a row, ItemViewHolder looks up its views, and
 * onBindViewHolder does all per-item work.
 */
package com.mitefen.android.MiteFenApplication.mvp.treanding_stories.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitefen.android.MiteFenApplication.R;
import com.mitefen.android.MiteFenApplication.mvp.blogs_article_discription.BlogsArticleDiscriptionActivity;
import com.mitefen.android.MiteFenApplication.mvp.treanding_stories.model.TopicModel;
import com.mitefen.android.MiteFenApplication.mvp.video_image.VideoImageActivity;
import com.mitefen.android.MiteFenApplication.mvp.video_player.VideoPlayerActivity;
import com.mitefen.android.MiteFenApplication.utils.HtmlImageGetter;
import com.mitefen.android.MiteFenApplication.utils.helper;
import com.facebook.FacebookSdk;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class Topic_Adapter extends RecyclerView.Adapter<Topic_Adapter.ItemViewHolder> {
    /**
     * The empty list is replaced by the constructor argument, which is held by reference, so later
     * changes to that list show on the next bind.
     */
    ArrayList<TopicModel> coachlist = new ArrayList<TopicModel>();
    Context context;

    /**
     * Shared by every bind and every click, so it only holds the most recently read flag; the
     * click handler reads it again from the list before using it.
     */
    String flag;

    /**
     * Rebuilt on each bind for that row's text view, so it holds no per-row state between binds.
     */
    HtmlImageGetter imageGetter = null;
    Spanned html;
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    SharedPreferences.Editor editor;
    ImageLoader imageLoader;
    SharedPreferences prefs;
    DisplayImageOptions displayImageOptions;


    public Topic_Adapter(Context context, ArrayList<TopicModel> arrayList) {
        this.context = context;
        this.coachlist = arrayList;
        // Preferences come from FacebookSdk's application context, not the context passed in; both
        // read the same MY_PREFS_NAME file.
        prefs = FacebookSdk.getApplicationContext().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
        imageLoader = ImageLoader.getInstance();
        // If "slanguage" is neither Hindi nor English (including the empty default),
        // displayImageOptions stays null. onBindViewHolder also loads images only for those two
        // languages.
        if (prefs.getString("slanguage", "").equalsIgnoreCase("Hindi")) {
            // One language-specific drawable serves as the loading, empty-URI and failure image.
            // RGB_565 stores 2 bytes per pixel instead of 4, halving bitmap memory.
            displayImageOptions = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.loading_hindi)
                    .showImageForEmptyUri(R.drawable.loading_hindi)
                    .showImageOnFail(R.drawable.loading_hindi)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .considerExifParams(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
        } else if (prefs.getString("slanguage", "").equalsIgnoreCase("English")) {
            displayImageOptions = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.loading_english)
                    .showImageForEmptyUri(R.drawable.loading_english)
                    .showImageOnFail(R.drawable.loading_english)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .considerExifParams(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
        }
    }

    @Override
    public Topic_Adapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        // attachToRoot is false because RecyclerView attaches the row itself.
        view = inflater.inflate(R.layout.trending_recycler, parent, false);
        return new Topic_Adapter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        // String.valueOf turns the flag into text for the equalsIgnoreCase checks; a flag of 2
        // becomes "2".
        flag = String.valueOf(coachlist.get(position).getFlag());
        if (prefs.getString("slanguage", "").equalsIgnoreCase("Hindi")) {
            // The Hindi font is loaded from assets on every bind, not cached.
            Typeface type = Typeface.createFromAsset(context.getAssets(), "font/krdv021.ttf");
            holder.blog_discription.setTypeface(type);
            if (flag.equalsIgnoreCase("1")) {
                // The image URL is the base plus the item's image name; an image "a.jpg" loads
                // from the uploads base followed by "a.jpg". Flags 1 and 2 share this base.
                imageLoader.displayImage("https://www.health-portal.example/uploads/" + coachlist.get(position).getImage(), holder.blog_recycle_image, displayImageOptions);
                // Both category icons always get the same drawable; the flag alone decides which.
                holder.category_image.setImageResource(R.drawable.new_search_videos);
                holder.category_image2.setImageResource(R.drawable.new_search_videos);
            } else if (flag.equalsIgnoreCase("2")) {
                imageLoader.displayImage("https://www.health-portal.example/uploads/" + coachlist.get(position).getImage(), holder.blog_recycle_image, displayImageOptions);
                holder.category_image.setImageResource(R.drawable.new_search_slides);
                holder.category_image2.setImageResource(R.drawable.new_search_slides);
            } else if (flag.equalsIgnoreCase("3")) {
                // Blog images (flag 3) come from a language-specific path, here the "hn" one.
                imageLoader.displayImage("https://www.health-portal.example/hn/wp-content/uploads/" + coachlist.get(position).getImage(), holder.blog_recycle_image, displayImageOptions);
                holder.category_image.setImageResource(R.drawable.new_search_blogs);
                holder.category_image2.setImageResource(R.drawable.new_search_blogs);
            }
        }else if(prefs.getString("slanguage", "").equalsIgnoreCase("English")){
            Typeface type = Typeface.createFromAsset(context.getAssets(), "font/poppins_regular.ttf");
            holder.blog_discription.setTypeface(type);
            if (flag.equalsIgnoreCase("1")) {
                imageLoader.displayImage("https://www.health-portal.example/uploads/" + coachlist.get(position).getImage(), holder.blog_recycle_image, displayImageOptions);
                holder.category_image.setImageResource(R.drawable.new_search_videos);
                holder.category_image2.setImageResource(R.drawable.new_search_videos);
            } else if (flag.equalsIgnoreCase("2")) {
                imageLoader.displayImage("https://www.health-portal.example/uploads/" + coachlist.get(position).getImage(), holder.blog_recycle_image, displayImageOptions);
                holder.category_image.setImageResource(R.drawable.new_search_slides);
                holder.category_image2.setImageResource(R.drawable.new_search_slides);
            } else if (flag.equalsIgnoreCase("3")) {
                imageLoader.displayImage("https://www.health-portal.example/en/wp-content/uploads/" + coachlist.get(position).getImage(), holder.blog_recycle_image, displayImageOptions);
                holder.category_image.setImageResource(R.drawable.new_search_blogs);
                holder.category_image2.setImageResource(R.drawable.new_search_blogs);
            }
        }

        // The name is treated as HTML. HtmlImageGetter supplies drawables for any embedded images,
        // tied to this row's text view.
        String name = coachlist.get(position).getName();
        imageGetter = new HtmlImageGetter(FacebookSdk.getApplicationContext(), holder.blog_discription);
        // API 24 and later need the flags overload; FROM_HTML_MODE_LEGACY keeps the older
        // overload's rendering.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            html = Html.fromHtml(name, Html.FROM_HTML_MODE_LEGACY, imageGetter, null);
        } else {
            html = Html.fromHtml(name, imageGetter, null);
        }
        holder.blog_discription.setText(html);

        // A new listener replaces the old one on every bind. It captures the position from bind
        // time, so taps use that index into coachlist.
        holder.recycler_section.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = String.valueOf(coachlist.get(position).getFlag());
                // Flag 1 opens the video player with the item's details as extras.
                if (flag.equalsIgnoreCase("1")) {
                    helper.check_key = "";
                    // helper.check_key is set before starting the activity so the opened screen
                    // can see it came from trending stories.
                    helper.check_key = "trending_story";
                    // The id is sent as an Integer extra under "video_id", unlike the other
                    // branches.
                    Integer id = Integer.valueOf(coachlist.get(position).getId());
                    // trim is called on getUrl, so every flag-1 item needs a non-null URL.
                    String url = coachlist.get(position).getUrl().trim();
                    String tittle = coachlist.get(position).getName();
                    String desc = coachlist.get(position).getDiscription();
                    String category_is = coachlist.get(position).getCategory_id();
                    String youtube_url = coachlist.get(position).getVideo();

                    Intent intent = new Intent(context, VideoPlayerActivity.class);
                    intent.putExtra("video_id", id);
                    intent.putExtra("video_url", url);
                    intent.putExtra("video_tittle", tittle);
                    intent.putExtra("video_desc", desc);
                    intent.putExtra("category_id", category_is);
                    intent.putExtra("video", youtube_url);
                    intent.putExtra("breadcrum", coachlist.get(position).getBreadcrum());
                    intent.putExtra("breadcrum_id", (coachlist.get(position).getBreadcrum_id()));
                    intent.putExtra("view_count", coachlist.get(position).getView_count());
                    intent.putExtra("type", coachlist.get(position).getType());
                    // REORDER_TO_FRONT brings an existing VideoPlayerActivity to the top of the
                    // task instead of stacking a new one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    context.startActivity(intent);
                } else if (flag.equalsIgnoreCase("2")) {
                    helper.check_key = "";
                    helper.check_key = "trending_story";
                    helper.id = "";
                    // helper.id is stored as a String even though the extra below passes getId
                    // unchanged.
                    helper.id = String.valueOf(coachlist.get(position).getId());
                    helper.category_id = "";
                    helper.category_id = (coachlist.get(position).getCategory_id());
                    Intent intent = new Intent(context, VideoImageActivity.class);
                    intent.putExtra("id", (coachlist.get(position).getId()));
                    intent.putExtra("tittle", coachlist.get(position).getName());
                    intent.putExtra("image", coachlist.get(position).getImage());
                    intent.putExtra("breadcrum", coachlist.get(position).getBreadcrum());
                    intent.putExtra("breadcrum_id", (coachlist.get(position).getBreadcrum_id()));
                    intent.putExtra("category_id", (coachlist.get(position).getCategory_id()));
                    context.startActivity(intent);
                } else if (flag.equalsIgnoreCase("3")) {
                    Intent intent = new Intent(context, BlogsArticleDiscriptionActivity.class);
                    intent.putExtra("id", coachlist.get(position).getId());
                    intent.putExtra("name", coachlist.get(position).getName());
                    intent.putExtra("desc", coachlist.get(position).getDiscription());
                    intent.putExtra("image", coachlist.get(position).getImage());
                    intent.putExtra("date", coachlist.get(position).getDate());
                    intent.putExtra("breadcrum", coachlist.get(position).getBreadcrum());
                    intent.putExtra("breadcrum_id", (coachlist.get(position).getBreadcrum_id()));
                    intent.putExtra("come_from", "trending_story");
                    context.startActivity(intent);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the bind and click code is never reached for it.
        return (coachlist != null ? coachlist.size() : 0);
    }

    /**
     * Caches the row's views once, when the holder is created, so binds avoid repeated
     * findViewById calls. All five ids must exist in trending_recycler or the fields stay null.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView blog_recycle_image, category_image, category_image2;
        TextView blog_discription;
        RelativeLayout recycler_section;

        public ItemViewHolder(View view) {
            super(view);
            blog_recycle_image = view.findViewById(R.id.blog_recycle_image);
            blog_discription = view.findViewById(R.id.blog_discription);
            recycler_section = view.findViewById(R.id.recycler_section);
            category_image = view.findViewById(R.id.category_image);
            category_image2 = view.findViewById(R.id.category_image2);
        }
    }
}
