package com.mitefen.android.MiteFenApplication.mvp.profile;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen that other screens open. Its content comes from the content server, which is not part of
 * this build, so it opens empty.
 */
public class ProfileActivity extends AppCompatActivity {
}
