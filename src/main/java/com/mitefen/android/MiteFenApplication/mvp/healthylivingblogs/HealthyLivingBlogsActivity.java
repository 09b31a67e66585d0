package com.mitefen.android.MiteFenApplication.mvp.healthylivingblogs;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen that other screens open. Its content comes from the content server, which is not part of
 * this build, so it opens empty.
 */
public class HealthyLivingBlogsActivity extends AppCompatActivity {
}
