/*
 * Binds a list of Video_image_model items to cards in a RecyclerView. Each card shows an image
 * loaded by the shared ImageLoader and a description parsed from the item's HTML name. The
 * constructor opens the app's preferences and fixes the image display options. onBindViewHolder
 * then reads the stored "slanguage" value on every bind to choose the description typeface and to
 * decide whether to load the image. Tapping a card copies the item's id, name and image into
 * static fields on helper and also passes them as Intent extras when it starts VideoImageActivity.
 */
package com.mitefen.android.MiteFenApplication.mvp.video_image_list.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitefen.android.MiteFenApplication.R;
import com.mitefen.android.MiteFenApplication.mvp.video_image.VideoImageActivity;
import com.mitefen.android.MiteFenApplication.mvp.video_image_list.model.Video_image_model;
import com.mitefen.android.MiteFenApplication.utils.HtmlImageGetter;
import com.mitefen.android.MiteFenApplication.utils.helper;
import com.facebook.FacebookSdk;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class Video_List_Adapter extends RecyclerView.Adapter<Video_List_Adapter.ItemViewHolder> {
    /**
     * Rebuilt on every bind for the holder being bound, so it refers to the description view of
     * the most recently bound row.
     */
    HtmlImageGetter imageGetter = null;
    Context context;
    ArrayList<Video_image_model> coachlist = new ArrayList<>();
    /**
     * Shared across binds and overwritten each time; only the value set in the current
     * onBindViewHolder call is used.
     */
    Spanned html;
    SharedPreferences.Editor editor;
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    SharedPreferences prefs;
    ImageLoader imageLoader;
    DisplayImageOptions displayImageOptions;

    public Video_List_Adapter(Context context, ArrayList<Video_image_model> coachlist) {
        this.context = context;
        this.coachlist = coachlist;
        // Preferences are opened from the FacebookSdk application context rather than the passed
        // context, so every caller reads the same "MyPrefsFile" store.
        prefs = FacebookSdk.getApplicationContext().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();

        imageLoader = ImageLoader.getInstance();
        // Images are cached in memory and on disk, follow EXIF orientation, and decode as RGB_565,
        // which takes two bytes per pixel instead of four. The logo shows while loading or for an
        // empty URI, and the placeholder shows on failure.
        displayImageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.latest_logo)
                .showImageForEmptyUri(R.mipmap.latest_logo)
                .showImageOnFail(R.drawable.no_image_placeholder)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }



    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // build a new view
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.trending_recycler, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {

        // Compared ignoring case on every bind. Any other stored value, including the empty
        // default, sets no typeface and loads no image for this row, so the holder keeps whatever
        // it showed before.
        if(prefs.getString("slanguage","").equalsIgnoreCase("Hindi")){
            Typeface typeface = Typeface.createFromAsset(context.getAssets(),
                    "font/krdv021.ttf");
            holder.blog_discription.setTypeface(typeface);
            // The model's image name is appended to a fixed upload base URL; this call is the same
            // in both branches, and only the typeface differs.
            imageLoader.displayImage("https://www.media-host.example/uploads/"+coachlist.get(position).getImage(),holder.blog_recycle_image,displayImageOptions);
        }
        else if(prefs.getString("slanguage","").equalsIgnoreCase("English")){
            Typeface typeface = Typeface.createFromAsset(context.getAssets(),
                    "font/poppins_regular.ttf");
            holder.blog_discription.setTypeface(typeface);
            imageLoader.displayImage("https://www.media-host.example/uploads/"+coachlist.get(position).getImage(),holder.blog_recycle_image,displayImageOptions);
        }


        String name = coachlist.get(position).getName();

        // Html.fromHtml calls this getter for each img tag in the name, which lets inline images
        // draw into the description view.
        imageGetter = new HtmlImageGetter(FacebookSdk.getApplicationContext(),  holder.blog_discription);

        // From API 24 (N) the overload that takes flags is used with FROM_HTML_MODE_LEGACY; older
        // releases only offer the overload without flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            html = android.text.Html.fromHtml(name, Html.FROM_HTML_MODE_LEGACY,imageGetter, null);
        } else {
            html = Html.fromHtml(name,imageGetter, null);
        }

        holder.blog_discription.setText(html);
        // Must run after setText because Linkify scans the text already in the view. Phone
        // numbers, emails, web URLs and map addresses become clickable spans.
        Linkify.addLinks(holder.blog_discription, Linkify.PHONE_NUMBERS | Linkify.EMAIL_ADDRESSES | Linkify.WEB_URLS | Linkify.MAP_ADDRESSES);

        holder.recycler_section.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The helper fields are cleared and then filled from the clicked item, so another
                // screen can read the selection from these static fields as well as from the
                // Intent extras.
                helper.id = "";
                helper.name = "";
                helper.image = "";

                // position is the index captured when this row was bound.
                helper.id = coachlist.get(position).getId();
                helper.name = coachlist.get(position).getName();
                helper.image = coachlist.get(position).getImage();

                Intent intent = new Intent(context, VideoImageActivity.class);
                intent.putExtra("id", coachlist.get(position).getId());
                intent.putExtra("name", coachlist.get(position).getName());
                intent.putExtra("image", coachlist.get(position).getImage());
                context.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return coachlist != null ? coachlist.size() : 0;
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView blog_recycle_image;
        TextView blog_discription;
        RelativeLayout recycler_section;
        /**
         * Looks up the three child views once per holder, so later binds reuse them without
         * repeated findViewById calls.
         */
        public ItemViewHolder(View v) {
            super(v);
            this.blog_recycle_image = v.findViewById(R.id.blog_recycle_image);
            this.blog_discription = v.findViewById(R.id.blog_discription);
            this.recycler_section = v.findViewById(R.id.recycler_section);
        }
    }


}
