/*
 * Shows the first-aid entries of a search result as a list and opens the first-aid description
 * screen for the tapped entry. When its view is created, it first sets the application resources
 * to Hindi or English from the "slanguage" preference. It then binds the list held in
 * helper.helper_first_aid_fragments_entities to the ListView through All_Fragment_adapter. On a
 * click it writes the entry's id and a "search_result" marker into static helper fields, sends the
 * id as an extra, and starts FirstAid_Categories_Discription_Activity, bringing an existing
 * instance to the front if there is one.
 */
package com.mitefen.android.MiteFenApplication.mvp.search_result.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mitefen.android.MiteFenApplication.R;
import com.mitefen.android.MiteFenApplication.mvp.first_aid_categories_discription.FirstAid_Categories_Discription_Activity;
import com.mitefen.android.MiteFenApplication.mvp.search_result.adapter.All_Fragment_adapter;
import com.mitefen.android.MiteFenApplication.mvp.search_result.model.ResultsValue;
import com.mitefen.android.MiteFenApplication.utils.helper;
import com.facebook.FacebookSdk;

import java.util.ArrayList;
import java.util.Locale;

public class FirstAid_fragment extends Fragment {
    /**
     * Points at the helper list once onCreateView has run; the empty list created here only covers
     * the time before that.
     */
    public ArrayList<ResultsValue> first_aid_fragments_entities=new ArrayList<>();
    /**
     * Preferences file name shared with Disease_fragment and Procedures, so all three read the
     * same "slanguage" value.
     */
    public  static final String MY_PREFS_NAME = "MyPrefsFile";
    public ListView listView;
    public All_Fragment_adapter allFragment_adapter;

    /**
     * False until the first onStop, then true.
     */
    private boolean shouldRefreshOnResume=false;
    SharedPreferences.Editor editor;
    SharedPreferences prefs;
    /**
     * Creates the fragment without arguments; its data is taken from helper when the view is
     * created.
     */
    public static FirstAid_fragment newInstance() {
        return new FirstAid_fragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        prefs = FacebookSdk.getApplicationContext().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();

        // If the key is absent, the default "" matches neither language, so the current
        // configuration is kept; matching ignores case.
        if (prefs.getString("slanguage","").equalsIgnoreCase("Hindi")){
            Locale locale = new Locale( "hi");
            Configuration config = FacebookSdk.getApplicationContext().getResources().getConfiguration();
            config.locale = locale;
            // Changes the locale on the application context's resources before the layout is
            // inflated below.
            FacebookSdk.getApplicationContext().getResources().updateConfiguration(config,
                    FacebookSdk.getApplicationContext().getResources().getDisplayMetrics());
        }
        else if (prefs.getString("slanguage","").equalsIgnoreCase("English")){
            Locale locale = new Locale( "en");
            Configuration config = FacebookSdk.getApplicationContext().getResources().getConfiguration();
            config.locale = locale;
            FacebookSdk.getApplicationContext().getResources().updateConfiguration(config,
                    FacebookSdk.getApplicationContext().getResources().getDisplayMetrics());
        }

        // Routes menu callbacks to this fragment; the overrides further down only defer to
        // Fragment.
        setHasOptionsMenu(true);
        View view=inflater.inflate(R.layout.all_fragment,container,false);
        listView=view.findViewById(R.id.all_fragment_list);

        // Shares the helper's list object rather than copying it, so the adapter and the click
        // handler both see any later change made to that same list.
        first_aid_fragments_entities=helper.helper_first_aid_fragments_entities;

        allFragment_adapter=new All_Fragment_adapter(getActivity(),first_aid_fragments_entities);
        listView.setAdapter(allFragment_adapter);
        // Requests a redraw of the list from the adapter's data.
        allFragment_adapter.notifyDataSetChanged();
        listView.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {

                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Both static fields are cleared and then set, check_key to
                        // "search_result" and id to the tapped entry's id, so they describe this
                        // click by the time the activity starts.
                        helper.id = "";
                        helper.check_key = "";
                        helper.check_key = "search_result";
                        // String.valueOf gives the id in text form; for example, an id of 12
                        // becomes "12".
                        helper.id = String.valueOf(first_aid_fragments_entities.get(position).getId());
                        Intent intent =new Intent(FacebookSdk.getApplicationContext(), FirstAid_Categories_Discription_Activity.class);
                        // Only the id is passed as an extra here; unlike the other two result
                        // fragments, no flag extra is added.
                        intent.putExtra("id",first_aid_fragments_entities.get(position).getId());
                        // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of the
                        // activity in this task to the front instead of creating a new one, and
                        // Android then hands it this intent through onNewIntent.
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(intent);
                    }

                }
        );
        return view;
    }

    public void onResume() {
        super.onResume();

    }


    @Override
    public void onStop()
    {
        super.onStop();
        shouldRefreshOnResume=true;
    }




    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu,@NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        return super.onOptionsItemSelected(item);
    }


}
