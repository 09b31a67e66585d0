package com.mitefen.android.MiteFenApplication.mvp.search_result;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.mitefen.android.MiteFenApplication.R;
import com.mitefen.android.MiteFenApplication.mvp.search_result.fragments.All_categories_fragment;
import com.mitefen.android.MiteFenApplication.mvp.search_result.fragments.Blogs_more_fragment;
import com.mitefen.android.MiteFenApplication.mvp.search_result.fragments.Disease_fragment;
import com.mitefen.android.MiteFenApplication.mvp.search_result.fragments.FirstAid_fragment;
import com.mitefen.android.MiteFenApplication.mvp.search_result.fragments.Procedures;

/**
 * Results of a search, one tab each for all results, diseases, procedures, first aid and blogs.
 * Each tab's fragment shows its list from helper. The search request that fills those lists
 * belongs to the content server, which is not part of this build.
 */
public class Search_Result_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);

        TextView action_bar_text = findViewById(R.id.action_bar_text);
        String query = getIntent().getStringExtra("search_queary");
        if (query != null) {
            action_bar_text.setText(query);
        }

        tab(R.id.tab_all, All_categories_fragment.newInstance());
        tab(R.id.tab_disease, Disease_fragment.newInstance());
        tab(R.id.tab_procedures, Procedures.newInstance());
        tab(R.id.tab_first_aid, FirstAid_fragment.newInstance());
        tab(R.id.tab_blogs, Blogs_more_fragment.newInstance());
        if (savedInstanceState == null) {
            show(All_categories_fragment.newInstance());
        }
    }

    private void tab(int id, final Fragment fragment) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show(fragment);
            }
        });
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.result_container, fragment).commitNow();
    }
}
