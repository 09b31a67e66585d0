package com.mitefen.android.MiteFenApplication.mvp.dashboard_grid;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.mitefen.android.MiteFenApplication.R;
import com.mitefen.android.MiteFenApplication.mvp.health_directory_grid.HealthDirectoryActivity;
import com.mitefen.android.MiteFenApplication.mvp.health_reminders.HealthRemindersActivity;
import com.mitefen.android.MiteFenApplication.mvp.voice_search.VoiceSearchActivity;

/**
 * Home screen: tiles for the health directory, voice search and the reminders.
 */
public class DashboardMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_main);

        findViewById(R.id.health_directory_tile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
