/*
 * Shows one disease or procedure detail page from a web endpoint inside a WebView, with a bottom
 * bar for home, reminders, settings and voice search, plus a share button. onCreate reads the
 * stored language to set the locale, fonts, labels and logo, then builds the page URL from static
 * values in helper (check_key, flag_id, id, latitude, longitude) and loads it. MyWebViewClient
 * shows a blocking progress dialog while a page loads and hands each link the page navigates to to
 * an outside app. onBackPressed reads the same helper values to pick the screen brought forward.
 * The settings dialog either clears the stored language and opens language choice, or opens the
 * profile.
 */
package com.mitefen.android.MiteFenApplication.mvp.description_view;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.mitefen.android.MiteFenApplication.R;
import com.mitefen.android.MiteFenApplication.mvp.change_language.Change_languageActivity;
import com.mitefen.android.MiteFenApplication.mvp.dashboard_grid.DashboardMainActivity;
import com.mitefen.android.MiteFenApplication.mvp.disease_information.DiseaseInformationActivity;
import com.mitefen.android.MiteFenApplication.mvp.health_reminders.HealthRemindersActivity;
import com.mitefen.android.MiteFenApplication.mvp.medical_Procedure.MedicalProcedure;
import com.mitefen.android.MiteFenApplication.mvp.profile.ProfileActivity;
import com.mitefen.android.MiteFenApplication.mvp.search_result.Search_Result_Activity;
import com.mitefen.android.MiteFenApplication.mvp.voice_search.VoiceSearchActivity;
import com.mitefen.android.MiteFenApplication.utils.helper;

import java.util.Locale;

/**
 * State shared across callbacks: prefs and editor are set at the start of onCreate and used again
 * by the share button and the settings dialog, and urls is built once in onCreate and reused for
 * sharing.
 */
public class DescriptionViewActivity extends AppCompatActivity {

    /**
     * Preference file holding the "slanguage" name ("Hindi" or "English") and the "sid" language
     * number used in the page URL.
     */
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    private WebView webView;
    /**
     * urls stays null unless helper.check_key is "Disease_information" or "medical_procedure",
     * ignoring case.
     */
    private String urls, id;
    /**
     * Holds only the latest loading dialog, which is replaced on each page start and dismissed on
     * page finish or destroy.
     */
    private ProgressDialog pd;
    private Button rLayHome, rLayBack, rLaySetting, rLayVoice;
    private ImageView back_button;
    private TextView actionbar_text;
    SharedPreferences prefs;
    /**
     * Kept for the settings dialog, which removes the language keys through it.
     */
    SharedPreferences.Editor editor;
    private ImageView Share_button,logo;
    /**
     * Share text, set only for Hindi or English; for any other stored language it keeps its
     * earlier value, which is null on the first share.
     */
    String strNew;
    @Override
    protected void onCreate(Bundle savedInstanceState) {


        // The "slanguage" value read here decides the locale, the fonts, the button labels and the
        // share link below.
        prefs = getApplicationContext().getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        editor = prefs.edit();
        // The locale is changed before super.onCreate and setContentView, so the layout inflates
        // with that locale's resources; an empty or other value leaves the current locale in
        // place.
        if (prefs.getString("slanguage", "").equalsIgnoreCase("Hindi")) {


            Locale locale = new Locale("hi");
            Configuration config = getBaseContext().getResources().getConfiguration();
            config.locale = locale;
            getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        } else if (prefs.getString("slanguage", "").equalsIgnoreCase("English")) {

            Locale locale = new Locale("en");
            Configuration config = getBaseContext().getResources().getConfiguration();
            config.locale = locale;
            getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        }
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_description_view);

        rLayHome = findViewById(R.id.button_home);
        rLayBack = findViewById(R.id.button_back);
        rLaySetting = findViewById(R.id.button_setting);
        rLayVoice = findViewById(R.id.button_voice);
        Share_button=findViewById(R.id.share_button);
        back_button = findViewById(R.id.back_button);
        actionbar_text = findViewById(R.id.action_bar_text);
        webView = findViewById(R.id.webView);
        logo = findViewById(R.id.logo_imageView);


        // For Hindi the bar labels are set in code; for English only the font changes and the
        // layout's own labels stay.
        if (prefs.getString("slanguage", "").equalsIgnoreCase("Hindi")) {

            Typeface typeface = Typeface.createFromAsset(getAssets(), "font/krdv021.ttf");

            rLayHome.setTypeface(typeface);
            rLayBack.setTypeface(typeface);
            rLaySetting.setTypeface(typeface);
            rLayVoice.setTypeface(typeface);

            rLayHome.setText("होम");
            rLayBack.setText("अनुस्मारक");
            rLayVoice.setText("खोजें");
            rLaySetting.setText("सेटिंग");

            logo.setImageResource(R.drawable.logo_hindi);

        } else if (prefs.getString("slanguage", "").equalsIgnoreCase("English")) {


            Typeface typeface = Typeface.createFromAsset(getAssets(), "font/poppins_regular.ttf");

            rLayHome.setTypeface(typeface);
            rLayBack.setTypeface(typeface);
            rLaySetting.setTypeface(typeface);
            rLayVoice.setTypeface(typeface);

            logo.setImageResource(R.drawable.doctor_shaab_logo);



        }

        // The key chooses the endpoint. Example: check_key "Disease_information", flag 3, id "12"
        // gives pinfo.php?id=12&flag=3&latitude=..&longitude=..&language_id=<sid>; any other flag
        // uses ninfo.php with no language_id.
        if (helper.check_key.equalsIgnoreCase("Disease_information")) {
            if (helper.flag_id.equals(3)) {
                id = helper.id;

                // A missing "sid" is sent as language_id=0.
                urls = "https://www.medinfo.example/en/pinfo.php?id=" + id+"&flag="+helper.flag_id+"&latitude="+helper.latitude+"&longitude="+helper.longitude+"&language_id="+prefs.getInt("sid",0);
                Log.d("Disease_information", urls);
            } else {
                id = helper.id;

                urls = "https://www.medinfo.example/en/ninfo.php?id=" + id+"&flag="+helper.flag_id+"&latitude="+helper.latitude+"&longitude="+helper.longitude;
                Log.d("Disease_information", urls);
            }
        } else if (helper.check_key.equalsIgnoreCase("medical_procedure")) {
            id = helper.id;

            // Procedures always use pinfo.php with flag=7, whatever helper.flag_id holds.
            urls = "https://www.medinfo.example/en/pinfo.php?id=" + id+"&flag=7"+"&latitude="+helper.latitude+"&longitude="+helper.longitude+"&language_id="+prefs.getInt("sid",0);
            Log.d("Medical_Procedure", urls);
        }

        // setStatusBarColor exists only from API 21, so older devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();

            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // finally change the color
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }

        // The client is set before loadUrl so the first load already triggers onPageStarted and
        // its progress dialog.
        webView.setWebViewClient(new MyWebViewClient());
        webView.setLongClickable(false);
        webView.setClickable(true);
        webView.setHapticFeedbackEnabled(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);

        webView.loadUrl(urls);

        rLayHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DescriptionViewActivity.this, DashboardMainActivity.class);
                // NEW_TASK with CLEAR_TASK empties the task, so the dashboard becomes its only
                // activity and back from it leaves the app.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        rLayBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Despite its name this button opens health reminders, matching the reminders
                // label it gets for Hindi.
                Intent intent = new Intent(DescriptionViewActivity.this, HealthRemindersActivity.class);
                intent.putExtra("check_keys","dashboard");
                startActivity(intent);
            }
        });

        rLaySetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingDialogue();
            }
        });

        rLayVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DescriptionViewActivity.this, VoiceSearchActivity.class);
                intent.putExtra("check_keys","description_view");
                startActivity(intent);
            }
        });

        // Setting a long-click listener makes the view long-clickable again; returning true
        // consumes the press, so the WebView's own long-press handling does not run and a toast is
        // shown instead.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                Toast.makeText(DescriptionViewActivity.this, "Long Click Disabled", Toast.LENGTH_SHORT).show();
                return true;
            }
        });


        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow goes through onBackPressed so both back routes share its navigation.
                onBackPressed();
            }
        });

        Share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only disease and procedure pages build a URL; with none there is nothing to share.
                if (urls == null) return;
                // Both endpoints, pinfo and ninfo, share the language's public page.
                if (prefs.getString("slanguage", "").equalsIgnoreCase("Hindi")){
                    // Only the host path is swapped and the query is kept, e.g.
                    // ".../en/pinfo.php?id=12&flag=7&..." becomes
                    // ".../hn/search-description/?id=12&flag=7&..."; the second replace matches
                    // only ninfo URLs.
                    strNew = urls.replace("https://www.medinfo.example/en/pinfo.php","https://www.medinfo.example/hn/search-description/").replace("https://www.medinfo.example/en/ninfo.php","https://www.medinfo.example/hn/search-description/");
                }else if(prefs.getString("slanguage", "").equalsIgnoreCase("English")){
                    strNew = urls.replace("https://www.medinfo.example/en/pinfo.php","https://www.medinfo.example/en/search-description/").replace("https://www.medinfo.example/en/ninfo.php","https://www.medinfo.example/en/search-description/");
                }
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                String shareSub = "Subject/Title";
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                sendIntent.putExtra(Intent.EXTRA_TEXT, strNew);
                // Wrapping in a chooser shows the app list on each share instead of a remembered
                // default.
                startActivity(Intent.createChooser(sendIntent, "Choose sharing method"));

            }
        });
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity first; the start below then opens a further screen on top
        // of whatever is left in the task.
        super.onBackPressed();

        // A notification origin wins over check_key and always resets to the dashboard; with
        // "search_reasults" spelled as here the search results screen is used, and with no match
        // nothing else is started.
        if (helper.notification_check.equalsIgnoreCase("notification")){

            Intent intent=new Intent(DescriptionViewActivity.this, DashboardMainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);

        }else if (helper.check_key.equalsIgnoreCase("Disease_information")) {
            Intent intent = new Intent(DescriptionViewActivity.this, DiseaseInformationActivity.class);
            // REORDER_TO_FRONT brings an existing instance of that screen forward instead of
            // creating a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        } else if (helper.check_key.equalsIgnoreCase("medical_procedure")) {
            Intent intent = new Intent(DescriptionViewActivity.this, MedicalProcedure.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        } else if (helper.check_key.equalsIgnoreCase("search_reasults")) {
            Intent intent = new Intent(DescriptionViewActivity.this, Search_Result_Activity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super so it is not left attached to the window being
        // destroyed.
        if (pd != null) pd.dismiss();
        super.onDestroy();
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Called for navigations started from the page, not for the initial loadUrl, so the
            // first page loads in the WebView and each later link opens outside it.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No installed app handles this link, so it is not followed.
            }
            // Returning true keeps the WebView on the current page after handing the link off.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // A new dialog is created for each page start, after the one of an unfinished earlier
            // start is dismissed. It cannot be cancelled, so it stays until onPageFinished or
            // onDestroy dismisses it.
            if (pd != null) pd.dismiss();
            pd = new ProgressDialog(DescriptionViewActivity.this, ProgressDialog.THEME_HOLO_LIGHT);
            pd.setMessage("Loading...");
            pd.setCancelable(false);
            pd.show();
        }

        @Override
        public void onPageFinished(WebView view, String url) {


            // Closes the dialog created by onPageStarted for this load.
            pd.dismiss();

        }
    }

    /**
     * Builds and shows the settings dialog; its texts and handlers depend on the stored language,
     * and for any other value the buttons keep their layout text and get no click handlers.
     */
    public void SettingDialogue() {
        final Dialog dialog = new Dialog(DescriptionViewActivity.this);
        dialog.setContentView(R.layout.custom_aleart);
        dialog.setCancelable(true);
        Button language_button = dialog.findViewById(R.id.language_button);
        Button details_button = dialog.findViewById(R.id.mydetails_button);
        TextView title = dialog.findViewById(R.id.title);


        if (prefs.getString("slanguage", "").equalsIgnoreCase("Hindi")) {

            // The dialog uses font/hindi.ttf, a different asset from the font applied to the bar
            // buttons.
            title.setTypeface(Typeface.createFromAsset(getAssets(), "font/hindi.ttf"));
            language_button.setTypeface(Typeface.createFromAsset(getAssets(), "font/hindi.ttf"));
            details_button.setTypeface(Typeface.createFromAsset(getAssets(), "font/hindi.ttf"));

            title.setText(R.string.select_any_option_text_hindi);
            language_button.setText(R.string.language_button_text_hindi);
            details_button.setText(R.string.details_button_text_hindi);

            language_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // commit writes synchronously, so both keys are already gone when the language
                    // screen starts and reads the preferences; "come_from" records that it was
                    // opened from here.
                    editor.remove("slanguage");
                    editor.remove("sid");
                    editor.commit();
                    Intent intent = new Intent(DescriptionViewActivity.this, Change_languageActivity.class);
                    intent.putExtra("come_from", "description_view");
                    startActivity(intent);

                    dialog.dismiss();
                }
            });

            details_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(DescriptionViewActivity.this, ProfileActivity.class);
                    intent.putExtra("come_from", "description_view");
                    startActivity(intent);
                    dialog.dismiss();

                }
            });
        } else if (prefs.getString("slanguage", "").equalsIgnoreCase("English")) {
            title.setText("Select any Option");
            title.setText(R.string.select_any_option_text);
            language_button.setText(R.string.language_button_text);
            details_button.setText(R.string.details_button_text);
            language_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    editor.remove("slanguage");
                    editor.remove("sid");
                    editor.commit();
                    Intent intent = new Intent(DescriptionViewActivity.this, Change_languageActivity.class);
                    intent.putExtra("come_from", "description_view");
                    startActivity(intent);
                    dialog.dismiss();
                }
            });

            details_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(DescriptionViewActivity.this, ProfileActivity.class);
                    intent.putExtra("come_from", "description_view");
                    startActivity(intent);

                    dialog.dismiss();

                }
            });
        }

        // Shown in every case, including when neither language branch ran.
        dialog.show();
    }
}
