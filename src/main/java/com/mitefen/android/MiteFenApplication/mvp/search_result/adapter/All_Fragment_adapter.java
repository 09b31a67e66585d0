/*
 * Backs a list view with ResultsValue rows. getCount and getItem read straight from the list given
 * to the constructor. getView inflates search_result_row only when no recycled row is offered,
 * then writes the row's name as plain text and its description parsed as HTML.
 */
package com.mitefen.android.MiteFenApplication.mvp.search_result.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mitefen.android.MiteFenApplication.R;
import com.mitefen.android.MiteFenApplication.mvp.search_result.model.ResultsValue;

import java.util.ArrayList;

/**
 * Rows of a search result list: the name and the description.
 */
public class All_Fragment_adapter extends BaseAdapter {
    private Context context;
    /**
     * The constructor keeps the caller's list by reference, so changes the caller makes show up
     * once the list view redraws or is notified.
     */
    private ArrayList<ResultsValue> coachList;

    public All_Fragment_adapter(Context context, ArrayList<ResultsValue> coachList) {
        this.context = context;
        this.coachList = coachList;
    }

    @Override
    public int getCount() {
        return coachList.size();
    }

    @Override
    public Object getItem(int i) {
        return coachList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an item's id changes whenever rows are inserted or
        // removed before it.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row still gets both texts overwritten below, so no text from its earlier item
        // carries over.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.search_result_row, viewGroup, false);
        }
        TextView heading = view.findViewById(R.id.heading_text);
        TextView desc = view.findViewById(R.id.description_text);
        heading.setText(coachList.get(i).getName());
        // Tags in the description, such as b or p, become styled spans rather than showing as
        // literal markup.
        desc.setText(Html.fromHtml(coachList.get(i).getDiscription()));
        return view;
    }
}
