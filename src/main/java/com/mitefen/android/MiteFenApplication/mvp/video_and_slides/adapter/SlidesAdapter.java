/*
 * Shows video-and-slides items as rows with a thumbnail and a title, and opens VideoImageActivity
 * for the tapped item. The "slanguage" entry from the "MyPrefsFile" preferences chooses the title
 * font, and those preferences are read through the application context that FacebookSdk returns. A
 * tap copies the item's id and category into static fields of helper and also sends them, with the
 * title and image name, as intent extras.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitefen.android.MiteFenApplication.R;
import com.mitefen.android.MiteFenApplication.mvp.blogs_article.model.VideoModel;
import com.mitefen.android.MiteFenApplication.mvp.video_image.VideoImageActivity;
import com.mitefen.android.MiteFenApplication.utils.HtmlImageGetter;
import com.mitefen.android.MiteFenApplication.utils.helper;
import com.facebook.FacebookSdk;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class SlidesAdapter extends RecyclerView.Adapter<SlidesAdapter.MyViewHolder> {

    /**
     * This is the caller's list held by reference; when it is null, getItemCount reports zero
     * rows.
     */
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

    public SlidesAdapter(Context context, ArrayList<VideoModel> coachlist) {
        this.context = context;
        this.coachlist = coachlist;
        // FacebookSdk.getApplicationContext requires the SDK to have been initialised before this
        // adapter is built.
        prefs = FacebookSdk.getApplicationContext().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();

        imageLoader = ImageLoader.getInstance();
        // Each state has its own placeholder: doctor_placeholder while loading, place_holder for
        // an empty URI and no_image_placeholder on failure; images are cached both in memory and
        // on disk.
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
     * The holder is static, so it keeps no reference to the adapter; it only caches the three
     * views of recycler_video_layout.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView discription;
        LinearLayout article_lay;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.recycle_image);
            article_lay = itemView.findViewById(R.id.article_lay);
            discription = itemView.findViewById(R.id.discription);


        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // The thumbnail loads only when the language is Hindi or English, where the image address
        // is a fixed base plus the item's image name. With any other value, including an unset
        // one, neither a font nor an image is applied, while the title below is always set.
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

       // When tapped, the listener looks up the item by the position captured at bind time.
       holder.article_lay.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {

               // check_key marks the source as "video_and_slides", and id and category_id copy the
               // tapped item, all before the activity starts.
               helper.check_key = "";
               helper.check_key = "video_and_slides";
               helper.id ="";
               helper.id = coachlist.get(position).getId();
               helper.category_id = "";
               helper.category_id = coachlist.get(position).getCategory_id();
               // The extra keys, including the spelling "tittle", are the names the receiver must
               // use; the image extra holds the bare image name, not the full address.
               Intent intent = new Intent(context, VideoImageActivity.class);
               intent.putExtra("id",coachlist.get(position).getId());
               intent.putExtra("tittle", coachlist.get(position).getTitle());
               intent.putExtra("image", coachlist.get(position).getImg());
               intent.putExtra("category_id", coachlist.get(position).getCategory_id());
               context.startActivity(intent);
           }
       });
    }

    @Override
    public int getItemCount() {
        return coachlist != null ? coachlist.size() : 0;
    }
    }
