/*
 * Backs a list of suggested articles. Each row shows a model's name, its HTML description rendered
 * as styled text, and a thumbnail loaded by the shared Universal Image Loader instance. The
 * constructor reads the saved "slanguage" preference once to pick the placeholder images. getView
 * reads it again on every bind to choose the font and the language-specific upload folder that the
 * image name is appended to. Rows are recycled through a view holder stored as the view's tag.
 */
package com.mitefen.android.MiteFenApplication.mvp.blogs_article_discription.adapter;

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
import com.mitefen.android.MiteFenApplication.mvp.blogs_article_discription.model.SuggestedModel;
import com.facebook.FacebookSdk;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class SuggestedAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<SuggestedModel> coachList=new ArrayList<>();
    private Spanned html;

    SharedPreferences prefs;
    SharedPreferences.Editor editor;

    ImageLoader imageLoader;
    DisplayImageOptions displayImageOptions;
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    public SuggestedAdapter(Context context, ArrayList<SuggestedModel> coachList){
        this.context = context;
        this.coachList = coachList;
        // Preferences are read through the Facebook SDK's application context, not the context
        // passed in, so every adapter reads the same "MyPrefsFile" store.
        prefs = FacebookSdk.getApplicationContext().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();

        imageLoader= ImageLoader.getInstance();
        // The comparison ignores case, so "hindi" or "HINDI" also match; an unset key reads as the
        // empty default string.
        if (prefs.getString("slanguage", "").equalsIgnoreCase("Hindi")) {
            // One drawable serves as the loading, empty-URI and failure placeholder. RGB_565 drops
            // alpha and uses two bytes per pixel instead of four. Decoded images are cached both
            // in memory and on disk.
            displayImageOptions = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.loading_hindi) // resource or drawable
                    .showImageForEmptyUri(R.drawable.loading_hindi) // resource or drawable
                    .showImageOnFail(R.drawable.loading_hindi) // resource or drawable
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .considerExifParams(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
        }else if (prefs.getString("slanguage", "").equalsIgnoreCase("English")){
            displayImageOptions = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.loading_english) // resource or drawable
                    .showImageForEmptyUri(R.drawable.loading_english) // resource or drawable
                    .showImageOnFail(R.drawable.loading_english) // resource or drawable
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .considerExifParams(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
        }
    }

    @Override
    public int getCount() {
        return coachList.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        CoachHolder holder;
        // Inflate and build a holder only for a fresh row; a recycled convertView already carries
        // its holder in its tag, which avoids repeating the findViewById lookups.
        if (convertView == null) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.video_player_list_row, viewGroup, false);
            holder = new CoachHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CoachHolder) convertView.getTag();
        }
        if (prefs.getString("slanguage", "").equalsIgnoreCase("Hindi")) {
            // The font is loaded from assets each time a row is bound, not once per adapter.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/krdv021.ttf");
            holder.heading.setTypeface(typeface);
            holder.desc.setTypeface(typeface);
            // getImage() supplies only the file path below the uploads folder, so the same name
            // resolves under the Hindi path here and the English path in the other branch.
            imageLoader.displayImage("https://www.health-blog.example/hn/wp-content/uploads/"+coachList.get(i).getImage(), holder.video_thumnail, displayImageOptions);
        }else if (prefs.getString("slanguage", "").equalsIgnoreCase("English")){
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/poppins_regular.ttf");
            holder.heading.setTypeface(typeface);
            holder.desc.setTypeface(typeface);
            imageLoader.displayImage("https://www.health-blog.example/en/wp-content/uploads/"+coachList.get(i).getImage(), holder.video_thumnail, displayImageOptions);
        }
        holder.heading.setText(coachList.get(i).getName());
        String modifyText=coachList.get(i).getDescription();
        // The flags overload of Html.fromHtml exists from API 24 on. FROM_HTML_MODE_LEGACY keeps
        // the older parsing, and the null arguments mean no ImageGetter and no TagHandler, so img
        // tags in the description are not fetched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            html = Html.fromHtml(modifyText, Html.FROM_HTML_MODE_LEGACY, null, null);
        } else {
            html = Html.fromHtml(modifyText, null, null);
        }
        holder.desc.setText(html);
        return convertView;
    }

    /**
     * Holds the heading, description and thumbnail views of one row layout, so rebinding only sets
     * text, fonts and the image.
     */
    static class CoachHolder {
        TextView heading, desc;
        ImageView video_thumnail;

        public CoachHolder(View v) {
            heading = v.findViewById(R.id.heading_text);
            desc = v.findViewById(R.id.description_text);
            video_thumnail = v.findViewById(R.id.video_thumbnail_image);
        }
    }
}
