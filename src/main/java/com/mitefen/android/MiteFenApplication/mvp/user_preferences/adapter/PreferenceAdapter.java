/*
 * Shows selectable preference rows, each with an HTML-formatted name, a remote image, a background
 * tinted with the item's own colour and a check mark that the user toggles by tapping. The adapter
 * keeps the caller's PreferencesModel list itself rather than a copy, so taps change those model
 * objects directly, and getSelected later reads the same objects to return the ones whose status
 * is "1". The font is chosen on every bind from the "slanguage" entry in the "MyPrefsFile"
 * preferences. Images go through the shared ImageLoader singleton, using options built once in the
 * constructor.
 */
package com.mitefen.android.MiteFenApplication.mvp.user_preferences.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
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
import com.mitefen.android.MiteFenApplication.mvp.user_preferences.model.PreferencesModel;
import com.mitefen.android.MiteFenApplication.utils.HtmlImageGetter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class PreferenceAdapter extends RecyclerView.Adapter<PreferenceAdapter.ItemViewHolder> {

    private ArrayList<PreferencesModel> coachlist = new ArrayList<>();
    private ArrayList<String> ColorArray = new ArrayList<>();
    Context context;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    /**
     * The two video adapters open the same file name, so all three read one shared "slanguage"
     * value.
     */
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    private ImageLoader imageLoader;
    private DisplayImageOptions displayImageOptions;
    private HtmlImageGetter imageGetter = null;
    private Spanned html;



    public PreferenceAdapter(Context context, ArrayList<PreferencesModel> coachlist, ArrayList<String> colorArray) {
        this.context = context;
        this.coachlist = coachlist;
        this.ColorArray = colorArray;
        prefs = context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();



        imageLoader = ImageLoader.getInstance();
        // Built once and reused for every row: one placeholder covers loading, an empty URI and
        // failure, and RGB_565 stores 2 bytes per pixel instead of 4, so a 200×200 image takes
        // 80,000 bytes rather than 160,000.
        displayImageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.no_image_placeholder)
                .showImageForEmptyUri(R.drawable.no_image_placeholder)
                .showImageOnFail(R.drawable.no_image_placeholder)
                .cacheInMemory(true).cacheOnDisk(true)
                .considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565)
                .build();

    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.preferences_recycler_row, parent, false);
        return new ItemViewHolder(itemView);
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // bind sets the mark from isChecked and installs the tap toggle, but the status check
        // further down overrides that visibility, so the status is what the row finally shows.
        holder.bind(coachlist.get(position));
        // A new getter is created for each bind and tied to this row's text view, and it supplies
        // the drawables for any img tags in the name.
        imageGetter = new HtmlImageGetter(context, holder.pref_text);

        // From API 24 the mode argument is required, and legacy mode keeps the older paragraph
        // spacing; older releases use the overload without a mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        html = Html.fromHtml(coachlist.get(position).getName(), Html.FROM_HTML_MODE_LEGACY, imageGetter,
                null);
    } else {
        html = Html.fromHtml(coachlist.get(position).getName(), imageGetter,
                null);
    }


        // The font and the text are applied only for "Hindi" or "English" in any letter case; any
        // other value, including the empty default for a missing key, applies neither.
        if (prefs.getString("slanguage", "").equalsIgnoreCase("Hindi")) {

            Typeface tf = Typeface.createFromAsset(context.getAssets(), "font/krdv021.ttf");
            holder.pref_text.setTypeface(tf);
            holder.pref_text.setText(html);
        } else if (prefs.getString("slanguage", "").equalsIgnoreCase("English")) {
            Typeface tf = Typeface.createFromAsset(context.getAssets(), "font/poppins_regular.ttf");
            holder.pref_text.setTypeface(tf);
            holder.pref_text.setText(html);
        }
        imageLoader.displayImage(coachlist.get(position).getImage(), holder.pref_img, displayImageOptions);

        Drawable background = holder.parent_lay.getBackground();

        // SRC_ATOP paints the colour only over the background's opaque pixels, so its shape is
        // kept; a value such as "#FF8800" parses, while a string that Color.parseColor cannot read
        // throws IllegalArgumentException.
        background.setColorFilter(Color.parseColor(coachlist.get(position).getColor()), PorterDuff.Mode.SRC_ATOP
        );

        if (coachlist.get(position).getStatus().equalsIgnoreCase("0")){
            holder.check_img.setVisibility(View.INVISIBLE);
        }else {
            holder.check_img.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return coachlist != null ? coachlist.size() : 0;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        ImageView pref_img,check_img;
        TextView pref_text;
        LinearLayout parent_lay;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            pref_img = itemView.findViewById(R.id.pref_img);
            pref_text = itemView.findViewById(R.id.pref_text);
            parent_lay = itemView.findViewById(R.id.parent_lay);
            check_img = itemView.findViewById(R.id.check_img);
        }
    void bind(final PreferencesModel preferencesModel) {
            check_img.setVisibility(preferencesModel.isChecked()?View.VISIBLE:View.GONE);
            // Tapping a row toggles its selection state
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both flags flip together. The status goes from "0" to "1", and any other
                    // value, such as "1", goes to "0".
                    preferencesModel.setChecked(!preferencesModel.isChecked());
                    preferencesModel.setStatus(preferencesModel.getStatus().equalsIgnoreCase("0")?"1":"0");
                    // Only the icon is updated here and no notify call is made; the new state
                    // lives in the model object that getSelected reads.
                    check_img.setVisibility(preferencesModel.getStatus().equalsIgnoreCase("1")?View.VISIBLE:View.INVISIBLE);
                }
            });
    }

}
    /**
     * Walks the list in order and returns a new list of the same model objects whose status equals
     * "1" in any case, or an empty list when none match; every status must be non-null.
     */
    public ArrayList<PreferencesModel> getSelected(){
        ArrayList<PreferencesModel> list=new ArrayList<>();
        for (int i=0; i<coachlist.size();i++){
            if (coachlist.get(i).getStatus().equalsIgnoreCase("1")){
                list.add(coachlist.get(i));
            }
        }
        return list;
    }
}
