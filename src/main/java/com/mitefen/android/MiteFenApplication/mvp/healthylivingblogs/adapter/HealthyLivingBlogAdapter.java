/*
 * Binds a mixed list of healthy-living items to cards in a RecyclerView and opens the matching
 * screen when a card is tapped. Each item's flag picks its kind: "1" gets the videos badge and
 * opens VideoPlayerActivity, "2" gets the slides badge and opens VideoImageActivity, and "3" gets
 * the blogs badge and opens BlogsArticleDiscriptionActivity. The "slanguage" value in private
 * shared preferences chooses the loading placeholder in the constructor. Per row, it also chooses
 * the font and the language-specific upload path for blog images. Each title is parsed as HTML,
 * with inline images, before it is shown.
 */
package com.mitefen.android.MiteFenApplication.mvp.healthylivingblogs.adapter;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitefen.android.MiteFenApplication.R;
import com.mitefen.android.MiteFenApplication.mvp.blogs_article_discription.BlogsArticleDiscriptionActivity;
import com.mitefen.android.MiteFenApplication.mvp.healthylivingblogs.model.HealthyLivingBlogModel;
import com.mitefen.android.MiteFenApplication.mvp.video_image.VideoImageActivity;
import com.mitefen.android.MiteFenApplication.mvp.video_player.VideoPlayerActivity;
import com.mitefen.android.MiteFenApplication.utils.HtmlImageGetter;
import com.mitefen.android.MiteFenApplication.utils.helper;
import com.facebook.FacebookSdk;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class HealthyLivingBlogAdapter extends RecyclerView.Adapter<HealthyLivingBlogAdapter.ItemViewHolder> {
    /**
     * Held by reference from the constructor; binding and click handling both index it by adapter
     * position.
     */
    ArrayList<HealthyLivingBlogModel> coachlist = new ArrayList<>();
    /**
     * Shared by all rows, so it only holds the flag of whichever row was bound or clicked last.
     */
    String flag;
    Spanned html;
    /**
     * Replaced on every bind with a getter tied to that row's description view.
     */
    HtmlImageGetter imageGetter = null;
    Context context;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    ImageLoader imageLoader;
    DisplayImageOptions displayImageOptions;

    public static final String MY_PREFS_NAME = "MyPrefsFile";

    public HealthyLivingBlogAdapter(Context context, ArrayList<HealthyLivingBlogModel> coachlist) {
        this.context = context;
        this.coachlist = coachlist;

        // Preferences come from the Facebook SDK's application context rather than the passed
        // context, giving the app-wide private file named by MY_PREFS_NAME.
        this.prefs = FacebookSdk.getApplicationContext().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        this.editor = prefs.edit();

        imageLoader = ImageLoader.getInstance();

        // The same language drawable is shown while loading, for an empty URI and on failure, with
        // memory and disk caching and RGB_565 bitmaps. For any other "slanguage" value, including
        // the empty default, no options are built and displayImageOptions stays null.
        if (prefs.getString("slanguage", "").equalsIgnoreCase("Hindi")) {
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

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_blog_recycler_row, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, final int position) {


        // The flag decides the image URL prefix and the category badge below; flags other than
        // "1", "2" or "3" set neither the image nor the badge.
        flag = coachlist.get(position).getFlag();

        if (prefs.getString("slanguage", "").equalsIgnoreCase("Hindi")) {
            Typeface blog_discription_typeface = Typeface.createFromAsset(context.getAssets(),
                    "font/krdv021.ttf");

            // Flags "1" and "2" load from the same uploads path; only flag "3" uses the Hindi blog
            // upload path.
            if (flag.equalsIgnoreCase("1")) {

                imageLoader.displayImage("https://www.healthapp.example/uploads/" + coachlist.get(position).getImage(), holder.blog_recycle_image, displayImageOptions);
                holder.category_image.setImageResource(R.drawable.new_search_videos);

            } else if (flag.equalsIgnoreCase("2")) {

                imageLoader.displayImage("https://www.healthapp.example/uploads/" + coachlist.get(position).getImage(), holder.blog_recycle_image, displayImageOptions);
                holder.category_image.setImageResource(R.drawable.new_search_slides);


            } else if (flag.equalsIgnoreCase("3")) {

                imageLoader.displayImage("https://www.healthapp.example/hn/wp-content/uploads/" + coachlist.get(position).getImage(), holder.blog_recycle_image, displayImageOptions);
                holder.category_image.setImageResource(R.drawable.new_search_blogs);

            }
        } else if (prefs.getString("slanguage", "").equalsIgnoreCase("English")) {
            // English rows render the description in the poppins_regular asset font.
            Typeface blog_discription_typeface = Typeface.createFromAsset(context.getAssets(),
                    "font/poppins_regular.ttf");


            holder.blog_discription.setTypeface(blog_discription_typeface);

            if (flag.equalsIgnoreCase("1")) {

                imageLoader.displayImage("https://www.healthapp.example/uploads/" + coachlist.get(position).getImage(), holder.blog_recycle_image, displayImageOptions);
                holder.category_image.setImageResource(R.drawable.new_search_videos);

            } else if (flag.equalsIgnoreCase("2")) {

                imageLoader.displayImage("https://www.healthapp.example/uploads/" + coachlist.get(position).getImage(), holder.blog_recycle_image, displayImageOptions);
                holder.category_image.setImageResource(R.drawable.new_search_slides);

            } else if (flag.equalsIgnoreCase("3")) {

                // English blog images come from the English upload path, mirroring the Hindi
                // branch above.
                imageLoader.displayImage("https://www.healthapp.example/en/wp-content/uploads/" + coachlist.get(position).getImage(), holder.blog_recycle_image, displayImageOptions);
                holder.category_image.setImageResource(R.drawable.new_search_blogs);
            }
        }


        // The title field holds HTML markup rather than plain text, so it is parsed before
        // display.
        final String tittle = coachlist.get(position).getTittle();
        // A new getter per bind, bound to this row's description view, resolves img tags found in
        // the title HTML.
        imageGetter = new HtmlImageGetter(FacebookSdk.getApplicationContext(), holder.blog_discription);

        // API 24 and later need an explicit mode, and FROM_HTML_MODE_LEGACY keeps the behaviour of
        // the older two-argument call; the null tag handler leaves unknown tags to default
        // handling.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            html = Html.fromHtml(tittle, Html.FROM_HTML_MODE_LEGACY,
                    imageGetter, null);
        } else {
            html = Html.fromHtml(tittle, imageGetter,
                    null);
        }

        holder.blog_discription.setText(html);


        // The listener captures the bind-time position and reads every value it sends from
        // coachlist at tap time.
        holder.recycler_section.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-read here because the shared flag field may have been overwritten by binding
                // other rows since this one was bound.
                flag = coachlist.get(position).getFlag();

                if (flag.equalsIgnoreCase("1")) {

                    // Records in the static helper that the tap came from this list; video and
                    // slide items set the same value.
                    helper.check_key = "";
                    helper.check_key = "Hliving_blogs";

                    // The video id is sent as an Integer extra, while the other fields go out as
                    // the model returns them.
                    Integer video_id = Integer.valueOf(coachlist.get(position).getId());
                    String video_url = coachlist.get(position).getUrl().trim();
                    String video_tittle = coachlist.get(position).getTittle();
                    String video_desc = coachlist.get(position).getDiscription();
                    String category_id = coachlist.get(position).getCategory_id();
                    String video = coachlist.get(position).getVideo();


                    Intent intent = new Intent(context, VideoPlayerActivity.class);
                    intent.putExtra("video_id", video_id);
                    intent.putExtra("video_url", video_url);
                    intent.putExtra("video_tittle", video_tittle);
                    intent.putExtra("video_desc", video_desc);
                    intent.putExtra("category_id", category_id);
                    intent.putExtra("video", video);
                    intent.putExtra("breadcrum", coachlist.get(position).getBreadcrum());
                    intent.putExtra("breadcrum_id", coachlist.get(position).getBreadcrum_id());
                    intent.putExtra("view_count", coachlist.get(position).getView_count());
                    intent.putExtra("type", coachlist.get(position).getType());
                    // REORDER_TO_FRONT brings an existing VideoPlayerActivity in the task to the
                    // front instead of starting another instance; its new extras then arrive
                    // through onNewIntent.
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    context.startActivity(intent);

                } else if (flag.equalsIgnoreCase("2")) {

                    helper.check_key = "";
                    helper.check_key = "Hliving_blogs";

                    // Slide items also publish their id, as a string, and their category id in the
                    // static helper, alongside the intent extras.
                    helper.id = "";
                    helper.id = String.valueOf(coachlist.get(position).getId());

                    helper.category_id = "";
                    helper.category_id = coachlist.get(position).getCategory_id();

                    Intent intent = new Intent(context, VideoImageActivity.class);
                    intent.putExtra("id", coachlist.get(position).getId());
                    intent.putExtra("tittle", coachlist.get(position).getTittle());
                    intent.putExtra("image", coachlist.get(position).getImage());
                    intent.putExtra("breadcrum", coachlist.get(position).getBreadcrum());
                    intent.putExtra("breadcrum_id", coachlist.get(position).getBreadcrum_id());
                    intent.putExtra("category_id", coachlist.get(position).getCategory_id());
                    context.startActivity(intent);

                } else if (flag.equalsIgnoreCase("3")) {


                    // Blog articles set no helper fields; the come_from extra marks the origin
                    // instead, and the post date and description travel as extras.
                    Intent intent = new Intent(context, BlogsArticleDiscriptionActivity.class);
                    intent.putExtra("id", coachlist.get(position).getId());
                    intent.putExtra("name", coachlist.get(position).getTittle());
                    intent.putExtra("desc", coachlist.get(position).getDiscription());
                    intent.putExtra("image", coachlist.get(position).getImage());
                    intent.putExtra("date", coachlist.get(position).getPost_date());
                    intent.putExtra("breadcrum", coachlist.get(position).getBreadcrum());
                    intent.putExtra("breadcrum_id", coachlist.get(position).getBreadcrum_id());
                    intent.putExtra("come_from", "healthy_living_blog");
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so an adapter built with null shows no rows.
        return (coachlist != null) ? coachlist.size() : 0;
    }

    /**
     * Inner holder that looks up the card's image, description, tappable section and category
     * badge once per inflated card.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView blog_recycle_image;
        TextView blog_discription;
        RelativeLayout recycler_section;
        ImageView category_image;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            blog_recycle_image = itemView.findViewById(R.id.blog_recycle_image);
            blog_discription = itemView.findViewById(R.id.blog_discription);
            recycler_section = itemView.findViewById(R.id.recycler_section);
            category_image = itemView.findViewById(R.id.category_image);
        }
    }
}
