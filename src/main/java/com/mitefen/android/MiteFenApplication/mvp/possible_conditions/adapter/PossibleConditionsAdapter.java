/*
 * Feeds an AdapterView with the names of a list of CategoriesValue, one row_layout row per entry.
 * getView reuses recycled rows through a CoachHolder kept in each row's tag, so the text view
 * lookup runs once per inflated row rather than on every bind. The list is held by reference, and
 * the row count follows its size at the time of each call.
 */
package com.mitefen.android.MiteFenApplication.mvp.possible_conditions.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mitefen.android.MiteFenApplication.R;
import com.mitefen.android.MiteFenApplication.mvp.check_symptoms.model.CategoriesValue;
import com.mitefen.android.MiteFenApplication.mvp.possible_conditions.PossibleConditionsActivity;

import java.util.ArrayList;

public class PossibleConditionsAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<CategoriesValue> coachList;
    private LayoutInflater inflater;

    public PossibleConditionsAdapter(PossibleConditionsActivity mainActivityContext, ArrayList<CategoriesValue> coachlist) {

        this.context = mainActivityContext;
        this.coachList = coachlist;
    }

    @Override
    public int getCount() {

        return coachList.size();
    }

    @Override
    public Object getItem(int i) {

        // Returns the position itself, boxed as an Integer, not the list entry; callers that need
        // the CategoriesValue must index the list themselves.
        return i;
    }

    @Override
    public long getItemId(int i) {

        // The id is just the position, so the same entry gets a different id if the list is
        // reordered or shortened.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        CoachHolder psholder;


        // A null view means no recycled row is available, so a new one is inflated and its holder
        // stored in the tag. Otherwise the tag already holds the holder made when that row was
        // first inflated.
        if (view == null) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            view = inflater.inflate(R.layout.row_layout, viewGroup, false);

            psholder = new CoachHolder(view);

            view.setTag(psholder);

        } else {
            psholder = (CoachHolder) view.getTag();
        }
        psholder.row_text.setText(coachList.get(i).getName());
        return view;

    }

    /**
     * Caches the row's text view so that recycled rows skip findViewById.
     */
    static class CoachHolder {


        TextView row_text;


        public CoachHolder(View view) {
            this.row_text = view.findViewById(R.id.row_text);


        }

    }
}
