/*
 * Shows the list stored in helper.helper_all_fragments_entities and, when a row is tapped, opens
 * the screen chosen by that row's flag. onCreateView first applies the language saved under
 * "slanguage" to the application-wide resources. It then inflates the list layout and binds an
 * All_Fragment_adapter to that same list object, not a copy. The click listener reads the tapped
 * row and passes its fields to the next activity as intent extras, as static helper fields, or
 * both. Flags 13, 11, 16, 15 and 18 each start their own activity, and any other flag falls
 * through to Search_Data_Activity.
 */
package com.mitefen.android.MiteFenApplication.mvp.search_result.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.mitefen.android.MiteFenApplication.R;
import com.mitefen.android.MiteFenApplication.mvp.blogs_article_discription.BlogsArticleDiscriptionActivity;
import com.mitefen.android.MiteFenApplication.mvp.first_aid_categories_discription.FirstAid_Categories_Discription_Activity;
import com.mitefen.android.MiteFenApplication.mvp.list_health_directory.HDSearchListActivity;
import com.mitefen.android.MiteFenApplication.mvp.search_discription.Search_Data_Activity;
import com.mitefen.android.MiteFenApplication.mvp.search_result.adapter.All_Fragment_adapter;
import com.mitefen.android.MiteFenApplication.mvp.search_result.model.ResultsValue;
import com.mitefen.android.MiteFenApplication.mvp.video_image.VideoImageActivity;
import com.mitefen.android.MiteFenApplication.mvp.video_player.VideoPlayerActivity;
import com.mitefen.android.MiteFenApplication.utils.helper;
import com.facebook.FacebookSdk;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

/**
 * Rows come from static helper state rather than from fragment arguments, so newInstance needs no
 * parameters.
 */
public class All_categories_fragment extends Fragment  {
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    public All_Fragment_adapter allFragment_adapter;

    public ListView listView;
    /**
     * Starts empty but is replaced in onCreateView by the helper list. The position i in the click
     * listener therefore indexes the same list the adapter was given.
     */
    public ArrayList<ResultsValue> all_fragments_entities = new ArrayList<>();

    /**
     * Opened in onCreateView and used there only to read the "slanguage" value.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    private boolean shouldRefreshOnResume = false;

    public static All_categories_fragment newInstance() {
        return new All_categories_fragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Reads the private preferences file MyPrefsFile through the application context returned
        // by FacebookSdk, not the fragment's own context.
        prefs = FacebookSdk.getApplicationContext().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();

        // Matching ignores case, so "hindi" and "HINDI" both select "hi". Any other value, or a
        // missing one, matches neither branch and leaves the current locale unchanged. The update
        // runs before inflate, so strings in the new layout resolve in the chosen language.
        if (prefs.getString("slanguage", "").equalsIgnoreCase("Hindi")) {
            Locale locale = new Locale("hi");
            Configuration config = FacebookSdk.getApplicationContext().getResources().getConfiguration();
            config.locale = locale;
            FacebookSdk.getApplicationContext().getResources().updateConfiguration(config, FacebookSdk.getApplicationContext().getResources().getDisplayMetrics());
        } else if (prefs.getString("slanguage", "").equalsIgnoreCase("English")) {
            Locale locale = new Locale("en");
            Configuration config = FacebookSdk.getApplicationContext().getResources().getConfiguration();
            config.locale = locale;
            FacebookSdk.getApplicationContext().getResources().updateConfiguration(config, FacebookSdk.getApplicationContext().getResources().getDisplayMetrics());
        }
        // Needed for the framework to call onCreateOptionsMenu below.
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.all_fragment, container, false);
        listView = view.findViewById(R.id.all_fragment_list);
        // Reference assignment: the fragment, the adapter and the helper field all share one list.
        all_fragments_entities = helper.helper_all_fragments_entities;

        allFragment_adapter = new All_Fragment_adapter(getActivity(), all_fragments_entities);
        listView.setAdapter(allFragment_adapter);
        allFragment_adapter.notifyDataSetChanged();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A row without a flag throws NullPointerException here, before any branch runs.
                // Each later requireNonNull likewise stops the click before startActivity if that
                // field is missing.
                Integer fragment_flag = Objects.requireNonNull(all_fragments_entities.get(i).getFlag());
                // equals boxes 13 and compares by value. This works for any flag value, whereas ==
                // on two Integer objects compares identity.
                if (fragment_flag.equals(13)) {
                    Log.d("id_value", String.valueOf(Objects.requireNonNull(all_fragments_entities.get(i).getId())));
                    Intent intent = new Intent(FacebookSdk.getApplicationContext(), BlogsArticleDiscriptionActivity.class);
                    // The id travels as a String here, while the video branches put it as a
                    // number, so each target must read the matching extra type.
                    intent.putExtra("id", String.valueOf(Objects.requireNonNull(all_fragments_entities.get(i).getId())));
                    intent.putExtra("name", Objects.requireNonNull(all_fragments_entities.get(i).getName()));
                    intent.putExtra("desc", Objects.requireNonNull(all_fragments_entities.get(i).getDiscription()));
                    intent.putExtra("image", Objects.requireNonNull(all_fragments_entities.get(i).getImage()));
                    intent.putExtra("breadcrum", Objects.requireNonNull(all_fragments_entities.get(i).getBreadcrum()));
                    intent.putExtra("breadcrum_id", Objects.requireNonNull(all_fragments_entities.get(i).getBreadcrum_id()));
                    intent.putExtra("date", Objects.requireNonNull(all_fragments_entities.get(i).getDate()));
                    // Tells the article screen that it was opened from search results.
                    intent.putExtra("come_from", "search_result");
                    startActivity(intent);
                }else if (fragment_flag.equals(11)){
                    // The intent carries no extras, so HDSearchListActivity can get the row's name
                    // only through these static fields. They are written before startActivity for
                    // that reason. check_key and city_name are cleared and then reassigned, and
                    // the final values are "Search Doctor" and "".
                    helper.check_key = "";
                    helper.city_name = "";
                    helper.name = "";
                    helper.check_key = "Search Doctor";
                    helper.city_name = "";
                    helper.name=Objects.requireNonNull(all_fragments_entities.get(i).getName());
                    Intent intent = new Intent(FacebookSdk.getApplicationContext(), HDSearchListActivity.class);
                    startActivity(intent);
                }
                else if (fragment_flag.equals(16)) {
                    helper.check_key = "";
                    helper.check_key = "search_reasults";

                    // Converts the id to an int, so "video_id" is stored as an int extra. For
                    // example, an id of 42 is put as the int 42.
                    Integer id = Objects.requireNonNull(all_fragments_entities.get(i).getId()).intValue();
                    Intent intent = new Intent(FacebookSdk.getApplicationContext(), VideoPlayerActivity.class);
                    intent.putExtra("video_id", id);
                    intent.putExtra("video_url", Objects.requireNonNull(all_fragments_entities.get(i).getUrl()));
                    intent.putExtra("video", Objects.requireNonNull(all_fragments_entities.get(i).getVideo()));
                    intent.putExtra("type", Objects.requireNonNull(all_fragments_entities.get(i).getType()));
                    intent.putExtra("video_tittle", Objects.requireNonNull(all_fragments_entities.get(i).getName()));
                    intent.putExtra("video_desc", Objects.requireNonNull(all_fragments_entities.get(i).getDiscription()));
                    intent.putExtra("video_thumbnail", Objects.requireNonNull(all_fragments_entities.get(i).getThumbnail()));
                    intent.putExtra("category_id", Objects.requireNonNull(all_fragments_entities.get(i).getCategory_id()));
                    intent.putExtra("breadcrum", Objects.requireNonNull(all_fragments_entities.get(i).getBreadcrum()));
                    intent.putExtra("breadcrum_id", Objects.requireNonNull(all_fragments_entities.get(i).getBreadcrum_id()));
                    intent.putExtra("view_count", Objects.requireNonNull(all_fragments_entities.get(i).getView_count()));
                    // setFlags replaces any earlier flags. With REORDER_TO_FRONT, an existing
                    // VideoPlayerActivity in the task is brought forward instead of a second one
                    // being created.
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else if (fragment_flag.equals(15)) {
                    helper.check_key = "";
                    helper.check_key = "search_reasults";

                    // The id and category id are written both to helper statics and to intent
                    // extras. The static id is the String form, while the extra keeps the id's own
                    // type.
                    helper.id = "";
                    helper.id = String.valueOf(Objects.requireNonNull(all_fragments_entities.get(i).getId()));
                    helper.category_id = "";
                    helper.category_id = Objects.requireNonNull(all_fragments_entities.get(i).getCategory_id());
                    Intent intent2 = new Intent(FacebookSdk.getApplicationContext(), VideoImageActivity.class);
                    intent2.putExtra("id", Objects.requireNonNull(all_fragments_entities.get(i).getId()));
                    intent2.putExtra("tittle", Objects.requireNonNull(all_fragments_entities.get(i).getName()));
                    intent2.putExtra("image", Objects.requireNonNull(all_fragments_entities.get(i).getThumbnail()));
                    intent2.putExtra("breadcrum", Objects.requireNonNull(all_fragments_entities.get(i).getBreadcrum()));
                    intent2.putExtra("breadcrum_id", Objects.requireNonNull(all_fragments_entities.get(i).getBreadcrum_id()));
                    intent2.putExtra("category_id", Objects.requireNonNull(all_fragments_entities.get(i).getCategory_id()));
                    startActivity(intent2);
                } else if(fragment_flag.equals(18)){
                    helper.id = "";
                    helper.check_key = "";
                    helper.check_key = "search_result";
                    // Unlike the other branches, the id is not passed through requireNonNull.
                    // String.valueOf would turn a null id into the text "null".
                    helper.id = String.valueOf(all_fragments_entities.get(i).getId());
                    Intent intent1 = new Intent(FacebookSdk.getApplicationContext(), FirstAid_Categories_Discription_Activity.class);
                    intent1.putExtra("id", all_fragments_entities.get(i).getId());
                    intent1.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent1);
                }

                else {
                    // Fallback for every other flag. The flag and id are forwarded so that
                    // Search_Data_Activity can pick what to load.
                    Intent intent = new Intent(FacebookSdk.getApplicationContext(), Search_Data_Activity.class);
                    intent.putExtra("flag_id", Objects.requireNonNull(all_fragments_entities.get(i).getFlag()));
                    intent.putExtra("id", Objects.requireNonNull(all_fragments_entities.get(i).getId()));
                    // PREVIOUS_IS_TOP treats this fragment's activity as the top when the task
                    // stack is adjusted for the new activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
                    startActivity(intent);
                }

            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        shouldRefreshOnResume = true;

    }

    /**
     * Adds no menu items of its own.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles no items here, so the result is whatever the superclass returns.
        return super.onOptionsItemSelected(item);
    }
}
