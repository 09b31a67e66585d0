package com.mitefen.android.MiteFenApplication.mvp.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.mitefen.android.MiteFenApplication.R;
import com.mitefen.android.MiteFenApplication.mvp.dashboard_grid.DashboardMainActivity;

/**
 * STAND-IN for the sign-in. The real sign-in (a one-time password sent to the mobile number) is an
 * outside service and is not part of this build. This screen takes the number, marks the user as
 * signed in and opens the dashboard.
 */
public class MobileLoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_login);

        final EditText mobile_number = findViewById(R.id.mobile_number);
        Button login_button = findViewById(R.id.login_button);
        login_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getApplicationContext().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).edit()
                        .putBoolean("login_status", true)
                        .putString("user_id", mobile_number.getText().toString().trim())
                        .commit();
                Intent intent = new Intent(MobileLoginActivity.this, DashboardMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });
    }
}
