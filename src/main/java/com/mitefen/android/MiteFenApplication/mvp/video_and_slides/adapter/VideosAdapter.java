/*
 * Shows video items as rows with a thumbnail and a title, and starts VideoPlayerActivity for the
 * tapped one. The preference lookup, font choice and image loading match the slides adapter. Here,
 * however, the tap target is the recycler_section container, and of the static helper fields only
 * check_key is set. The video's details travel to the player as intent extras.
 */
package com.mitefen.android.MiteFenApplication.mvp.video_and_slides.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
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
import com.mitefen.android.MiteFenApplication.mvp.blogs_article.model.VideoModel;
import com.mitefen.android.MiteFenApplication.mvp.video_player.VideoPlayerActivity;
import com.mitefen.android.MiteFenApplication.utils.HtmlImageGetter;
import com.mitefen.android.MiteFenApplication.utils.helper;
import com.facebook.FacebookSdk;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class VideosAdapter extends RecyclerView.Adapter<VideosAdapter.MyViewHolder> {

    private ArrayList<VideoModel> coachlist;

    Context context;
    Spanned html;
    Spanned html1;
    SharedPreferences prefs;
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    SharedPreferences.Editor editor;
    private LayoutInflater inflater;
    ImageLoader imageLoader;
    DisplayImageOptions displayImageOptions;
    HtmlImageGetter imageGetter = null;

    public VideosAdapter(Context context, ArrayList<VideoModel> coachlist) {
        this.context = context;
        this.coachlist = coachlist;
        // The same shared "MyPrefsFile" is read through the FacebookSdk application context, so
        // the SDK must already be initialised.
        prefs = FacebookSdk.getApplicationContext().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();

        imageLoader = ImageLoader.getInstance();
        // These are the same placeholders and caching as the slides adapter: doctor_placeholder
        // while loading, place_holder for an empty URI and no_image_placeholder on failure.
        displayImageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.doctor_placeholder)
                .showImageForEmptyUri(R.drawable.place_holder)
                .showImageOnFail(R.drawable.no_image_placeholder)
                .cacheInMemory(true).cacheOnDisk(true)
                .considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_video_layout, parent, false);
        return new MyViewHolder(view);
    }


    /**
     * The row layout is the same one the slides adapter uses, but the tap target is
     * recycler_section, and it must be a RelativeLayout or the assignment throws
     * ClassCastException.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView discription;
        RelativeLayout article_lay;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.recycle_image);
            article_lay = itemView.findViewById(R.id.recycler_section);
            discription = itemView.findViewById(R.id.discription);


        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // A font and an image are applied only for "Hindi" or "English" in any case, and any other
        // stored value leaves both unset. The title line below runs for every row.
        if (prefs.getString("slanguage", "").equalsIgnoreCase("Hindi")) {

            Typeface tf = Typeface.createFromAsset(context.getAssets(), "font/krdv021.ttf");
            holder.discription.setTypeface(tf);
            imageLoader.displayImage("https://media.healthapp.example/uploads/" + coachlist.get(position).getImg(), holder.imageView, displayImageOptions);
        } else if (prefs.getString("slanguage", "").equalsIgnoreCase("English")) {
            Typeface tf = Typeface.createFromAsset(context.getAssets(), "font/poppins_regular.ttf");
            holder.discription.setTypeface(tf);
            imageLoader.displayImage("https://media.healthapp.example/uploads/" + coachlist.get(position).getImg(), holder.imageView, displayImageOptions);
        }
        holder.discription.setText(coachlist.get(position).getTitle());

       holder.article_lay.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {

               // helper.id and helper.category_id are not touched here; the player gets the id and
               // category only through the extras.
               helper.check_key = "";
               helper.check_key = "video_and_slides";
               // The id string is parsed as a decimal integer, so "42" becomes 42; an empty or
               // non-numeric id throws NumberFormatException on tap, before any activity starts.
               Integer id = Integer.valueOf(coachlist.get(position).getId());
               Intent intent = new Intent(context, VideoPlayerActivity.class);
               intent.putExtra("video_id", id);
               // The key names, including "video_tittle" and "breadcrum", are what the player has
               // to read; the thumbnail extra is the bare image name, not the full address.
               intent.putExtra("video_url", coachlist.get(position).getUrl());
               intent.putExtra("video_tittle", coachlist.get(position).getTitle());
               intent.putExtra("video_desc", coachlist.get(position).getDesc());
               intent.putExtra("video_thumbnail", coachlist.get(position).getImg());
               intent.putExtra("category_id", coachlist.get(position).getCategory_id());
               intent.putExtra("breadcrum", coachlist.get(position).getBreadcrum());
               intent.putExtra("view_count", coachlist.get(position).getView_count());


               // REORDER_TO_FRONT brings an already running VideoPlayerActivity in this task to
               // the front instead of stacking a new one, and that instance receives this intent
               // through onNewIntent.
               intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
               context.startActivity(intent);
           }
       });
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never asked for an item in that
        // case.
        return coachlist != null ? coachlist.size() : 0;
    }
    }
