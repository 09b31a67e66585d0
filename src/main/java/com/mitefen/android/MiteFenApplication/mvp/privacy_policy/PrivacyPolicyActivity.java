/*
 * Shows the terms-of-use and privacy consent screen in Hindi or English, chosen by the "slanguage"
 * string in the "MyPrefsFile" preferences, and sends the user onward once the consent box is
 * checked. onCreate applies the locale before inflating the layout so that resources resolve in
 * that language. It then sets the logo, font, coloured link text and click handlers for that
 * language. The "login_status" flag decides two things: whether the privacy policy page opens at
 * once in a browser, and whether the start button leads to the dashboard or to mobile login. Back
 * always leads to SuggestionPagesActivity.
 */
package com.mitefen.android.MiteFenApplication.mvp.privacy_policy;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.mitefen.android.MiteFenApplication.R;
import com.mitefen.android.MiteFenApplication.mvp.dashboard_grid.DashboardMainActivity;
import com.mitefen.android.MiteFenApplication.mvp.login.MobileLoginActivity;
import com.mitefen.android.MiteFenApplication.mvp.suggestion_pages.SuggestionPagesActivity;

import java.util.Locale;

public class PrivacyPolicyActivity extends AppCompatActivity {

    private Boolean Check_privacy = false;
    private Button get_started_button;
    private CheckBox privacy_check_box;
    private TextView accept_conditions,privacy_policy,privacy_text_1,privacy_text_2,textView_text1;

    SharedPreferences.Editor editor;
    /**
     * Names the private preferences file from which the language choice and the login flag are
     * read below.
     */
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    SharedPreferences prefs;


    private ImageView imageView_logo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = getApplicationContext().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();

        // Setting the locale on the base context's resources before setContentView makes the
        // inflated layout use Hindi ("hi") or English ("en") resources. The match ignores case, so
        // "HINDI" also counts. Any other stored value, including the "" default for a missing key,
        // leaves the device locale unchanged.
        if (prefs.getString("slanguage", "").equalsIgnoreCase("Hindi")){
            Locale locale = new Locale("hi");
            Configuration config = getBaseContext().getResources().getConfiguration();
            config.locale = locale;
            getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        }else if (prefs.getString("slanguage", "").equalsIgnoreCase("English")){
            Locale locale = new Locale("en");
            Configuration config = getBaseContext().getResources().getConfiguration();
            config.locale = locale;
            getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        }
        setContentView(R.layout.activity_privacy_policy);

        get_started_button = findViewById(R.id.get_started_button);
        privacy_check_box = findViewById(R.id.accept_privacy_checkbox);
        accept_conditions = findViewById(R.id.terms_of_use_text);
        privacy_policy = findViewById(R.id.privacy_policy_text);
        imageView_logo = findViewById(R.id.imageView_logo);
        privacy_text_1 = findViewById(R.id.privacy_text1);
        privacy_text_2 = findViewById(R.id.privacy_text2);
        textView_text1 = findViewById(R.id.textView_text1);


        // For a logged-in user, this opens the privacy policy page for the current language in an
        // external viewer and calls finish(). finish() only marks the activity for closing, so the
        // rest of onCreate still runs.
        if (prefs.getBoolean("login_status", false)) {
            String url = null;

            if (prefs.getString("slanguage", "").equalsIgnoreCase("Hindi")){
                 url = "https://www.healthportal.example/hn/privacy-policy/";

            }else if (prefs.getString("slanguage", "").equalsIgnoreCase("English")){
                url = "https://www.healthportal.example/en/privacy-policy/";
            }

            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
            finish();
        }

        // Each language gets its own logo drawable and a font loaded from assets, applied to all
        // five text views and the button. The font file must exist under assets/font for
        // createFromAsset to load it.
        if (prefs.getString("slanguage", "").equalsIgnoreCase("Hindi")){

            imageView_logo.setImageResource(R.drawable.logo_hindi);
            Typeface typeface = Typeface.createFromAsset(getAssets(), "font/krdv021.ttf");

            accept_conditions.setTypeface(typeface);
            privacy_policy.setTypeface(typeface);
            privacy_text_1.setTypeface(typeface);
            privacy_text_2.setTypeface(typeface);
            textView_text1.setTypeface(typeface);
            get_started_button.setTypeface(typeface);

        }else if (prefs.getString("slanguage", "").equalsIgnoreCase("English")){

            imageView_logo.setImageResource(R.drawable.doctor_shaab_logo);
            Typeface typeface = Typeface.createFromAsset(getAssets(), "font/poppins_regular.ttf");

            accept_conditions.setTypeface(typeface);
            privacy_policy.setTypeface(typeface);
            privacy_text_1.setTypeface(typeface);
            privacy_text_2.setTypeface(typeface);
            textView_text1.setTypeface(typeface);
            get_started_button.setTypeface(typeface);

        }

        // setStatusBarColor exists only from API 21. Clearing the translucent-status flag and
        // adding the system-bar-backgrounds flag let the colour take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }

        if (prefs.getString("slanguage", "").equalsIgnoreCase("Hindi")){

            // The fromHtml overload with a flags argument exists only from API 24. Older devices
            // use the one-argument form, which behaves like FROM_HTML_MODE_LEGACY. The font tags
            // colour the link phrase #228aca and the rest black, but the whole TextView is the
            // click target.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                accept_conditions.setText(Html.fromHtml("<font color=#000000>मैं डॉक्टर साब के </font> <font color=#228aca>उपयोग की शर्तों</font> <font color=#000000>से सहमत हूं।</font>", Html.FROM_HTML_MODE_LEGACY));
                privacy_policy.setText(Html.fromHtml("<font color=#000000>कृपया अधिक जानकारी के लिए हमारी </font> <font color=#228aca>गोपनीयता नीति </font> <font color=#000000>पढ़ें।</font>", Html.FROM_HTML_MODE_LEGACY));
            } else {
                accept_conditions.setText(Html.fromHtml("<font color=#000000>मैं डॉक्टर साब के </font> <font color=#228aca>उपयोग की शर्तों</font> <font color=#000000>से सहमत हूं।</font>"));
                privacy_policy.setText(Html.fromHtml("<font color=#000000>कृपया अधिक जानकारी के लिए हमारी </font> <font color=#228aca>गोपनीयता नीति </font> <font color=#000000>पढ़ें।</font>"));
            }

        }else if (prefs.getString("slanguage", "").equalsIgnoreCase("English")) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                accept_conditions.setText(Html.fromHtml("<font color=#000000>I agree to the </font> <font color=#000000>Doctor Saab</font><font color=#228aca> Terms of Use.</font>", Html.FROM_HTML_MODE_LEGACY));
                privacy_policy.setText(Html.fromHtml("<font color=#000000>Please read our </font> <font color=#228aca>Privacy Policy</font> <font color=#000000>for more information.</font>", Html.FROM_HTML_MODE_LEGACY));
            } else {
                accept_conditions.setText(Html.fromHtml("<font color=#000000>I agree to the </font> <font color=#000000>Doctor Saab</font><font color=#228aca> Terms of Use.</font>"));
                privacy_policy.setText(Html.fromHtml("<font color=#000000>Please read our </font> <font color=#228aca>Privacy Policy</font> <font color=#000000>for more information.</font>"));
            }

        }

        // Without extras, the checkbox keeps the state set in the layout.
        Bundle extras = getIntent().getExtras();
        if (extras!=null){
            // A "come_from" of "login" in any case pre-checks the box; any other value clears it.
            if (extras.getString("come_from").equalsIgnoreCase("login")){

                privacy_check_box.setChecked(true);
            }else {
                privacy_check_box.setChecked(false);
            }
        }

        get_started_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Once consent is given, logged-in users reach the dashboard with NEW_TASK and
                // CLEAR_TASK, which empties the back stack so back from the dashboard cannot
                // return here. Everyone else goes to MobileLoginActivity with "come_from" set to
                // "suggestion". Both paths finish this screen.
                if (privacy_check_box.isChecked()){

                    if (prefs.getBoolean("login_status",false)) {

                        Intent intent = new Intent(PrivacyPolicyActivity.this, DashboardMainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra("come_from", "language");
                        startActivity(intent);
                        finish();

                    }else {

                        Intent intent = new Intent(PrivacyPolicyActivity.this, MobileLoginActivity.class);
                        intent.putExtra("come_from", "suggestion");
                        startActivity(intent);
                        finish();
                    }

                }else {

                    // Without consent, a warning dialog appears in the chosen language. If the
                    // stored language is neither Hindi nor English, no dialog is shown.
                    if (prefs.getString("slanguage", "").equalsIgnoreCase("Hindi")){
                        new SweetAlertDialog(PrivacyPolicyActivity.this, SweetAlertDialog.WARNING_TYPE)
                                .setTitleText("माफ़ कीजिये")
                                .setContentText("कृपया नियम और शर्तें स्वीकार करें")
                                .show();
                    }else if (prefs.getString("slanguage", "").equalsIgnoreCase("English")){
                        new SweetAlertDialog(PrivacyPolicyActivity.this, SweetAlertDialog.WARNING_TYPE)
                                .setTitleText("Sorry")
                                .setContentText("Please Accept Term and Conditions")
                                .show();
                    }

                }
            }
        });

        // Opens the terms-of-use page for the current language through ACTION_VIEW. The language
        // is read from prefs again on each tap.
        accept_conditions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String url = null;

                if (prefs.getString("slanguage", "").equalsIgnoreCase("Hindi")){
                    url = "https://www.healthportal.example/hn/terms-of-use/";

                }else if (prefs.getString("slanguage", "").equalsIgnoreCase("English")){
                    url = "https://www.healthportal.example/en/terms-of-use/";
                }

                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

        // Opens the privacy policy page for the current language in the same way, again reading
        // the language on each tap.
        privacy_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String url = null;

                if (prefs.getString("slanguage", "").equalsIgnoreCase("Hindi")){
                    url = "https://www.healthportal.example/hn/privacy-policy/";

                }else if (prefs.getString("slanguage", "").equalsIgnoreCase("English")){
                    url = "https://www.healthportal.example/en/privacy-policy/";
                }
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes this activity, and SuggestionPagesActivity is then
        // started, so back navigation lands there instead of on the screen that launched this one.
        super.onBackPressed();
        Intent intent = new Intent(PrivacyPolicyActivity.this, SuggestionPagesActivity.class);
        startActivity(intent);
        finish();
    }
}
