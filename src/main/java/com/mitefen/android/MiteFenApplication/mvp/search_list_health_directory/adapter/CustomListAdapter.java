/*
 * ArrayAdapter of strings whose filter is replaced by ListFilter, a case-insensitive prefix match
 * over the items. The first filtering run copies the current items into dataListAllItems, and
 * every later run filters that copy. publishResults swaps dataList for the result, and getCount,
 * getItem and getView all read dataList, so the visible rows follow the last published filter.
 * Each row's font follows the "slanguage" preference.
 */
package com.mitefen.android.MiteFenApplication.mvp.search_list_health_directory.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.mitefen.android.MiteFenApplication.R;
import com.facebook.FacebookSdk;

import java.util.ArrayList;
import java.util.List;

public class CustomListAdapter extends ArrayAdapter{

    private List<String> dataList;
    /**
     * Stays null until the first filtering run, then holds the unfiltered copy. Items added to the
     * original list after that run never reach the filter.
     */
    private List<String> dataListAllItems;
    private Context mContext;
    private int itemLayout;
    private ListFilter listFilter = new ListFilter();
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    SharedPreferences prefs;
    SharedPreferences.Editor editor;

    public CustomListAdapter(Context context, int layout, List<String> dataList) {
        super(context, layout, dataList);
        this.dataList = dataList;
        this.mContext = context;
        this.itemLayout = layout;
        prefs = FacebookSdk.getApplicationContext().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    @Override
    public int getCount() {
        // Reads dataList instead of ArrayAdapter's own storage, because publishResults replaces
        // only dataList.
        return dataList.size();
    }

    @Override
    public String getItem(int position) {
        // Logs every lookup, and getView calls this once for each row it binds.
        Log.d("CustomListAdapter", dataList.get(position));
        return dataList.get(position);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View v = convertView;
        // A recycled row is reused as is, and its font and text are set again below.
        if (v == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            v = inflater.inflate(itemLayout, parent, false);
        }

        TextView nameTextView = v.findViewById(R.id.name);
       if (prefs.getString("slanguage", "").equalsIgnoreCase("Hindi")){
            Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "font/krdv021.ttf");
            nameTextView.setTypeface(typeface);
        }else if (prefs.getString("slanguage", "").equalsIgnoreCase("English")){
           Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "font/poppins_regular.ttf");
           nameTextView.setTypeface(typeface);
       }
       // The text goes through getItem, so it comes from the current filtered dataList.
       nameTextView.setText(getItem(position));

        return v;
    }

    @Override
    public Filter getFilter() {
        return listFilter;
    }

    public class ListFilter extends Filter {

        private Object lock = new Object();

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            // Lazy snapshot, taken on the filter's worker thread under the lock.
            if (dataListAllItems == null) {
                synchronized (lock) {
                    dataListAllItems = new ArrayList<String>(dataList);
                }
            }

            // A null or empty prefix returns the whole snapshot, so clearing the typed text brings
            // back every item.
            if (prefix == null || prefix.length() == 0) {
                synchronized (lock) {
                    results.values = dataListAllItems;
                    results.count = dataListAllItems.size();
                }
            } else {
                // Both sides are lowercased in the default locale. For example, the prefix "De"
                // becomes "de" and matches "Delhi" and "dehradun" but not "New Delhi".
                String prefixString = prefix.toString().toLowerCase();
                ArrayList<String> valuesList = new ArrayList<String>();
                for (String value : dataListAllItems) {
                    if(value.toLowerCase().startsWith(prefixString))
                        valuesList.add(value);
                }
                results.values = valuesList;
                results.count = valuesList.size();
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Only the visible list is replaced here. The snapshot stays whole for later prefixes.
            if (results.values != null)
                dataList = (ArrayList<String>) results.values;
            else
                dataList = null;
            // A match count above zero refreshes the rows. Zero matches invalidate the data set
            // instead.
            if (results.count > 0)
                notifyDataSetChanged();
            else
                notifyDataSetInvalidated();
        }
    }
}
