/*
 * Fills a ListView with VideoListModel rows. Each row shows a title, an HTML description, a
 * thumbnail, and two icons that mark the entry as a video or as slides. The constructor reads the
 * "slanguage" preference once to pick language-specific loading images for the thumbnail options.
 * getView reads the preference again for every row to pick the typeface and to decide whether to
 * load the thumbnail. Rows are recycled through CoachHolder objects kept in each view's tag, so
 * getView first either inflates a new row or reuses a recycled one's holder, and only then fills
 * it.
 */
package com.mitefen.android.MiteFenApplication.mvp.video_list.adapter;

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

public class VideoListAdapter extends BaseAdapter {


    private Context context;
    /**
     * Set lazily in getView the first time a row has to be inflated.
     */
    private LayoutInflater inflater;
    private ArrayList<VideoListModel> coachList = new ArrayList<>();
    /**
     * Overwritten on every getView call and only meaningful within that call.
     */
    private Spanned html;
    SharedPreferences.Editor editor;
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    SharedPreferences prefs;

    ImageLoader imageLoader;
    DisplayImageOptions displayImageOptions;

    public VideoListAdapter(Context context, ArrayList<VideoListModel> coachList) {
        this.context = context;
        this.coachList = coachList;
        // Opened from the FacebookSdk application context, so the language is read from the shared
        // "MyPrefsFile" store whichever context was passed in.
        prefs = FacebookSdk.getApplicationContext().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();

        imageLoader = ImageLoader.getInstance();
        // Hindi uses one loading image for loading, empty URI and failure, and English uses its
        // own. For any other stored value, including the empty default, no options are built and
        // displayImageOptions stays null.
        if(prefs.getString("slanguage","").equalsIgnoreCase("Hindi")){
            displayImageOptions = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.loading_hindi)
                    .showImageForEmptyUri(R.drawable.loading_hindi)
                    .showImageOnFail(R.drawable.loading_hindi)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .considerExifParams(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
        }else if(prefs.getString("slanguage","").equalsIgnoreCase("English")){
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
        // Calls size() directly on the list given to the constructor, so that list must not be
        // null.
        return coachList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, boxed, not the model at that position; a caller that needs
        // the item must index coachList.
        return i;
    }

    @Override
    public long getItemId(int i) {
        // Row ids are plain positions, so an id follows its slot, not its model, when the list
        // changes.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        CoachHolder coachHolder;

        // A null view means ListView has no recycled row to offer. The holder is then created once
        // and tied to the row with setTag, and later reuses read it back with getTag.
        if (view == null) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.video_list_row, viewGroup, false);
            // set up the ViewHolder
            coachHolder = new CoachHolder(view);
            // store the holder with the view.
            view.setTag(coachHolder);
        } else {
            // just use the viewHolder
            coachHolder = (CoachHolder) view.getTag();
        }

        // The typeface is loaded from assets on each call and applied to both heading and
        // description. Any other language value leaves the recycled row's current typeface in
        // place.
        if(prefs.getString("slanguage","").equalsIgnoreCase("Hindi")){
            Typeface typeface = Typeface.createFromAsset(context.getAssets(),
                    "font/krdv021.ttf");
            coachHolder.heading.setTypeface(typeface);
            coachHolder.desc.setTypeface(typeface);
        }else if(prefs.getString("slanguage","").equalsIgnoreCase("English")){
           Typeface typeface = Typeface.createFromAsset(context.getAssets(),
                    "font/poppins_regular.ttf");

            coachHolder.heading.setTypeface(typeface);
            coachHolder.desc.setTypeface(typeface);
        }




        // A flag of "1", compared ignoring case, marks a video and puts the video icon in both
        // icon views; any other flag value gets the slides icon. Title and description are filled
        // the same way in both branches.
        if(coachList.get(i).getFlag().equalsIgnoreCase("1")){
            coachHolder.center_iden_icon.setImageResource(R.drawable.new_search_videos);
            coachHolder.desc_iden_icon.setImageResource(R.drawable.new_search_videos);
            coachHolder.heading.setText(coachList.get(i).getTitle());

            String videodesc = coachList.get(i).getDescription();

            // On API 24 and up the overload with FROM_HTML_MODE_LEGACY is used. No image getter or
            // tag handler is passed, so nothing is fetched for img tags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                html = Html.fromHtml(videodesc, Html.FROM_HTML_MODE_LEGACY,null, null);
            } else {
                html = Html.fromHtml(videodesc, null, null);
            }
            coachHolder.desc.setText(html);

        }else {
            coachHolder.center_iden_icon.setImageResource(R.drawable.new_search_slides);
            coachHolder.desc_iden_icon.setImageResource(R.drawable.new_search_slides);
            coachHolder.heading.setText(coachList.get(i).getTitle());

            String videodesc = coachList.get(i).getDescription();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                html = Html.fromHtml(videodesc, Html.FROM_HTML_MODE_LEGACY,null, null);
            } else {
                html = Html.fromHtml(videodesc, null, null);
            }
            coachHolder.desc.setText(html);
        }

        // Thumbnails load only for Hindi or English, the same cases in which the constructor built
        // options. The thumbnail name is appended to a fixed upload base URL.
        if(prefs.getString("slanguage","").equalsIgnoreCase("Hindi")){
            imageLoader.displayImage("https://www.media-host.example/uploads/"+coachList.get(i).getThumbnail(),coachHolder.video_thumnail,displayImageOptions);
        } else if(prefs.getString("slanguage","").equalsIgnoreCase("English")){
            imageLoader.displayImage("https://www.media-host.example/uploads/"+coachList.get(i).getThumbnail(),coachHolder.video_thumnail,displayImageOptions);
        }

        // ListView may hand this row back later as the recycled view for another position.
        return view;
    }

    /**
     * Static, so holders keep no reference to the adapter. It caches the five child views of one
     * video_list_row.
     */
    static class CoachHolder {
        TextView heading, desc;
        ImageView video_thumnail,center_iden_icon,desc_iden_icon;

        public CoachHolder(View view) {
            heading = view.findViewById(R.id.heading);
            desc = view.findViewById(R.id.desc);
            video_thumnail = view.findViewById(R.id.video_thumnail);
            center_iden_icon = view.findViewById(R.id.center_iden_icon);
            desc_iden_icon = view.findViewById(R.id.desc_iden_icon);
        }
    }

}
