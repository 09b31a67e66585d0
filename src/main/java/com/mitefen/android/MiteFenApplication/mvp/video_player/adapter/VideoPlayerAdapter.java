/*
 * Fills a ListView of VideoListModel rows for the video player screen. Each row shows a title, an
 * HTML description, a thumbnail and one icon marking the entry as a video or as slides. The
 * "slanguage" preference decides the loading image chosen once in the constructor and the typeface
 * chosen on every getView call. Rows are recycled through CoachHolder objects stored in view tags.
 * Unlike the typeface step, the thumbnail request runs for every row whatever the language.
 */
package com.mitefen.android.MiteFenApplication.mvp.video_player.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitefen.android.MiteFenApplication.R;
import com.mitefen.android.MiteFenApplication.mvp.video_list.model.VideoListModel;
import com.facebook.FacebookSdk;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class VideoPlayerAdapter extends BaseAdapter {

    private Context context;
    /**
     * Created lazily in getView the first time a row has to be inflated.
     */
    private LayoutInflater inflater;
    private ArrayList<VideoListModel> coachList = new ArrayList<>();
    /**
     * Overwritten on each getView call and only read within that call.
     */
    private Spanned html;
    SharedPreferences.Editor editor;
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    SharedPreferences prefs;

    ImageLoader imageLoader;
    DisplayImageOptions displayImageOptions;

    public VideoPlayerAdapter(Context context, ArrayList<VideoListModel> coachList) {
        this.context = context;
        this.coachList = coachList;
        // The preferences come from the FacebookSdk application context, not from the passed
        // context.
        prefs = FacebookSdk.getApplicationContext().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();

        imageLoader = ImageLoader.getInstance();
        // Compared ignoring case, and each language gets its own loading image for loading, empty
        // URI and failure. For any other value, including the empty default, displayImageOptions
        // stays null and is still passed to displayImage in getView.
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

    @Override
    public int getCount() {
        // size() is called directly on the constructor's list, so that list must not be null.
        return coachList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position, not the model, so callers must read coachList themselves.
        return i;
    }

    @Override
    public long getItemId(int i) {
        // Ids equal positions, so an id follows its slot, not its model, when the list changes.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        VideoPlayerAdapter.CoachHolder coachHolder;

        // A new row is inflated only when no recycled view is offered. Its holder is stored with
        // setTag so reused rows skip the view lookups.
        if (view == null) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.video_player_list_row, viewGroup, false);
            // set up the ViewHolder
            coachHolder = new VideoPlayerAdapter.CoachHolder(view);
            // store the holder with the view.
            view.setTag(coachHolder);
        } else {
            // just use the viewHolder
            coachHolder = (VideoPlayerAdapter.CoachHolder) view.getTag();
        }

        // The Hindi branch loads its font asset on every call. Values other than Hindi or English
        // leave the recycled row's typeface unchanged.
        if (prefs.getString("slanguage", "").equalsIgnoreCase("Hindi")) {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(),
                    "font/krutidev021.ttf");
            coachHolder.heading.setTypeface(typeface);
            coachHolder.desc.setTypeface(typeface);
        } else if (prefs.getString("slanguage", "").equalsIgnoreCase("English")) {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(),
                    "font/poppins_regular.ttf");

            coachHolder.heading.setTypeface(typeface);
            coachHolder.desc.setTypeface(typeface);
        }


        // Only a flag of "1", ignoring case, gets the video icon; every other value, including
        // "0", gets the slides icon.
        if (coachList.get(i).getFlag().equalsIgnoreCase("1")) {
            coachHolder.identity_image.setImageResource(R.drawable.new_search_videos);
            coachHolder.heading.setText(coachList.get(i).getTitle());

            String videodesc = coachList.get(i).getDescription();

            // The flags overload with FROM_HTML_MODE_LEGACY needs API 24 (N). No image getter is
            // passed, so img tags are not loaded.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                html = Html.fromHtml(videodesc, Html.FROM_HTML_MODE_LEGACY, null, null);
            } else {
                html = Html.fromHtml(videodesc, null, null);
            }
            coachHolder.desc.setText(html);

        } else {
            coachHolder.identity_image.setImageResource(R.drawable.new_search_slides);
            coachHolder.heading.setText(coachList.get(i).getTitle());

            String videodesc = coachList.get(i).getDescription();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                html = Html.fromHtml(videodesc, Html.FROM_HTML_MODE_LEGACY, null, null);
            } else {
                html = Html.fromHtml(videodesc, null, null);
            }
            coachHolder.desc.setText(html);
        }


        // Runs for every row regardless of language, using whatever options the constructor built.
        // The thumbnail name is appended to a fixed upload base URL.
        imageLoader.displayImage("https://www.media-host.example/uploads/" + coachList.get(i).getThumbnail(), coachHolder.video_thumnail, displayImageOptions);

        return view;
    }

    /**
     * Static and adapter-free, it caches the four child views of one video_player_list_row, found
     * by their ids.
     */
    static class CoachHolder {
        TextView heading, desc;
        ImageView video_thumnail, identity_image;

        public CoachHolder(View view) {
            heading = view.findViewById(R.id.heading_text);
            desc = view.findViewById(R.id.description_text);
            video_thumnail = view.findViewById(R.id.video_thumbnail_image);
            identity_image = view.findViewById(R.id.identity_image);
        }
    }
}
