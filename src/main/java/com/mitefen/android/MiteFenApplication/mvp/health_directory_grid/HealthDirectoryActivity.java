/*
 * Shows the health directory menu: nine category tiles, a bottom bar of home, back, voice and
 * settings buttons, and an action bar with its own back arrow. onCreate reads the "slanguage"
 * preference twice. The first read forces the base context's locale to "hi" or "en" before the
 * layout is inflated; the second picks the typeface for every label. Each category tap stores a
 * search key string in the static helper.check_key, also sends it as the "check_key" extra, opens
 * SearchActivity (or InsuranceCompanyActivity for insurance) and finishes this screen. The
 * settings button opens a dialog that can clear the language choice or open the profile.
 */
package com.mitefen.android.MiteFenApplication.mvp.health_directory_grid;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.mitefen.android.MiteFenApplication.R;
import com.mitefen.android.MiteFenApplication.mvp.change_language.Change_languageActivity;
import com.mitefen.android.MiteFenApplication.mvp.dashboard_grid.DashboardMainActivity;
import com.mitefen.android.MiteFenApplication.mvp.health_reminders.HealthRemindersActivity;
import com.mitefen.android.MiteFenApplication.mvp.insurance_company_list.InsuranceCompanyActivity;
import com.mitefen.android.MiteFenApplication.mvp.profile.ProfileActivity;
import com.mitefen.android.MiteFenApplication.mvp.search_list_health_directory.SearchActivity;
import com.mitefen.android.MiteFenApplication.mvp.voice_search.VoiceSearchActivity;
import com.mitefen.android.MiteFenApplication.utils.helper;

import java.util.Locale;

public class HealthDirectoryActivity extends AppCompatActivity {
    private ImageView back_button;
    private TextView actionbar_text;
    /**
     * Bottom bar controls; despite the "rLay" prefix these are Buttons, which lets setTypeface be
     * called on them directly.
     */
    public Button rLayHome, rLayBack, rLayVoice, rLaySetting;
    /**
     * Clickable tiles, one for each directory category; each gets its own listener at the end of
     * onCreate.
     */
    public RelativeLayout Emergency_lay, Doctors_lay, Hospitals_lay, Pharmacy_lay, Diagnostic_lay, Physiotherapy_lay, home_lay, Blood_lay, Insurance_lay;
    SharedPreferences.Editor editor;
    SharedPreferences prefs;
    /**
     * Tile labels, restyled with the language typeface in onCreate.
     */
    public TextView Emergency_text, Doctors_text, Hospitals_text, Pharmacy_text, Diagnostic_text, Physiotherapy_text, home_text, Blood_text, Insurance_text;

    /**
     * Same file name that FirstAidAdapter reads, so both see one "slanguage" value.
     */
    public static final String MY_PREFS_NAME = "MyPrefsFile";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefs = getApplicationContext().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();

        // The locale must be pushed into the base context's resources before setContentView.
        // Otherwise the inflated layout and later R.string lookups would resolve in the previous
        // locale. If the key is missing or holds any other value, neither branch runs and the
        // current configuration stays.
        if (prefs.getString("slanguage", "").equalsIgnoreCase("Hindi")) {

            Locale locale = new Locale("hi");
            // The Configuration object is taken from the base context's resources and changed in
            // place before being handed back through updateConfiguration.
            Configuration config = getBaseContext().getResources().getConfiguration();
            config.locale = locale;
            getBaseContext().getResources().updateConfiguration(config,
                    getBaseContext().getResources().getDisplayMetrics());

        } else if (prefs.getString("slanguage", "").equalsIgnoreCase("English")) {

            Locale locale = new Locale("en");
            Configuration config = getBaseContext().getResources().getConfiguration();
            config.locale = locale;
            getBaseContext().getResources().updateConfiguration(config,
                    getBaseContext().getResources().getDisplayMetrics());
        }


        // Inflated only after the locale update above, so layout strings come out in the chosen
        // language.
        setContentView(R.layout.activity_health_directory);

        Emergency_lay=findViewById(R.id.emergency_lay);
        Doctors_lay=findViewById(R.id.doctor_lay);
        Hospitals_lay=findViewById(R.id.hospitals_lay);
        Pharmacy_lay=findViewById(R.id.pharmacy_lay);
        Diagnostic_lay=findViewById(R.id.diagnostic_lay);
        Physiotherapy_lay=findViewById(R.id.physiotherapy_lay);
        home_lay=findViewById(R.id.home_lay);
        Blood_lay=findViewById(R.id.blood_lay);
        Insurance_lay=findViewById(R.id.insurence_lay);


        actionbar_text = findViewById(R.id.action_bar_text);
        back_button = findViewById(R.id.back_button);
        rLayHome = findViewById(R.id.button_home);
        rLayBack = findViewById(R.id.button_back);
        rLaySetting = findViewById(R.id.button_setting);
        rLayVoice = findViewById(R.id.button_voice);
        Emergency_text = findViewById(R.id.Emergency_text);
        Doctors_text = findViewById(R.id.Doctors_text);
        Hospitals_text = findViewById(R.id.Hospitals_text);
        Pharmacy_text = findViewById(R.id.Pharmacy_text);
        Diagnostic_text = findViewById(R.id.Diagnostic_text);
        Physiotherapy_text = findViewById(R.id.Physiotherapy_text);
        home_text = findViewById(R.id.home_text);
        Blood_text = findViewById(R.id.Blood_text);
        Insurance_text = findViewById(R.id.Insurance_text);



        // setStatusBarColor exists from API 21 and takes effect only with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and the translucent status flag cleared, so both
        // flag calls come first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        // Second check of the same preference; here it chooses fonts rather than the locale. When
        // neither value matches, every label keeps the font from the layout.
        if (prefs.getString("slanguage", "").equalsIgnoreCase("Hindi")) {

            // One Typeface is loaded from assets and shared by the action bar text, the four bar
            // buttons and all nine tile labels.
            Typeface krutidev_font = Typeface.createFromAsset(getAssets(), "font/krdv021.ttf");
            actionbar_text.setTypeface(krutidev_font);
            rLayHome.setTypeface(krutidev_font);
            rLayBack.setTypeface(krutidev_font);
            rLaySetting.setTypeface(krutidev_font);
            rLayVoice.setTypeface(krutidev_font);
            Emergency_text.setTypeface(krutidev_font);
            Doctors_text.setTypeface(krutidev_font);
            Hospitals_text.setTypeface(krutidev_font);
            Pharmacy_text.setTypeface(krutidev_font);
            Diagnostic_text.setTypeface(krutidev_font);
            Physiotherapy_text.setTypeface(krutidev_font);
            home_text.setTypeface(krutidev_font);
            Blood_text.setTypeface(krutidev_font);
            Insurance_text.setTypeface(krutidev_font);



        } else if (prefs.getString("slanguage", "").equalsIgnoreCase("English")) {

            Typeface poppin_font = Typeface.createFromAsset(getAssets(), "font/poppins_regular.ttf");
            actionbar_text.setTypeface(poppin_font);
            rLayHome.setTypeface(poppin_font);
            rLayBack.setTypeface(poppin_font);
            rLaySetting.setTypeface(poppin_font);
            rLayVoice.setTypeface(poppin_font);
            Emergency_text.setTypeface(poppin_font);
            Doctors_text.setTypeface(poppin_font);
            Hospitals_text.setTypeface(poppin_font);
            Pharmacy_text.setTypeface(poppin_font);
            Diagnostic_text.setTypeface(poppin_font);
            Physiotherapy_text.setTypeface(poppin_font);
            home_text.setTypeface(poppin_font);
            Blood_text.setTypeface(poppin_font);
            Insurance_text.setTypeface(poppin_font);


        }
        // Set from a resource after the locale change, so the title follows the chosen language.
        actionbar_text.setText(R.string.text_health_directory_actionbar);


        rLayHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HealthDirectoryActivity.this, DashboardMainActivity.class);
                // NEW_TASK with CLEAR_TASK empties the current task, so the dashboard becomes its
                // only activity and back from it cannot return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        // Despite its name, this button opens HealthRemindersActivity, passing "dashboard" under
        // "check_keys". This activity is not finished, so it stays on the back stack beneath the
        // reminders screen.
        rLayBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HealthDirectoryActivity.this, HealthRemindersActivity.class);
                intent.putExtra("check_keys", "dashboard");
                startActivity(intent);
            }
        });

        // Builds and shows a fresh settings dialog on every tap.
        rLaySetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SettingDialogue();

            }
        });

        rLayVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The voice screen is told it came from "health_directory" through the
                // "check_keys" extra.
                Intent intent = new Intent(HealthDirectoryActivity.this, VoiceSearchActivity.class);
                intent.putExtra("check_keys", "health_directory");
                startActivity(intent);
            }
        });

        // The arrow delegates to the onBackPressed override below, so it leads to the dashboard
        // just as the system back does.
        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        Emergency_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                
                //  *SET SEARCH KEY ID FOR SEARCHING*
                //-------------------------------------------------------
                //  *Search Emergency*
                //  *Search Doctor*
                //  *Search Hospitals*
                //  *Search Pharmacy*
                //  *Search Diagnostic*
                //  *Search Physiotherapy*
                //  *Search Home Health*
                //  *Search Blood Banks*
                //  *Search Insurance*
                //--------------------------------------------------------

                helper.check_key = "";
                // The key goes both into the static helper.check_key and into the intent extra, so
                // the same literal must be changed in both places together.
                helper.check_key = "Search Emergency";

                Intent intent = new Intent(HealthDirectoryActivity.this, SearchActivity.class);
                intent.putExtra("check_key","Search Emergency");
                startActivity(intent);
                // Finishing here keeps this menu off the back stack behind the search screen.
                finish();
            }
        });
        Doctors_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //  *SET SEARCH KEY ID FOR SEARCHING*
                //-------------------------------------------------------
                //  *Search Emergency*
                //  *Search Doctor*
                //  *Search Hospitals*
                //  *Search Pharmacy*
                //  *Search Diagnostic*
                //  *Search Physiotherapy*
                //  *Search Home Health*
                //  *Search Blood Banks*
                //  *Search Insurance*
                //--------------------------------------------------------

                helper.check_key = "";
                // Singular "Search Doctor", as in the key list above; the string has to match
                // exactly whatever reads helper.check_key or the extra.
                helper.check_key = "Search Doctor";

                Intent intent = new Intent(HealthDirectoryActivity.this, SearchActivity.class);
                intent.putExtra("check_key","Search Doctor");
                startActivity(intent);
                // As with every tile, the menu closes once the search screen is started.
                finish();
            }
        });
        Hospitals_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //  *SET SEARCH KEY ID FOR SEARCHING*
                //-------------------------------------------------------
                //  *Search Emergency*
                //  *Search Doctor*
                //  *Search Hospitals*
                //  *Search Pharmacy*
                //  *Search Diagnostic*
                //  *Search Physiotherapy*
                //  *Search Home Health*
                //  *Search Blood Banks*
                //  *Search Insurance*
                //--------------------------------------------------------

                helper.check_key = "";
                // Plural "Search Hospitals" key; same static-plus-extra pattern as the Emergency
                // tile.
                helper.check_key = "Search Hospitals";

                Intent intent = new Intent(HealthDirectoryActivity.this, SearchActivity.class);
                intent.putExtra("check_key","Search Hospitals");
                startActivity(intent);
                finish();
            }
        });
        Pharmacy_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //  *SET SEARCH KEY ID FOR SEARCHING*
                //-------------------------------------------------------
                //  *Search Emergency*
                //  *Search Doctor*
                //  *Search Hospitals*
                //  *Search Pharmacy*
                //  *Search Diagnostic*
                //  *Search Physiotherapy*
                //  *Search Home Health*
                //  *Search Blood Banks*
                //  *Search Insurance*
                //--------------------------------------------------------

                helper.check_key = "";
                // Pharmacy key, written to helper.check_key just before the search screen starts
                // so it is in place when that screen reads it.
                helper.check_key = "Search Pharmacy";

                Intent intent = new Intent(HealthDirectoryActivity.this, SearchActivity.class);
                intent.putExtra("check_key","Search Pharmacy");
                startActivity(intent);
                finish();
            }
        });

        Diagnostic_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //  *SET SEARCH KEY ID FOR SEARCHING*
                //-------------------------------------------------------
                //  *Search Emergency*
                //  *Search Doctor*
                //  *Search Hospitals*
                //  *Search Pharmacy*
                //  *Search Diagnostic*
                //  *Search Physiotherapy*
                //  *Search Home Health*
                //  *Search Blood Banks*
                //  *Search Insurance*
                //--------------------------------------------------------

                helper.check_key = "";
                // Diagnostic key, in the same form as the other tiles.
                helper.check_key = "Search Diagnostic";

                Intent intent = new Intent(HealthDirectoryActivity.this, SearchActivity.class);
                intent.putExtra("check_key","Search Diagnostic");
                startActivity(intent);
                finish();
            }
        });

        Physiotherapy_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //  *SET SEARCH KEY ID FOR SEARCHING*
                //-------------------------------------------------------
                //  *Search Emergency*
                //  *Search Doctor*
                //  *Search Hospitals*
                //  *Search Pharmacy*
                //  *Search Diagnostic*
                //  *Search Physiotherapy*
                //  *Search Home Health*
                //  *Search Blood Banks*
                //  *Search Insurance*
                //--------------------------------------------------------

                helper.check_key = "";
                // Physiotherapy key; SearchActivity is the target here too.
                helper.check_key = "Search Physiotherapy";

                Intent intent = new Intent(HealthDirectoryActivity.this, SearchActivity.class);
                intent.putExtra("check_key","Search Physiotherapy");
                startActivity(intent);
                finish();
            }
        });

        home_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //  *SET SEARCH KEY ID FOR SEARCHING*
                //-------------------------------------------------------
                //  *Search Emergency*
                //  *Search Doctor*
                //  *Search Hospitals*
                //  *Search Pharmacy*
                //  *Search Diagnostic*
                //  *Search Physiotherapy*
                //  *Search Home Health*
                //  *Search Blood Banks*
                //  *Search Insurance*
                //--------------------------------------------------------

                helper.check_key = "";
                // The key holds a space inside "Home Health", so it must be matched as the whole
                // string, not its first word.
                helper.check_key = "Search Home Health";

                Intent intent = new Intent(HealthDirectoryActivity.this, SearchActivity.class);
                intent.putExtra("check_key","Search Home Health");
                startActivity(intent);
                finish();
            }
        });


        Blood_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //  *SET SEARCH KEY ID FOR SEARCHING*
                //-------------------------------------------------------
                //  *Search Emergency*
                //  *Search Doctor*
                //  *Search Hospitals*
                //  *Search Pharmacy*
                //  *Search Diagnostic*
                //  *Search Physiotherapy*
                //  *Search Home Health*
                //  *Search Blood Banks*
                //  *Search Insurance*
                //--------------------------------------------------------

                helper.check_key = "";
                // Blood bank key "Search Blood Banks", plural like most others.
                helper.check_key = "Search Blood Banks";

                Intent intent = new Intent(HealthDirectoryActivity.this, SearchActivity.class);
                intent.putExtra("check_key","Search Blood Banks");
                startActivity(intent);
                finish();
            }
        });

        Insurance_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //  *SET SEARCH KEY ID FOR SEARCHING*
                //-------------------------------------------------------
                //  *Search Emergency*
                //  *Search Doctor*
                //  *Search Hospitals*
                //  *Search Pharmacy*
                //  *Search Diagnostic*
                //  *Search Physiotherapy*
                //  *Search Home Health*
                //  *Search Blood Banks*
                //  *Search Insurance*
                //--------------------------------------------------------

                helper.check_key = "";
                // The insurance key is still stored in helper.check_key although this tile opens a
                // different screen.
                helper.check_key = "Search Insurance";

                // Unlike the other eight tiles, insurance goes to InsuranceCompanyActivity instead
                // of SearchActivity.
                Intent intent = new Intent(HealthDirectoryActivity.this, InsuranceCompanyActivity.class);
                intent.putExtra("check_key","Search Insurance");
                startActivity(intent);
                finish();
            }
        });



    }

    /**
     * Builds a new cancelable Dialog from custom_aleart on each call. Only the Hindi and English
     * branches set texts and listeners. With any other stored value the title and buttons keep
     * their layout defaults and tapping them does nothing.
     */
    public void SettingDialogue() {

        final Dialog dialog = new Dialog(HealthDirectoryActivity.this);
        dialog.setContentView(R.layout.custom_aleart);
        dialog.setCancelable(true);

        Button language_button = dialog.findViewById(R.id.language_button);
        Button mydetails_button = dialog.findViewById(R.id.mydetails_button);


        TextView title = dialog.findViewById(R.id.title);

        // Same preference check as onCreate, so the dialog follows the language chosen at the time
        // it opens.
        if (prefs.getString("slanguage", "").equalsIgnoreCase("Hindi")) {

            // The dialog uses its own Hindi font asset, separate from the one applied to this
            // screen's labels.
            Typeface hindi_font = Typeface.createFromAsset(getAssets(), "font/hindi.ttf");
            title.setTypeface(hindi_font);
            language_button.setTypeface(hindi_font);
            mydetails_button.setTypeface(hindi_font);

            // Hindi captions come from separate "_hindi" string resources rather than through the
            // locale set in onCreate.
            title.setText(R.string.select_any_option_text_hindi);
            language_button.setText(R.string.language_button_text_hindi);
            mydetails_button.setText(R.string.details_button_text_hindi);


            language_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Removes both "slanguage" and "sid" before the language screen opens. commit
                    // writes synchronously, so the keys are gone from storage by the time
                    // Change_languageActivity starts.
                    editor.remove("slanguage");
                    editor.remove("sid");
                    editor.commit();
                    Intent intent = new Intent(HealthDirectoryActivity.this, Change_languageActivity.class);
                    intent.putExtra("come_from", "health_directory");
                    startActivity(intent);
                    // The dialog closes after the new screen starts, but this activity is not
                    // finished and stays underneath.
                    dialog.dismiss();
                }
            });

            mydetails_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Profile opens with "health_directory" as its "come_from" value, the same
                    // origin tag used by the language button.
                    Intent intent = new Intent(HealthDirectoryActivity.this, ProfileActivity.class);
                    intent.putExtra("come_from", "health_directory");
                    startActivity(intent);
                    dialog.dismiss();
                }
            });
        } else if (prefs.getString("slanguage", "").equalsIgnoreCase("English")) {

            title.setText("Select any Option");
            // The English branch sets no typeface, so the dialog keeps the layout's fonts, and it
            // uses the plain string resources.
            title.setText(R.string.select_any_option_text);
            language_button.setText(R.string.language_button_text);
            mydetails_button.setText(R.string.details_button_text);


            language_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Same clearing of "slanguage" and "sid" as the Hindi branch, committed before
                    // the language screen starts.
                    editor.remove("slanguage");
                    editor.remove("sid");
                    editor.commit();
                    Intent intent = new Intent(HealthDirectoryActivity.this, Change_languageActivity.class);
                    intent.putExtra("come_from", "health_directory");
                    startActivity(intent);
                    dialog.dismiss();
                }
            });

            mydetails_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Same profile launch as in the Hindi branch.
                    Intent intent = new Intent(HealthDirectoryActivity.this, ProfileActivity.class);
                    intent.putExtra("come_from", "health_directory");
                    startActivity(intent);
                    dialog.dismiss();
                }
            });
        }






        // Shown only after the texts and listeners for the matching language have been attached.
        dialog.show();
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes this activity. DashboardMainActivity is then
        // started without the clear-task flags that the home button uses.
        super.onBackPressed();
        Intent intent = new Intent(HealthDirectoryActivity.this, DashboardMainActivity.class);
        startActivity(intent);
        finish();
    }

}
