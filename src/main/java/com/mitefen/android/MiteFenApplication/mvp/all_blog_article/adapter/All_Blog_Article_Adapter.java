/*
 * Binds a list of blog article records into RecyclerView rows, choosing placeholder images, a
 * typeface and an image base path from the "slanguage" value in shared preferences. The
 * constructor reads that preference once to build the image display options. Each bind reads it
 * again to pick the font and image URL, then renders the article title as HTML through an image
 * getter tied to the row's text view. Tapping a row opens the article description screen, passing
 * the article's fields as intent extras with come_from set to "All_blog_activity".
 */
package com.mitefen.android.MiteFenApplication.mvp.all_blog_article.adapter;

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
import com.mitefen.android.MiteFenApplication.mvp.all_blog_article.model.All_Blog_Atricle_Model;
import com.mitefen.android.MiteFenApplication.mvp.blogs_article_discription.BlogsArticleDiscriptionActivity;
import com.mitefen.android.MiteFenApplication.utils.HtmlImageGetter;
import com.facebook.FacebookSdk;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class All_Blog_Article_Adapter extends RecyclerView.Adapter<All_Blog_Article_Adapter.ItemViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's list, and the adapter keeps that
     * reference instead of a copy.
     */
    ArrayList<All_Blog_Atricle_Model> coachlist = new ArrayList<>();
    Context context;
    /**
     * Holds the most recently parsed title; it is only meaningful during a single bind, because
     * every bind overwrites it.
     */
    Spanned html;
    DisplayImageOptions displayImageOptions;
    ImageLoader imageLoader;
    /**
     * Rebuilt on every bind so that it always targets the text view of the row being bound.
     */
    HtmlImageGetter imageGetter = null;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    public static final String MY_PREFS_NAME = "MyPrefsFile";

    public All_Blog_Article_Adapter(Context context, ArrayList<All_Blog_Atricle_Model> coachlist){
        this.context = context;
        this.coachlist = coachlist;
        // Preferences come from the SDK's application context, not the context passed in; both use
        // the private "MyPrefsFile" store.
        prefs = FacebookSdk.getApplicationContext().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
        imageLoader = ImageLoader.getInstance();
        // The match ignores case, so "hindi" also qualifies; a missing value defaults to "", which
        // matches neither branch and leaves displayImageOptions unset.
        if(prefs.getString("slanguage", "").equalsIgnoreCase("Hindi")) {
            // The same drawable covers loading, empty URI and failure; RGB_565 stores 2 bytes per
            // pixel instead of the 4 used by ARGB_8888, and images are cached in memory and on
            // disk.
            displayImageOptions = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.loading_hindi)
                    .showImageForEmptyUri(R.drawable.loading_hindi)
                    .showImageOnFail(R.drawable.loading_hindi)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .considerExifParams(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
        }else if(prefs.getString("slanguage", "").equalsIgnoreCase("English")) {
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
    public All_Blog_Article_Adapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_blog_recycler_row, parent, false);
        return new All_Blog_Article_Adapter.ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {

        // The language is read again here rather than taken from the constructor, so a later
        // change to the preference alters the font and URL while the placeholders keep the earlier
        // language.
        if (prefs.getString("slanguage", "").equalsIgnoreCase("Hindi")) {
            // createFromAsset loads the font file from assets on every bind.
            Typeface font = Typeface.createFromAsset(context.getAssets(),
                    "font/krdv021.ttf");
            holder.blog_discription.setTypeface(font);
            // The URL is the language-specific uploads base followed by getImg(); for example, an
            // image value "a.jpg" is appended directly after the base's trailing slash.
            imageLoader.displayImage("https://www.healthblog.example/hn/wp-content/uploads/" + coachlist.get(position).getImg(), holder.blog_recycle_image, displayImageOptions);

        } else if (prefs.getString("slanguage", "").equalsIgnoreCase("English")) {

            Typeface font = Typeface.createFromAsset(context.getAssets(),
                    "font/poppins_regular.ttf");
            holder.blog_discription.setTypeface(font);
            imageLoader.displayImage("https://www.healthblog.example/en/wp-content/uploads/" + coachlist.get(position).getImg(), holder.blog_recycle_image, displayImageOptions);
        }




        // The title is parsed as HTML, and the image getter receives the row's text view so it can
        // work against that view.
        String stripString = coachlist.get(position).getTitle();
        imageGetter = new HtmlImageGetter(FacebookSdk.getApplicationContext(),  holder.blog_discription);
        // API 24 and later take the flags overload with legacy mode; older versions use the
        // three-argument form. With a null tag handler, unknown tags are dropped.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            html = Html.fromHtml(stripString, Html.FROM_HTML_MODE_LEGACY, imageGetter, null);
        } else {
            html= Html.fromHtml(stripString, imageGetter, null);
        }

        holder.blog_discription.setText(html);




        // The listener is set again on each bind so a recycled row opens the article for its
        // current position, which is captured at bind time.
        holder.recycler_section.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The extra keys below are the contract with the description screen, which reads
                // them by these names.
                Intent doctor = new Intent(context, BlogsArticleDiscriptionActivity.class);
                doctor.putExtra("id",coachlist.get(position).getId());


                doctor.putExtra("name",coachlist.get(position).getTitle());
                doctor.putExtra("desc",coachlist.get(position).getDesc());
                doctor.putExtra("image",coachlist.get(position).getImg());
                doctor.putExtra("date",coachlist.get(position).getPost_date());
                doctor.putExtra("breadcrum",coachlist.get(position).getBreadcrum());
                doctor.putExtra("breadcrum_id",coachlist.get(position).getBreadcrum_id());
                doctor.putExtra("come_from","All_blog_activity");
                context.startActivity(doctor);


            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return coachlist != null ? coachlist.size():0;
    }

    /**
     * Looks up the image, description and clickable section once per inflated row, so binds do not
     * repeat findViewById.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView blog_discription;
        RelativeLayout recycler_section;
        ImageView blog_recycle_image;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            blog_recycle_image = itemView.findViewById(R.id.blog_recycle_image);
            blog_discription = itemView.findViewById(R.id.blog_discription);
            recycler_section = itemView.findViewById(R.id.recycler_section);


        }
    }
}
