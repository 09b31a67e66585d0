/*
 * Shows each CategoriesValue's name as a card in a RecyclerView and opens SymptomsDetailsActivity
 * when a card is tapped. The list passed to the constructor is kept by reference, not copied, so
 * later changes to it appear only after the caller notifies the adapter. On a tap, the entry's
 * name goes to the next screen as the "header_name" extra. Its id goes only through the static
 * field helper.possible_symptoms_id, which is written just before the activity starts.
 */
package com.mitefen.android.MiteFenApplication.mvp.possible_conditions.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.mitefen.android.MiteFenApplication.R;
import com.mitefen.android.MiteFenApplication.mvp.check_symptoms.model.CategoriesValue;
import com.mitefen.android.MiteFenApplication.mvp.symptoms_details.SymptomsDetailsActivity;
import com.mitefen.android.MiteFenApplication.utils.helper;

import java.util.ArrayList;

public class ConditionAdapter extends RecyclerView.Adapter<ConditionAdapter.MyViewHolder> {
    private ArrayList<CategoriesValue> dataSet ;
    private int lastCheckedPosition = -1;
    String locationtxt = "";
    private int lastSelectedPosition = -1;
    Context context;

    Activity activity;

    SharedPreferences.Editor editor;
    private SharedPreferences preferences2;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView row_text;
        CardView symptoms_card_view;

        public MyViewHolder(View itemView) {
            super(itemView);
            row_text = itemView.findViewById(R.id.row_text);
            symptoms_card_view = itemView.findViewById(R.id.symptoms_card_view);
        }
    }

    /**
     * The context is kept so each tap can build and start the detail Intent with it.
     */
    public ConditionAdapter(Context context, ArrayList<CategoriesValue> data) {
        this.dataSet = data;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView add the row itself, while passing
        // parent still applies the row layout's size parameters.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_layout, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {

        holder.row_text.setText(dataSet.get(listPosition).getName());
        holder.symptoms_card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(context, SymptomsDetailsActivity.class);
                // listPosition is captured when the row is bound, so a tap reads whichever entry
                // held that position at bind time.
                i.putExtra("header_name", dataSet.get(listPosition).getName());
                helper.possible_symptoms_id = dataSet.get(listPosition).getId();
                context.startActivity(i);
            }
        });
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before any data arrives.
        return dataSet != null ? dataSet.size() : 0;
    }

}
