/*
 * Shows the disease entries of a search result as a tappable list and opens a detail screen for
 * the tapped entry. When the view is built, it first applies a Hindi or English locale to the
 * application resources, based on the saved "slanguage" preference. It then takes its list from
 * the static helper.helper_disease_fragments_entities field, binds it to the ListView through
 * All_Fragment_adapter and installs a click listener. A click reads the flag and id of the entry
 * at the tapped position and passes them as extras to Search_Data_Activity.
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
import com.mitefen.android.MiteFenApplication.mvp.search_discription.Search_Data_Activity;
import com.mitefen.android.MiteFenApplication.mvp.search_result.adapter.All_Fragment_adapter;
import com.mitefen.android.MiteFenApplication.mvp.search_result.model.ResultsValue;
import com.mitefen.android.MiteFenApplication.utils.helper;
import com.facebook.FacebookSdk;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public class Disease_fragment extends Fragment {

    /**
     * Name of the private preferences file that holds the "slanguage" setting; Disease_fragment,
     * FirstAid_fragment and Procedures all open this same name.
     */
    public  static final String MY_PREFS_NAME = "MyPrefsFile";
    /**
     * Replaced in onCreateView by the list held in helper, so this empty list is only what the
     * field holds before a view exists.
     */
    public ArrayList<ResultsValue> disease_fragments_entities=new ArrayList<>();
    public ListView listView;
    public All_Fragment_adapter allFragment_adapter;

    /**
     * Starts false and is set to true on every onStop.
     */
    private boolean shouldRefreshOnResume=false;
    SharedPreferences.Editor editor;
    SharedPreferences prefs;
    /**
     * Takes no arguments, because everything the fragment shows is read from helper when its view
     * is built.
     */
    public static Disease_fragment newInstance() {
        return new Disease_fragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Opened through the application context from FacebookSdk, so the values come from the
        // app-wide preferences file rather than from anything tied to the host activity.
        prefs = FacebookSdk.getApplicationContext().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();

        // A missing key yields the default "", which matches neither branch, so the configuration
        // is left unchanged; the comparison ignores case, so "hindi" also selects "hi".
        if (prefs.getString("slanguage","").equalsIgnoreCase("Hindi")){
            Locale locale = new Locale( "hi");
            Configuration config = FacebookSdk.getApplicationContext().getResources().getConfiguration();
            config.locale = locale;
            // Runs before the layout is inflated, so strings resolved later through the
            // application resources follow the chosen language.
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
        // Makes the host call onCreateOptionsMenu and onOptionsItemSelected here; both only call
        // the superclass, so the fragment adds no menu items of its own.
        setHasOptionsMenu(true);

        View view=inflater.inflate(R.layout.all_fragment,container,false);
        listView=view.findViewById(R.id.all_fragment_list);

        // Plain assignment, so the field and the helper field now refer to the same list object:
        // later changes to that list show up in click lookups, but reassigning the helper field
        // does not reach this fragment.
        disease_fragments_entities=helper.helper_disease_fragments_entities;

        allFragment_adapter=new All_Fragment_adapter(getActivity(),disease_fragments_entities);
        listView.setAdapter(allFragment_adapter);
        // Asks the ListView to redraw from the adapter's current contents.
        allFragment_adapter.notifyDataSetChanged();

        listView.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {

                    // position indexes the same list given to the adapter; for example, tapping
                    // the third row reads element 2.
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        Intent intent =new Intent(FacebookSdk.getApplicationContext(), Search_Data_Activity.class);
                        // Objects.requireNonNull throws NullPointerException on a null flag or id,
                        // so no activity starts for such an entry.
                        intent.putExtra("flag_id", Objects.requireNonNull(disease_fragments_entities.get(position).getFlag()));
                        intent.putExtra("id", Objects.requireNonNull(disease_fragments_entities.get(position).getId()));
                        // FLAG_ACTIVITY_PREVIOUS_IS_TOP tells the system not to treat the calling
                        // activity as the top one when it decides where to deliver this intent.
                        intent.setFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
                        startActivity(intent);

                    }

                });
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
