package com.mitefen.android.MiteFenApplication.mvp.all_blog_article;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen that other screens open. Its content comes from the content server, which is not part of
 * this build, so it opens empty.
 */
public class All_Blog_Article_Activity extends AppCompatActivity {
}
