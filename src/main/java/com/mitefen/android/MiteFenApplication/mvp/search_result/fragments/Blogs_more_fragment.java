/*
 * Shows the list stored in helper.helper_blogs_fragments_entities with the same layout and adapter
 * as All_categories_fragment. A tap on a row with flag 13, 16 or 15 opens the same activity with
 * the same extras and helper fields as that class does. onCreate opens the preferences, and
 * onCreateView opens them again before applying the saved "slanguage" to the application
 * resources. It then inflates the list and binds the adapter to the shared helper list. Rows with
 * any other flag are shown but open nothing when tapped.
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
 * All input rows come from a static helper field, so newInstance takes no arguments.
 */
public class Blogs_more_fragment extends Fragment  {

    public static final String MY_PREFS_NAME = "MyPrefsFile";
    public All_Fragment_adapter allFragment_adapter;

    public ListView listView;
    /**
     * Replaced in onCreateView by the helper list, which makes click positions index the list the
     * adapter was built from.
     */
    public ArrayList<ResultsValue> blogs_fragments_entities = new ArrayList<>();

    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    private boolean shouldRefreshOnResume = false;

    public static Blogs_more_fragment newInstance() {
        return new Blogs_more_fragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opened here and again in onCreateView, so the prefs and editor fields hold the objects
        // from the later call.
        prefs = FacebookSdk.getApplicationContext().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        prefs = FacebookSdk.getApplicationContext().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
        // The comparison ignores case. An unknown or missing value matches neither branch, so the
        // current resource locale is kept. It runs before inflate so that the layout's strings use
        // the chosen locale.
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
        setHasOptionsMenu(true);
        // Reuses the layout and list id of the combined results view, so both fragments render
        // rows the same way.
        View view = inflater.inflate(R.layout.all_fragment, container, false);
        listView = view.findViewById(R.id.all_fragment_list);
        // Assigns a reference, not a copy, so the adapter and the click handler see the same rows.
        blogs_fragments_entities = helper.helper_blogs_fragments_entities;

        allFragment_adapter = new All_Fragment_adapter(getActivity(), blogs_fragments_entities);
        listView.setAdapter(allFragment_adapter);
        allFragment_adapter.notifyDataSetChanged();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Throws NullPointerException for a row with no flag. There is no else branch, so
                // a row with a flag other than 13, 16 or 15 is ignored when tapped.
                Integer flag = Objects.requireNonNull(blogs_fragments_entities.get(i).getFlag());
                if (flag.equals(13)) {
                    Log.d("id_value", String.valueOf(Objects.requireNonNull(blogs_fragments_entities.get(i).getId())));
                    Intent intent = new Intent(FacebookSdk.getApplicationContext(), BlogsArticleDiscriptionActivity.class);
                    // The id is sent as a String to the article screen. Every requireNonNull below
                    // throws, and no activity starts, if that field is null.
                    intent.putExtra("id", String.valueOf(Objects.requireNonNull(blogs_fragments_entities.get(i).getId())));
                    intent.putExtra("name", Objects.requireNonNull(blogs_fragments_entities.get(i).getName()));
                    intent.putExtra("desc", Objects.requireNonNull(blogs_fragments_entities.get(i).getDiscription()));
                    intent.putExtra("image", Objects.requireNonNull(blogs_fragments_entities.get(i).getImage()));
                    intent.putExtra("breadcrum", Objects.requireNonNull(blogs_fragments_entities.get(i).getBreadcrum()));
                    intent.putExtra("breadcrum_id", Objects.requireNonNull(blogs_fragments_entities.get(i).getBreadcrum_id()));
                    intent.putExtra("date", Objects.requireNonNull(blogs_fragments_entities.get(i).getDate()));
                    // Marks the article screen as opened from search results.
                    intent.putExtra("come_from", "search_result");
                    startActivity(intent);
                }
                else if (flag.equals(16)) {
                    // The target activity can read this static key to tell how it was reached, so
                    // it is set before startActivity.
                    helper.check_key = "";
                    helper.check_key = "search_reasults";

                    // The id goes into "video_id" as an int. For example, an id of 7 is sent as
                    // the int 7.
                    Integer id = Objects.requireNonNull(blogs_fragments_entities.get(i).getId()).intValue();
                    Intent intent = new Intent(FacebookSdk.getApplicationContext(), VideoPlayerActivity.class);
                    intent.putExtra("video_id", id);
                    intent.putExtra("video_url", Objects.requireNonNull(blogs_fragments_entities.get(i).getUrl()));
                    intent.putExtra("video", Objects.requireNonNull(blogs_fragments_entities.get(i).getVideo()));
                    intent.putExtra("type", Objects.requireNonNull(blogs_fragments_entities.get(i).getType()));
                    intent.putExtra("video_tittle", Objects.requireNonNull(blogs_fragments_entities.get(i).getName()));
                    intent.putExtra("video_desc", Objects.requireNonNull(blogs_fragments_entities.get(i).getDiscription()));
                    intent.putExtra("video_thumbnail", Objects.requireNonNull(blogs_fragments_entities.get(i).getThumbnail()));
                    intent.putExtra("category_id", Objects.requireNonNull(blogs_fragments_entities.get(i).getCategory_id()));
                    intent.putExtra("breadcrum", Objects.requireNonNull(blogs_fragments_entities.get(i).getBreadcrum()));
                    intent.putExtra("breadcrum_id", Objects.requireNonNull(blogs_fragments_entities.get(i).getBreadcrum_id()));
                    intent.putExtra("view_count", Objects.requireNonNull(blogs_fragments_entities.get(i).getView_count()));
                    // Replaces all earlier flags. If a VideoPlayerActivity already exists in the
                    // task, it is moved to the front rather than a new one being created.
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else if (flag.equals(15)) {
                    helper.check_key = "";
                    helper.check_key = "search_reasults";

                    // Each static is cleared and then overwritten, so its final value is the
                    // tapped row's String id and category id. The same values also go into the
                    // intent below.
                    helper.id = "";
                    helper.id = String.valueOf(Objects.requireNonNull(blogs_fragments_entities.get(i).getId()));
                    helper.category_id = "";
                    helper.category_id = Objects.requireNonNull(blogs_fragments_entities.get(i).getCategory_id());
                    Intent intent2 = new Intent(FacebookSdk.getApplicationContext(), VideoImageActivity.class);
                    intent2.putExtra("id", Objects.requireNonNull(blogs_fragments_entities.get(i).getId()));
                    intent2.putExtra("tittle", Objects.requireNonNull(blogs_fragments_entities.get(i).getName()));
                    intent2.putExtra("image", Objects.requireNonNull(blogs_fragments_entities.get(i).getThumbnail()));
                    intent2.putExtra("breadcrum", Objects.requireNonNull(blogs_fragments_entities.get(i).getBreadcrum()));
                    intent2.putExtra("breadcrum_id", Objects.requireNonNull(blogs_fragments_entities.get(i).getBreadcrum_id()));
                    intent2.putExtra("category_id", Objects.requireNonNull(blogs_fragments_entities.get(i).getCategory_id()));
                    startActivity(intent2);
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
     * Contributes no menu items even though options-menu callbacks were enabled in onCreateView.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Selections are left to the superclass, which returns false unless it handles the item
        // itself.
        return super.onOptionsItemSelected(item);
    }

}
