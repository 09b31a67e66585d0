/*
 * Binds a list of FirstAidModel items into RecyclerView rows inflated from the
 * all_blog_recycler_row layout. The "slanguage" value in the shared preferences file is checked on
 * every bind. It picks both the typeface for the row text and the language-specific upload folder
 * from which Glide loads the row image. Each row shows the item's name. Tapping the row starts
 * BlogsArticleDiscriptionActivity with that item's fields as extras.
 */
package com.mitefen.android.MiteFenApplication.mvp.first_aid_grid.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.mitefen.android.MiteFenApplication.R;
import com.mitefen.android.MiteFenApplication.mvp.blogs_article_discription.BlogsArticleDiscriptionActivity;
import com.mitefen.android.MiteFenApplication.mvp.first_aid_category_result_list.FirstAidCategoryResultListActivity;
import com.mitefen.android.MiteFenApplication.mvp.first_aid_grid.model.FirstAidModel;
import com.mitefen.android.MiteFenApplication.utils.HtmlImageGetter;
import com.facebook.FacebookSdk;

import java.util.ArrayList;

public class FirstAidAdapter extends RecyclerView.Adapter<FirstAidAdapter.ItemViewHolder> {
    Context context;
    /**
     * Replaced by the constructor argument; that argument may be null, which getItemCount treats
     * as an empty list.
     */
    ArrayList<FirstAidModel> coachlist = new ArrayList<>();
    Spanned html;
    HtmlImageGetter imageGetter = null;
    SharedPreferences.Editor editor;
    SharedPreferences prefs;

    /**
     * Same preferences file name that HealthDirectoryActivity opens, so both read the same
     * "slanguage" value.
     */
    public static final String MY_PREFS_NAME = "MyPrefsFile";

    public FirstAidAdapter(Context context, ArrayList<FirstAidModel> coachlist) {
        this.context = context;
        this.coachlist = coachlist;
        // Preferences are opened through the application context returned by FacebookSdk, not
        // through the context passed in.
        prefs = FacebookSdk.getApplicationContext().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }


    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_blog_recycler_row,
                parent, false);

        return new ItemViewHolder(view);
    }


    /**
     * Runs for each row as it is bound; the final position is captured by the click listener
     * below, so a tap uses the position the row had at bind time.
     */
    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, final int position) {

        // The match ignores case, so "hindi" also matches. A missing key yields "", which matches
        // neither branch; then no typeface is set and no image load starts, so the row keeps its
        // current font and picture.
        if (prefs.getString("slanguage", "").equalsIgnoreCase("Hindi")) {

            Typeface krutidev_font = Typeface.createFromAsset(context.getAssets(), "font/krutidev021.ttf");
            holder.blog_discription.setTypeface(krutidev_font);

            // Shows a placeholder while loading and an error image on failure;
            // DiskCacheStrategy.ALL keeps both the source and the transformed image in the disk
            // cache.
            RequestOptions requestOptions = new RequestOptions().centerCrop()
                    .placeholder(R.drawable.place_holder)
                    .error(R.drawable.error_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH);
            // The item's image value is appended unchanged to the Hindi upload folder path, so it
            // must be a path relative to that folder.
            Glide.with(context).load("https://www.healthportal.example/hn/wp-content/uploads/" + coachlist.get(position).getImage()).apply(requestOptions).into(holder.blog_recycle_image);
        } else if (prefs.getString("slanguage", "").equalsIgnoreCase("English")) {

            Typeface poppin_font = Typeface.createFromAsset(context.getAssets(), "font/poppins_regular.ttf");
            holder.blog_discription.setTypeface(poppin_font);

            RequestOptions requestOptions = new RequestOptions().centerCrop()
                    .placeholder(R.drawable.place_holder)
                    .error(R.drawable.error_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH);
            // Same request options as the Hindi branch, but the base path points at the English
            // upload folder.
            Glide.with(context).load("https://www.healthportal.example/en/wp-content/uploads/" + coachlist.get(position).getImage()).apply(requestOptions).into(holder.blog_recycle_image);
        }


        String description = coachlist.get(position).getDescription();
        // A new getter is built on every bind and tied to this row's TextView.
        imageGetter = new HtmlImageGetter(FacebookSdk.getApplicationContext(), holder.blog_discription);
        // The Html.fromHtml overload that takes a flags argument exists only from API 24; older
        // versions use the overload without flags, with the same getter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            html = Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY, imageGetter, null);

        } else {
            html = Html.fromHtml(description, imageGetter, null);
        }


        // The row displays the item's name; the description reaches only the next screen, through
        // the extras below.
        holder.blog_discription.setText(coachlist.get(position).getName());


        holder.recycler_section.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String cat_id = coachlist.get(position).getId().toString();
                Intent i = new Intent(context, FirstAidCategoryResultListActivity.class);
                i.putExtra("category_name", coachlist.get(position).getName());
                i.putExtra("selected_section", cat_id);
                context.startActivity(i);

            }
        });
        holder.recycler_section.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The article screen receives name, raw description, image path and post date as
                // extras, with "first_aid" under "come_from".
                Intent i = new Intent(context, BlogsArticleDiscriptionActivity.class);
                i.putExtra("name", coachlist.get(position).getName());
                i.putExtra("desc", coachlist.get(position).getDescription());
                i.putExtra("image", coachlist.get(position).getImage());
                i.putExtra("date", coachlist.get(position).getPost_date());
                i.putExtra("come_from", "first_aid");
                context.startActivity(i);

            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (coachlist != null)
            return coachlist.size();
        else
            return 0;
    }

    /**
     * Looks up the image, text and clickable container once per inflated row, so binds do not
     * repeat findViewById.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout recycler_section;
        ImageView blog_recycle_image;
        TextView blog_discription;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            blog_recycle_image = itemView.findViewById(R.id.blog_recycle_image);
            blog_discription = itemView.findViewById(R.id.blog_discription);
            recycler_section = itemView.findViewById(R.id.recycler_section);

        }

    }


}
