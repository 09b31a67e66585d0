package com.mitefen.android.MiteFenApplication.mvp.video_image;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Slides screen. Its slides come from the content server, which is not part of this build; the
 * slider adapter hands it the page to show through WebviewmethodCall.
 */
public class VideoImageActivity extends AppCompatActivity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
    }

    public void WebviewmethodCall(String url) {
        webView.loadUrl(url);
    }
}
