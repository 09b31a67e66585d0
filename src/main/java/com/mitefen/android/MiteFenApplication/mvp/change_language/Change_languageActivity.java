/*
 * Decides where the app goes when this screen opens. With a stored language it moves straight on;
 * otherwise it lists two languages and stores the tapped one first. goOn then routes by the
 * login_status flag, either to the dashboard in a fresh task or to the privacy policy screen.
 */
package com.mitefen.android.MiteFenApplication.mvp.change_language;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.mitefen.android.MiteFenApplication.R;
import com.mitefen.android.MiteFenApplication.mvp.change_language.adapter.LanguageAdapter;
import com.mitefen.android.MiteFenApplication.mvp.dashboard_grid.DashboardMainActivity;
import com.mitefen.android.MiteFenApplication.mvp.medical_Procedure.model.CategoryListModel;
import com.mitefen.android.MiteFenApplication.mvp.privacy_policy.PrivacyPolicyActivity;

import java.util.ArrayList;

/**
 * First screen: the user picks English or Hindi. The name goes into "slanguage" and its id into
 * "sid" of MyPrefsFile. A stored language skips the list.
 */
public class Change_languageActivity extends AppCompatActivity {

    public static final String MY_PREFS_NAME = "MyPrefsFile";
    SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = getApplicationContext().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);

        // The settings dialogs remove "slanguage" before they open this screen.
        if (!prefs.getString("slanguage", "").isEmpty()) {
            // Returning before setContentView means no layout is ever drawn; goOn has already
            // finished this screen.
            goOn();
            return;
        }

        setContentView(R.layout.activity_change_language);
        final ArrayList<CategoryListModel> languages = new ArrayList<>();
        // Row position follows this order: tapping row 0 stores "English" with sid 1, and row 1
        // stores "Hindi" with sid 2.
        languages.add(new CategoryListModel(1, "English"));
        languages.add(new CategoryListModel(2, "Hindi"));

        ListView language_list = findViewById(R.id.language_list);
        language_list.setAdapter(new LanguageAdapter(this, languages));
        language_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // commit() writes synchronously, so both keys are saved before the next screen
                // starts.
                prefs.edit()
                        .putString("slanguage", languages.get(i).getName())
                        .putInt("sid", languages.get(i).getId())
                        .commit();
                goOn();
            }
        });
    }

    private void goOn() {
        Intent intent;
        if (prefs.getBoolean("login_status", false)) {
            // CLEAR_TASK with NEW_TASK drops every earlier activity in the task, so Back from the
            // dashboard cannot reach this screen; a missing login_status counts as logged out.
            intent = new Intent(Change_languageActivity.this, DashboardMainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            intent = new Intent(Change_languageActivity.this, PrivacyPolicyActivity.class);
        }
        startActivity(intent);
        // Needed on the privacy-policy path, which sets no flags, to keep this screen off the back
        // stack.
        finish();
    }
}
