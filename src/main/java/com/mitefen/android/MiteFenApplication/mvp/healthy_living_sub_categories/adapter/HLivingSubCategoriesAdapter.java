/*
 * Backs a list view of sub-category names. It keeps the list of HlivingSubCategoriesModel items
 * given at construction and reports its size as the row count. Each row's single text view is
 * filled with that item's name, and recycled row views are reused through a holder stored in the
 * view's tag.
 */
package com.mitefen.android.MiteFenApplication.mvp.healthy_living_sub_categories.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mitefen.android.MiteFenApplication.R;
import com.mitefen.android.MiteFenApplication.mvp.healthy_living_sub_categories.model.HlivingSubCategoriesModel;

import java.util.ArrayList;

public class HLivingSubCategoriesAdapter extends BaseAdapter {

    private ArrayList<HlivingSubCategoriesModel> coachList = new ArrayList<HlivingSubCategoriesModel>();
    private Context context;
    private LayoutInflater inflater;

    /**
     * Keeps the caller's list by reference, so later changes to it appear once the list view
     * refreshes; the inflater is obtained lazily in getView.
     */
    public HLivingSubCategoriesAdapter(Context context, ArrayList<HlivingSubCategoriesModel> coachList) {
        this.context = context;
        this.coachList = coachList;
    }

    @Override
    public int getCount() {
        return coachList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final CoachHolder coachHolder;

        // A null convertView means no recycled row is available, so row_layout is inflated and a
        // CoachHolder is attached as its tag; a reused row reads that tag back and skips
        // findViewById.
        if (convertView == null) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.row_layout, parent, false);
            coachHolder = new CoachHolder(convertView);
            convertView.setTag(coachHolder);

        } else {
            coachHolder = (CoachHolder) convertView.getTag();

        }

        coachHolder.row_text.setText(coachList.get(position).getName());


        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches the text view lookup for one inflated row.
     */
    static class CoachHolder {
        TextView row_text;

        public CoachHolder(View itemView) {
            row_text = itemView.findViewById(R.id.row_text);
        }
    }
}
