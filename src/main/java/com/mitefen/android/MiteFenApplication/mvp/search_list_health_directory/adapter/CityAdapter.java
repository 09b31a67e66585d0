/*
 * Spinner adapter that shows the trimmed name of each CityListModel in a newly inflated
 * spinner_text row, with the font chosen from the "slanguage" value in the shared preferences
 * file. The preferences are opened once in the constructor from the Facebook SDK's application
 * context. The list passed in is kept by reference, so getCount and getView always see its current
 * contents.
 */
package com.mitefen.android.MiteFenApplication.mvp.search_list_health_directory.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mitefen.android.MiteFenApplication.R;
import com.mitefen.android.MiteFenApplication.mvp.search_list_health_directory.model.CityListModel;
import com.facebook.FacebookSdk;

import java.util.List;

public class CityAdapter extends BaseAdapter {
    Context context;
    List<CityListModel> coachlist;
    LayoutInflater inflter;
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    SharedPreferences prefs;
    SharedPreferences.Editor editor;

    public CityAdapter(Context applicationContext, List<CityListModel> coachlist) {
        this.coachlist=coachlist;
        this.context = applicationContext;
        inflter = (LayoutInflater.from(applicationContext));
        prefs = FacebookSdk.getApplicationContext().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    @Override
    public int getCount() {
        return coachlist.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the CityListModel, so a caller that needs the model
        // must index the list it passed in.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and the recycled view passed in is ignored.
        view = inflter.inflate(R.layout.spinner_text, null); // inflate the layout
        TextView text = view.findViewById(R.id.text_1);
        // Hindi selects the krdv021 asset font and English selects Poppins. Any other stored
        // value, or the "" default when none is saved, keeps the layout's own font.
        if (prefs.getString("slanguage", "").equalsIgnoreCase("Hindi")){
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/krdv021.ttf");
            text.setTypeface(typeface);
        }else if (prefs.getString("slanguage", "").equalsIgnoreCase("English")){
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/poppins_regular.ttf");
            text.setTypeface(typeface);
        }
        // A null list entry or null name throws here. The stack trace is printed and the row keeps
        // the layout's default text.
        try {
            String city =coachlist.get(i).getName().trim();
            text.setText(city);
        } catch (NullPointerException npe){
            npe.printStackTrace();
        }

        return view;
    }}
