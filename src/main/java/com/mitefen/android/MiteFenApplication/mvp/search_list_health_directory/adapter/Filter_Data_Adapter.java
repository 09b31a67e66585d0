/*
 * Spinner adapter that shows each string of the given list in a newly inflated spin row, with no
 * font handling. Both getItem and getItemId return the position rather than the string.
 */
package com.mitefen.android.MiteFenApplication.mvp.search_list_health_directory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mitefen.android.MiteFenApplication.R;

import java.util.List;

public class Filter_Data_Adapter extends BaseAdapter {
    Context context;
    List<String> coachlist;
    LayoutInflater inflter;

    public Filter_Data_Adapter(Context applicationContext, List<String> coachlist) {
        this.coachlist=coachlist;
        this.context = applicationContext;
        inflter = (LayoutInflater.from(applicationContext));

    }

    @Override
    public int getCount() {
        return coachlist.size();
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
        // Inflates a new row every time and ignores the recycled view.
        view = inflter.inflate(R.layout.spin, null); // inflate the layout
        TextView text = view.findViewById(R.id.text_1);
        // The list is read live, so i must stay below its current size.
        text.setText(coachlist.get(i));
        return view;
    }
}
