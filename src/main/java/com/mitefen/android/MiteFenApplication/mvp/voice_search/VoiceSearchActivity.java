/*
 * Captures a spoken query through the platform speech recognizer and opens the search results
 * screen with the first recognized phrase. The saved "slanguage" preference controls a lot here:
 * onCreate uses it to set the resource locale before the layout is inflated, and it also picks the
 * typefaces and button labels, the recognizer language and the text and actions of the settings
 * dialog. The "check_keys" extra is read once in onCreate and decides which screen the back button
 * returns to. Tapping the speak button runs promptSpeechInput, which launches recognition with a
 * fixed request code, and onActivityResult matches that code before reading the transcript.
 */
package com.mitefen.android.MiteFenApplication.mvp.voice_search;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.mitefen.android.MiteFenApplication.R;
import com.mitefen.android.MiteFenApplication.mvp.all_blog_article.All_Blog_Article_Activity;
import com.mitefen.android.MiteFenApplication.mvp.blogs_article.BlogsAndArticleActivity;
import com.mitefen.android.MiteFenApplication.mvp.blogs_article_discription.BlogsArticleDiscriptionActivity;
import com.mitefen.android.MiteFenApplication.mvp.change_language.Change_languageActivity;
import com.mitefen.android.MiteFenApplication.mvp.check_symptoms.CheckSymptomsActivity;
import com.mitefen.android.MiteFenApplication.mvp.dashboard_grid.DashboardMainActivity;
import com.mitefen.android.MiteFenApplication.mvp.description_view.DescriptionViewActivity;
import com.mitefen.android.MiteFenApplication.mvp.discription.SearchDescriptionActivity;
import com.mitefen.android.MiteFenApplication.mvp.disease_information.DiseaseInformationActivity;
import com.mitefen.android.MiteFenApplication.mvp.first_aid_grid.FirstAidGridCategoriesActivity;
import com.mitefen.android.MiteFenApplication.mvp.health_directory_grid.HealthDirectoryActivity;
import com.mitefen.android.MiteFenApplication.mvp.health_information.HealthInformationActivity;
import com.mitefen.android.MiteFenApplication.mvp.health_reminders.HealthRemindersActivity;
import com.mitefen.android.MiteFenApplication.mvp.healthy_living_categories.Preventhealth;
import com.mitefen.android.MiteFenApplication.mvp.healthy_living_sub_categories.HLivingSubCategoriesActivity;
import com.mitefen.android.MiteFenApplication.mvp.healthylivingblogs.HealthyLivingBlogsActivity;
import com.mitefen.android.MiteFenApplication.mvp.insurance_company_list.InsuranceCompanyActivity;
import com.mitefen.android.MiteFenApplication.mvp.insurance_enquiry.InsuranceActivity;
import com.mitefen.android.MiteFenApplication.mvp.list_health_directory.HDSearchListActivity;
import com.mitefen.android.MiteFenApplication.mvp.medical_Procedure.MedicalProcedure;
import com.mitefen.android.MiteFenApplication.mvp.possible_conditions.PossibleConditionsActivity;
import com.mitefen.android.MiteFenApplication.mvp.profile.ProfileActivity;
import com.mitefen.android.MiteFenApplication.mvp.search_discription.Search_Data_Activity;
import com.mitefen.android.MiteFenApplication.mvp.search_list_health_directory.SearchActivity;
import com.mitefen.android.MiteFenApplication.mvp.search_result.Search_Result_Activity;
import com.mitefen.android.MiteFenApplication.mvp.symptoms_details.SymptomsDetailsActivity;
import com.mitefen.android.MiteFenApplication.mvp.treanding_stories.TreandingStoriesActivity;
import com.mitefen.android.MiteFenApplication.mvp.video_and_slides.VideoAndSlidesActivity;
import com.mitefen.android.MiteFenApplication.mvp.video_image.VideoImageActivity;
import com.mitefen.android.MiteFenApplication.mvp.video_image_list.Video_image_list_Activity;
import com.mitefen.android.MiteFenApplication.mvp.video_list.Videos_MoreActivity;
import com.mitefen.android.MiteFenApplication.mvp.video_player.VideoPlayerActivity;

import java.util.ArrayList;
import java.util.Locale;

public class VoiceSearchActivity extends AppCompatActivity {

    private TextView txtSpeechInput;
    private ImageButton btnSpeak;
    /**
     * Request code attached to the recognizer launch so onActivityResult can recognize its reply;
     * results with any other code match no case in the switch and are ignored.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    private ImageView back_button;
    /**
     * Holds the "check_keys" extra from the launching intent; it stays null when the intent had no
     * extras or no such key, and then the back button does nothing.
     */
    private String check_key;
    /**
     * Name of the private preferences file that holds "slanguage" and "sid"; this activity reads
     * it through the application context.
     */
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    /**
     * Editor is created once in onCreate and reused by the language buttons in the settings dialog
     * to remove keys.
     */
    SharedPreferences.Editor editor;
    SharedPreferences prefs;
    /**
     * Bottom bar buttons; despite the Lay prefix they are Buttons, and their labels and fonts
     * depend on the saved language.
     */
    public Button rLayHome, rLaySetting, rLayVoice, rLayBack;
    private TextView action_bar_text;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preferences must be opened before anything else, because both the locale switch and the
        // later font choice read "slanguage" from them.
        prefs = getApplicationContext().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
        // The locale is changed before setContentView so that the layout inflates with Hindi or
        // English string resources; a missing key or any other stored value matches neither branch
        // and leaves the current configuration unchanged.
        if (prefs.getString("slanguage", "").equalsIgnoreCase("Hindi")) {
            Locale myLocale = new Locale("hi");
            Configuration config = getBaseContext().getResources().getConfiguration();
            config.locale = myLocale;
            // updateConfiguration changes the base context's resources in place, so later
            // getString calls in this activity, such as the speech prompt, also resolve in the
            // chosen language.
            getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        } else if (prefs.getString("slanguage", "").equalsIgnoreCase("English")) {
            Locale myLocale = new Locale("en");
            Configuration config = getBaseContext().getResources().getConfiguration();
            config.locale = myLocale;
            getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        }
        setContentView(R.layout.activity_voice_search);
        // The status bar colour API exists only from Lollipop onward; the translucent flag is
        // cleared and system bar drawing is enabled so that setStatusBarColor takes effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        txtSpeechInput = findViewById(R.id.txtSpeechInput);
        btnSpeak = findViewById(R.id.btnSpeak);
        back_button = findViewById(R.id.back_button);
        rLayHome = findViewById(R.id.button_home);
        rLayBack = findViewById(R.id.button_back);
        rLaySetting = findViewById(R.id.button_setting);
        rLayVoice = findViewById(R.id.button_voice);
        action_bar_text = findViewById(R.id.action_bar_text);


        // getExtras returns null when the intent was started with no extras, so the null guard
        // keeps check_key null instead of throwing.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            check_key = bundle.getString("check_keys");
        }
        // The Hindi branch loads a font asset, applies it to the title, the four bottom buttons
        // and the transcript view, and replaces the bottom labels with fixed Hindi text; the
        // English branch only changes the typeface and keeps the layout's labels.
        if (prefs.getString("slanguage", "").equalsIgnoreCase("Hindi")) {
            Typeface face = Typeface.createFromAsset(getAssets(), "font/krdv021.ttf");
            action_bar_text.setTypeface(face);
            rLayHome.setTypeface(face);
            rLayBack.setTypeface(face);
            rLaySetting.setTypeface(face);
            rLayVoice.setTypeface(face);
            txtSpeechInput.setTypeface(face);
            rLayHome.setText("होम");
            rLayBack.setText("अनुस्मारक");
            rLayVoice.setText("खोजें");
            rLaySetting.setText("सेटिंग");
        } else if (prefs.getString("slanguage", "").equalsIgnoreCase("English")) {
            Typeface face = Typeface.createFromAsset(getAssets(), "font/poppins_regular.ttf");
            action_bar_text.setTypeface(face);
            rLayHome.setTypeface(face);
            rLayBack.setTypeface(face);
            rLaySetting.setTypeface(face);
            rLayVoice.setTypeface(face);
            txtSpeechInput.setTypeface(face);
        }
        // Home starts the dashboard with NEW_TASK and CLEAR_TASK, which removes every activity in
        // the current task, so back from the dashboard will not return here.
        rLayHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(VoiceSearchActivity.this, DashboardMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        rLayBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button held in rLayBack opens the reminders screen rather than going back,
                // and it passes "dashboard" so that screen can treat the dashboard as its origin.
                final Intent intent = new Intent(VoiceSearchActivity.this, HealthRemindersActivity.class);
                intent.putExtra("check_keys", "dashboard");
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
                // Voice starts a fresh copy of this same activity without a transition animation;
                // this copy is not finished, so it stays underneath on the back stack.
                startActivity(new Intent(VoiceSearchActivity.this, VoiceSearchActivity.class).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
            }
        });

        btnSpeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptSpeechInput();
            }
        });
        // Back does not finish this activity, except in the dashboard case; it chooses a target
        // from check_key, and when check_key is null or matches no listed key, the tap does
        // nothing.
        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check_key != null) {
                    // Keys are compared case-insensitively, so "Dashboard" or "SEARCH" match; they
                    // must otherwise equal the caller's spelling exactly, including spellings such
                    // as "search_reasult".
                    if (check_key.equalsIgnoreCase("dashboard")) {
                        // Only the dashboard case starts a new instance and calls finish; every
                        // other case leaves this activity alive underneath its target.
                        Intent back_intent = new Intent(VoiceSearchActivity.this, DashboardMainActivity.class);
                        startActivity(back_intent);
                        finish();
                    } else if (check_key.equalsIgnoreCase("search")) {
                        Intent search_intent = new Intent(VoiceSearchActivity.this, SearchActivity.class);
                        // REORDER_TO_FRONT brings an existing instance of the target to the top of
                        // the task with its state intact, and creates a new one only when none
                        // exists in the task.
                        search_intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(search_intent);
                    } else if (check_key.equalsIgnoreCase("health_directory")) {
                        Intent health_directory_intent = new Intent(VoiceSearchActivity.this, HealthDirectoryActivity.class);
                        health_directory_intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(health_directory_intent);
                    } else if (check_key.equalsIgnoreCase("check_symptoms")) {
                        Intent check_symptoms_intent = new Intent(VoiceSearchActivity.this, CheckSymptomsActivity.class);
                        check_symptoms_intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(check_symptoms_intent);
                    } else if (check_key.equalsIgnoreCase("disease_info")) {
                        Intent disease_info_intent = new Intent(VoiceSearchActivity.this, DiseaseInformationActivity.class);
                        disease_info_intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(disease_info_intent);
                    } else if (check_key.equalsIgnoreCase("medical_procedure")) {
                        Intent medical_procedure_intent = new Intent(VoiceSearchActivity.this, MedicalProcedure.class);
                        medical_procedure_intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(medical_procedure_intent);
                    } else if (check_key.equalsIgnoreCase("health_info")) {
                        Intent health_info_intent = new Intent(VoiceSearchActivity.this, HealthInformationActivity.class);
                        health_info_intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(health_info_intent);
                    } else if (check_key.equalsIgnoreCase("prevent_health")) {
                        Intent prevent_health_intent = new Intent(VoiceSearchActivity.this, Preventhealth.class);
                        prevent_health_intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(prevent_health_intent);
                    } else if (check_key.equalsIgnoreCase("video_blog")) {
                        Intent video_blog_intent = new Intent(VoiceSearchActivity.this, BlogsAndArticleActivity.class);
                        video_blog_intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(video_blog_intent);
                    } else if (check_key.equalsIgnoreCase("possible_con")) {
                        Intent concetion_intent = new Intent(VoiceSearchActivity.this, PossibleConditionsActivity.class);
                        concetion_intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(concetion_intent);
                    } else if (check_key.equalsIgnoreCase("search_description")) {
                        Intent description_intent = new Intent(VoiceSearchActivity.this, SearchDescriptionActivity.class);
                        description_intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(description_intent);
                    } else if (check_key.equalsIgnoreCase("insurance")) {
                        Intent insurance_intent = new Intent(VoiceSearchActivity.this, InsuranceActivity.class);
                        insurance_intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(insurance_intent);
                    } else if (check_key.equalsIgnoreCase("symptom_details")) {
                        Intent symptom_details_intent = new Intent(VoiceSearchActivity.this, SymptomsDetailsActivity.class);
                        symptom_details_intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(symptom_details_intent);
                    } else if (check_key.equalsIgnoreCase("insurance_com")) {
                        Intent insurance_company_intent = new Intent(VoiceSearchActivity.this, InsuranceCompanyActivity.class);
                        insurance_company_intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(insurance_company_intent);
                    } else if (check_key.equalsIgnoreCase("search_reasult")) {
                        Intent search_result_intent = new Intent(VoiceSearchActivity.this, Search_Result_Activity.class);
                        search_result_intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(search_result_intent);
                    } else if (check_key.equalsIgnoreCase("search_data")) {
                        Intent search_data_intent = new Intent(VoiceSearchActivity.this, Search_Data_Activity.class);
                        search_data_intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(search_data_intent);
                    } else if (check_key.equalsIgnoreCase("first_aid")) {
                        Intent first_aid_intent = new Intent(VoiceSearchActivity.this, FirstAidGridCategoriesActivity.class);
                        first_aid_intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(first_aid_intent);
                    } else if (check_key.equalsIgnoreCase("blog_discription")) {
                        Intent blog_intent = new Intent(VoiceSearchActivity.this, BlogsArticleDiscriptionActivity.class);
                        blog_intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(blog_intent);
                    } else if (check_key.equalsIgnoreCase("video_more")) {
                        Intent video_more_intent = new Intent(VoiceSearchActivity.this, Videos_MoreActivity.class);
                        video_more_intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(video_more_intent);
                    } else if (check_key.equalsIgnoreCase("video_player")) {
                        Intent videoplayer_intent = new Intent(VoiceSearchActivity.this, VideoPlayerActivity.class);
                        videoplayer_intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(videoplayer_intent);
                    } else if (check_key.equalsIgnoreCase("all_blog_article")) {
                        Intent all_blog_intent = new Intent(VoiceSearchActivity.this, All_Blog_Article_Activity.class);
                        all_blog_intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(all_blog_intent);
                    } else if (check_key.equalsIgnoreCase("trending_story")) {
                        Intent treanding_intent = new Intent(VoiceSearchActivity.this, TreandingStoriesActivity.class);
                        treanding_intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(treanding_intent);
                    } else if (check_key.equalsIgnoreCase("hl_subCategories")) {
                        Intent hl_subCategories_intent = new Intent(VoiceSearchActivity.this, HLivingSubCategoriesActivity.class);
                        hl_subCategories_intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(hl_subCategories_intent);
                    } else if (check_key.equalsIgnoreCase("healthy_living_blog")) {
                        Intent healthy_living_blog_intent = new Intent(VoiceSearchActivity.this, HealthyLivingBlogsActivity.class);
                        healthy_living_blog_intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(healthy_living_blog_intent);
                    } else if (check_key.equalsIgnoreCase("description_view")) {
                        Intent health_living_descrip_intent = new Intent(VoiceSearchActivity.this, DescriptionViewActivity.class);
                        health_living_descrip_intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(health_living_descrip_intent);
                    } else if (check_key.equalsIgnoreCase("HDsearch")) {
                        Intent recycle_intent = new Intent(VoiceSearchActivity.this, HDSearchListActivity.class);
                        recycle_intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(recycle_intent);
                    } else if (check_key.equalsIgnoreCase("video_image")) {
                        Intent video_image_intent = new Intent(VoiceSearchActivity.this, VideoImageActivity.class);
                        video_image_intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(video_image_intent);
                    }else if (check_key.equalsIgnoreCase("video_image_list")) {
                        Intent video_image_intent = new Intent(VoiceSearchActivity.this, Video_image_list_Activity.class);
                        video_image_intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(video_image_intent);
                    } else if (check_key.equalsIgnoreCase("video_slides")) {
                        Intent video_and_slide_intent = new Intent(VoiceSearchActivity.this, VideoAndSlidesActivity.class);
                        video_and_slide_intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(video_and_slide_intent);
                    }
                }
            }
        });
    }

    /**
     * Showing google speech input dialog
     */
    private void promptSpeechInput() {
        // Builds the recognizer request; the extras added below depend on the saved language, as
        // the comment that follows explains.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // The speech language follows the saved app language: Hindi asks for "hi-IN", and English
        // passes the device default locale's tag. With no saved language, the intent carries no
        // extras and the recognizer uses its own defaults.
        if (prefs.getString("slanguage", "").equalsIgnoreCase("Hindi")) {
            // The free-form model is used for dictation-style speech rather than short web-search
            // phrases.
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "hi-IN");
            // The prompt is fetched with getString after onCreate has set the locale, so it
            // appears in the language of the updated resources.
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
        } else if (prefs.getString("slanguage", "").equalsIgnoreCase("English")) {
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
        }

        // When no installed activity handles the recognize-speech action, startActivityForResult
        // throws ActivityNotFoundException; catching it shows a short toast and leaves the screen
        // as it was.
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getApplicationContext(),
                    getString(R.string.speech_not_supported),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds and shows a cancelable settings dialog; its texts and click listeners are set only
     * for Hindi or English, so with no saved language the buttons show the layout's defaults and
     * do nothing when tapped.
     */
    public void SettingDialogue() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_aleart);
        dialog.setCancelable(true);
        Button languageBtn = dialog.findViewById(R.id.language_button);
        Button detailsBtn = dialog.findViewById(R.id.mydetails_button);
        TextView title = dialog.findViewById(R.id.title);
        if (prefs.getString("slanguage", "").equalsIgnoreCase("Hindi")) {
            // The Hindi dialog uses the "font/hindi.ttf" asset, a different file from the one
            // onCreate applies, and creates a new Typeface for each of the three views.
            title.setTypeface(Typeface.createFromAsset(getAssets(), "font/hindi.ttf"));
            languageBtn.setTypeface(Typeface.createFromAsset(getAssets(), "font/hindi.ttf"));
            detailsBtn.setTypeface(Typeface.createFromAsset(getAssets(), "font/hindi.ttf"));
            title.setText(R.string.select_any_option_text_hindi);
            languageBtn.setText(R.string.language_button_text_hindi);
            detailsBtn.setText(R.string.details_button_text_hindi);
            languageBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both "slanguage" and "sid" are removed, and commit writes them synchronously
                    // before the language screen starts, so that screen finds no saved language;
                    // the "come_from" extra tells it the request came from voice search.
                    editor.remove("slanguage");
                    editor.remove("sid");
                    editor.commit();
                    Intent intent = new Intent(VoiceSearchActivity.this, Change_languageActivity.class);
                    intent.putExtra("come_from", "voice_search");
                    startActivity(intent);
                    // The dialog is dismissed after startActivity so that it does not stay
                    // attached to this activity behind the new screen.
                    dialog.dismiss();
                }
            });
            detailsBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The details button opens the profile screen, passes the same "come_from"
                    // marker and keeps all preferences.
                    Intent intent = new Intent(VoiceSearchActivity.this, ProfileActivity.class);
                    intent.putExtra("come_from", "voice_search");
                    startActivity(intent);
                    dialog.dismiss();
                }
            });
        } else if (prefs.getString("slanguage", "").equalsIgnoreCase("English")) {
            // The literal is replaced on the next line by the string resource, so only the
            // resource text is shown.
            title.setText("Select any Option");
            title.setText(R.string.select_any_option_text);
            languageBtn.setText(R.string.language_button_text);
            detailsBtn.setText(R.string.details_button_text);
            languageBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editor.remove("slanguage");
                    editor.remove("sid");
                    editor.commit();
                    Intent intent = new Intent(VoiceSearchActivity.this, Change_languageActivity.class);
                    intent.putExtra("come_from", "voice_search");
                    startActivity(intent);
                    dialog.dismiss();
                }
            });
            detailsBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(VoiceSearchActivity.this, ProfileActivity.class);
                    intent.putExtra("come_from", "voice_search");
                    startActivity(intent);
                    dialog.dismiss();
                }
            });
        }
        // The dialog is shown in every case, including when no language branch ran.
        dialog.show();
    }

    /**
     * Receiving speech input
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call lets the platform deliver the result to fragments before this switch
        // handles the recognizer reply.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT: {
                // Cancelled or failed recognition, or a reply with no data intent, is ignored and
                // leaves the previous transcript on screen.
                if (resultCode == RESULT_OK && null != data) {
                    // The recognizer returns its candidate transcripts ordered from most to least
                    // likely, and only the first is used.
                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // The top candidate is shown in the text view first, and the search query is
                    // read back from that view.
                    txtSpeechInput.setText(result.get(0));
                    // The length check stops an empty transcript from opening a search; otherwise
                    // the trimmed text is sent as "search_queary", so a transcript of "Fever "
                    // reaches the results screen as "Fever".
                    if (txtSpeechInput != null && txtSpeechInput.getText().length() != 0) {
                        Intent intent = new Intent(VoiceSearchActivity.this, Search_Result_Activity.class);
                        // "come_from" marks voice search as the origin for the results screen;
                        // this activity keeps running underneath it.
                        intent.putExtra("come_from", "voice_search");
                        intent.putExtra("search_queary", txtSpeechInput.getText().toString().trim());
                        startActivity(intent);
                    }
                }
                // The break ends the only case; the switch has no default branch, so other request
                // codes do nothing beyond the super call.
                break;
            }

        }
    }
}
