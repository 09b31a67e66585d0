/*
 * Supplies rows for a spinner-style list of category names, inflating the spin layout for each
 * position. Font and text size follow the saved "slanguage" preference, read from the shared
 * "MyPrefsFile" store on every call, and each name is trimmed before display.
 */
package com.mitefen.android.MiteFenApplication.mvp.change_language.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mitefen.android.MiteFenApplication.R;
import com.mitefen.android.MiteFenApplication.mvp.medical_Procedure.model.CategoryListModel;
import com.facebook.FacebookSdk;

import java.util.List;

public class LanguageAdapter extends BaseAdapter {
    Context context;
    List<CategoryListModel> coachlist;
    LayoutInflater inflater;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    public static final String MY_PREFS_NAME = "MyPrefsFile";

    public LanguageAdapter(Context applicationContext, List<CategoryListModel> coachlist) {
        this.coachlist = coachlist;
        this.context = applicationContext;
        inflater = (LayoutInflater.from(applicationContext));

        // The Facebook SDK's application context is used instead of the one passed in, so this
        // reads the same store as the other adapters.
        prefs = FacebookSdk.getApplicationContext().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    @Override
    public int getCount() {
        return coachlist.size(); // total number of elements in the list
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call, regardless of the recycled view passed in. With a
        // null parent, the root's layout params from the XML are not applied.
        view = inflater.inflate(R.layout.spin, null);
        TextView tv = view.findViewById(R.id.text_1);
        if(prefs.getString("slanguage","").equalsIgnoreCase("Hindi")) {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/krdv021.ttf");
            tv.setTypeface(typeface);
            // setTextSize with no unit uses scaled pixels, so Hindi rows get 24sp and English rows
            // 18sp.
            tv.setTextSize(24);
        } else if (prefs.getString("slanguage","").equalsIgnoreCase("English")) {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/poppins_regular.ttf");
            tv.setTypeface(typeface);
            tv.setTextSize(18);
        }
        // If a model's name is null, trim() throws; the exception is only logged, and the row
        // keeps the text defined in the layout.
        try {
            tv.setText(coachlist.get(i).getName().trim());
        }catch (NullPointerException e){
            e.printStackTrace();
        }
        return view;
    }
}
