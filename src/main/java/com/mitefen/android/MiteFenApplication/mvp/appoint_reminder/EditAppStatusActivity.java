package com.mitefen.android.MiteFenApplication.mvp.appoint_reminder;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen that other screens open. Its content comes from the content server, which is not part of
 * this build, so it opens empty.
 */
public class EditAppStatusActivity extends AppCompatActivity {
}
