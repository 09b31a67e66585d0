/*
 * Builds the home screen: it reads the saved language choice, switches the app's resources to
 * Hindi or English, inflates the layout, then wires three tiles that each start another screen.
 * The choice is stored under slanguage in the MyPrefsFile preferences, the same file the sign-in
 * screen writes login_status and user_id into. Any other saved value, or none, leaves the current
 * locale untouched.
 */
package com.mitefen.android.MiteFenApplication.mvp.dashboard_grid;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.mitefen.android.MiteFenApplication.R;
import com.mitefen.android.MiteFenApplication.mvp.health_directory_grid.HealthDirectoryActivity;
import com.mitefen.android.MiteFenApplication.mvp.health_reminders.HealthRemindersActivity;
import com.mitefen.android.MiteFenApplication.mvp.voice_search.VoiceSearchActivity;

import java.util.Locale;

/**
 * Home screen: tiles for the health directory, voice search and the reminders.
 */
public class DashboardMainActivity extends AppCompatActivity {
    /**
     * Name of the shared preferences file; MobileLoginActivity writes to the same name as a
     * literal string, so renaming it here alone would split the two.
     */
    public static final String MY_PREFS_NAME = "MyPrefsFile";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Opened on the application context in private mode; the empty-string default passed to
        // getString means a missing slanguage key falls through both branches instead of failing.
        SharedPreferences prefs = getApplicationContext().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);

        // The locale is changed before setContentView, as on the other screens.
        if (prefs.getString("slanguage", "").equalsIgnoreCase("Hindi")) {

            // equalsIgnoreCase lets "hindi" or "HINDI" pick this branch too; the new locale is
            // written into the base context's resource configuration through updateConfiguration.
            Locale locale = new Locale("hi");
            Configuration config = getBaseContext().getResources().getConfiguration();
            config.locale = locale;
            getBaseContext().getResources().updateConfiguration(config,
                    getBaseContext().getResources().getDisplayMetrics());

        } else if (prefs.getString("slanguage", "").equalsIgnoreCase("English")) {

            // Same steps as the Hindi branch, with the en language code.
            Locale locale = new Locale("en");
            Configuration config = getBaseContext().getResources().getConfiguration();
            config.locale = locale;
            getBaseContext().getResources().updateConfiguration(config,
                    getBaseContext().getResources().getDisplayMetrics());
        }

        // Inflated only after the locale change so that string resources in the layout resolve in
        // the chosen language.
        setContentView(R.layout.activity_dashboard_main);

        findViewById(R.id.health_directory_tile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The directory tile sends no extra; the voice search and reminders tiles each add
                // check_keys with the value dashboard.
                startActivity(new Intent(DashboardMainActivity.this, HealthDirectoryActivity.class));
            }
        });
        findViewById(R.id.voice_search_tile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DashboardMainActivity.this, VoiceSearchActivity.class);
                intent.putExtra("check_keys", "dashboard");
                startActivity(intent);
            }
        });
        findViewById(R.id.reminders_tile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DashboardMainActivity.this, HealthRemindersActivity.class);
                intent.putExtra("check_keys", "dashboard");
                startActivity(intent);
            }
        });
    }
}
