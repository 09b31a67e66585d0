/*
 * Displays a list of slides as flip pages and wires each page's buttons to other screens. For each
 * ImageSliderModel, getView inflates flip_layout, loads the slide image from the uploads folder,
 * renders the HTML description, and shows the breadcrumb and a "page/total" counter. The
 * "slanguage" value in the MyPrefsFile preferences chooses fonts, logo, placeholder images and
 * settings-dialog strings, and is re-read on every bind and click. Navigation state moves through
 * static fields on helper: the breadcrumb and feedback clicks write them, and the share and back
 * clicks read them. helper.id is also written by ImageSliderAdapter when its first page is
 * created.
 */
package com.mitefen.android.MiteFenApplication.mvp.video_image.adpter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitefen.android.MiteFenApplication.R;
import com.mitefen.android.MiteFenApplication.mvp.change_language.Change_languageActivity;
import com.mitefen.android.MiteFenApplication.mvp.dashboard_grid.DashboardMainActivity;
import com.mitefen.android.MiteFenApplication.mvp.feedback.FeedbackActivity;
import com.mitefen.android.MiteFenApplication.mvp.health_reminders.HealthRemindersActivity;
import com.mitefen.android.MiteFenApplication.mvp.healthylivingblogs.HealthyLivingBlogsActivity;
import com.mitefen.android.MiteFenApplication.mvp.profile.ProfileActivity;
import com.mitefen.android.MiteFenApplication.mvp.search_result.Search_Result_Activity;
import com.mitefen.android.MiteFenApplication.mvp.treanding_stories.TreandingStoriesActivity;
import com.mitefen.android.MiteFenApplication.mvp.video_and_slides.VideoAndSlidesActivity;
import com.mitefen.android.MiteFenApplication.mvp.video_image.model.ImageSliderModel;
import com.mitefen.android.MiteFenApplication.mvp.video_image_list.Video_image_list_Activity;
import com.mitefen.android.MiteFenApplication.mvp.video_list.Videos_MoreActivity;
import com.mitefen.android.MiteFenApplication.mvp.video_player.VideoPlayerActivity;
import com.mitefen.android.MiteFenApplication.mvp.voice_search.VoiceSearchActivity;
import com.mitefen.android.MiteFenApplication.utils.HtmlImageGetter;
import com.mitefen.android.MiteFenApplication.utils.helper;
import com.facebook.FacebookSdk;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The view fields below are overwritten on every getView call, so they always point at the views
 * of the most recently bound page. Each click listener captures its own final position, so it
 * still acts on its own item.
 */
public class FlipViewAdapter  extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * The constructor replaces this empty list with the caller's list reference, so later changes
     * the caller makes to that list show up in getCount and getView.
     */
    private List<ImageSliderModel> imageSliderEntities=new ArrayList<>();
    ImageView slide_image_view;
    private ImageView search,share_button,search_go_button,logo,back_button;
    private Button rLayHome,rLayBack,rLaySetting,rLayVoice,feedback_button;
    private String url,final_url;
    private TextView desc_text,tittle_text,page_count_text,breadcrum_text,action_bar_text;
    private String tittle,bread_crum_text,complete_url;
    /**
     * Name of the SharedPreferences file that holds "slanguage" (the chosen language name) and
     * "sid" (an int read by the feedback button).
     */
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    private ArrayList<String> notes;
    Spanned html;
    private ProgressDialog dialog;
    private ArrayList<ImageSliderModel> image_list;
    WebView webView;
    SharedPreferences prefs;
    String strNew;
    SharedPreferences.Editor editor;
    ImageLoader imageLoader;
    DisplayImageOptions displayImageOptions;
    HtmlImageGetter imageGetter = null;

    /**
     * The language is read once here to choose placeholder images. A later language change
     * therefore keeps the old placeholders until a new adapter is built. If the language is
     * neither Hindi nor English, displayImageOptions stays null.
     */
    public FlipViewAdapter(Context context, List<ImageSliderModel> imageSliderEntities,String tittle){
        inflater=LayoutInflater.from(context);
        this.tittle=tittle;
        this.imageSliderEntities = imageSliderEntities;
        url = "https://www.clinic-portal.example/en/vmore.php?";
        // These are the same preferences that getView and SettingDialogue read later.
        prefs = FacebookSdk.getApplicationContext().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        // The editor is kept so the settings dialog can remove the language keys.
        editor=prefs.edit();
        imageLoader = ImageLoader.getInstance();
        if (prefs.getString("slanguage", "").equalsIgnoreCase("Hindi")) {
            displayImageOptions = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.loading_hindi)
                    .showImageForEmptyUri(R.drawable.loading_hindi)
                    .showImageOnFail(R.drawable.loading_hindi)
                    .cacheInMemory(true).cacheOnDisk(true)
                    .considerExifParams(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
        }
        else if (prefs.getString("slanguage", "").equalsIgnoreCase("English")) {
            displayImageOptions = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.loading_english)
                    .showImageForEmptyUri(R.drawable.loading_english)
                    .showImageOnFail(R.drawable.loading_english)
                    .cacheInMemory(true).cacheOnDisk(true)
                    .considerExifParams(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
        }
    }
    /**
     * Every model in the list produces exactly one page.
     */
    @Override
    public int getCount() {
        return imageSliderEntities.size();
    }

    /**
     * Returns the position itself as a boxed Integer, not the model. Callers must index
     * imageSliderEntities to get the item.
     */
    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * The passed-in view is reused when it is non-null, but every child view, font and listener is
     * bound again. So a recycled page never keeps listeners from its earlier position.
     */
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        if (view == null)
            view = inflater.inflate(R.layout.flip_layout, null);
        slide_image_view=view.findViewById(R.id.slide_image_view);
        share_button=view.findViewById(R.id.share_button);
        back_button=view.findViewById(R.id.back_button);
        rLayHome=view.findViewById(R.id.button_home);
        rLayBack=view.findViewById(R.id.button_back);
        rLaySetting=view.findViewById(R.id.button_setting);
        rLayVoice=view.findViewById(R.id.button_voice);
        // A new ProgressDialog replaces the dialog field on every bind.
        dialog = new ProgressDialog(inflater.getContext());
        tittle_text=view.findViewById(R.id.tittle_text);
        desc_text=view.findViewById(R.id.desc_text);
        page_count_text=view.findViewById(R.id.page_count_text);
        breadcrum_text=view.findViewById(R.id.breadcrum_text);
        feedback_button=view.findViewById(R.id.feedback_button);
        logo=view.findViewById(R.id.logo_imageView);
        dialog.setCanceledOnTouchOutside(false);
        // The comparison ignores case. Only the English branch also sets fonts for the page
        // counter and breadcrumb.
        if (prefs.getString("slanguage", "").equalsIgnoreCase("Hindi")) {
            Typeface hindi = Typeface.createFromAsset(inflater.getContext().getAssets(), "font/krdv021.ttf");
            tittle_text.setTypeface(hindi, Typeface.BOLD);
            desc_text.setTypeface(hindi);
            logo.setImageResource(R.drawable.logo_hindi);
        } else if (prefs.getString("slanguage", "").equalsIgnoreCase("English")) {
            Typeface english = Typeface.createFromAsset(inflater.getContext().getAssets(), "font/poppins_regular.ttf");
            tittle_text.setTypeface(english, Typeface.BOLD);
            desc_text.setTypeface(english);
            page_count_text.setTypeface(english);
            breadcrum_text.setTypeface(english);
            logo.setImageResource(R.drawable.doctor_shaab_logo);
        }
        // Example: an image_url of "slides/a.jpg" is loaded from ".../uploads/slides/a.jpg".
        imageLoader.displayImage( "https://www.clinic-portal.example/uploads/" + imageSliderEntities.get(position).getImage_url(), slide_image_view, displayImageOptions);
        // Every page shows the same title, the one passed to the constructor.
        tittle_text.setText(tittle);
        String desc = imageSliderEntities.get(position).getDescription();
        // A new getter is made for each bind so that images inside the description resolve against
        // this page's desc_text.
        imageGetter = new HtmlImageGetter(FacebookSdk.getApplicationContext(), desc_text);
        // API 24 and above use the flags overload, and FROM_HTML_MODE_LEGACY matches the spacing
        // of the older two-argument call used below API 24.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            html = Html.fromHtml(desc, Html.FROM_HTML_MODE_LEGACY, imageGetter, null);
        } else {
            html = Html.fromHtml(desc, imageGetter, null);
        }
        desc_text.setText(html);
        // The breadcrumb must be non-null, because isEmpty is called on it next.
        bread_crum_text = (imageSliderEntities.get(position).getBreadcrum());
        // INVISIBLE rather than GONE keeps the breadcrumb's space, so the layout does not shift
        // between pages with and without a breadcrumb.
        if (bread_crum_text.isEmpty()){
            breadcrum_text.setVisibility(View.INVISIBLE);
        }else{
            breadcrum_text.setVisibility(View.VISIBLE);
            breadcrum_text.setText(bread_crum_text);
        }
        // The numerator comes from the model's page field, not from position. Example: page 3 in a
        // list of 10 items shows "3/10".
        page_count_text.setText(imageSliderEntities.get(position).getPage()+"/"+imageSliderEntities.size());
        // NEW_TASK together with CLEAR_TASK empties the current task, so the dashboard becomes the
        // only screen in the back stack.
        rLayHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(inflater.getContext(), DashboardMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                inflater.getContext().startActivity(intent);
            }
        });
        // The button stored as rLayBack opens HealthRemindersActivity with check_keys set to
        // "dashboard".
        rLayBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(inflater.getContext(), HealthRemindersActivity.class);
                intent.putExtra("check_keys", "dashboard");
                inflater.getContext().startActivity(intent);
            }
        });
        rLaySetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SettingDialogue();
            }
        });
        // check_keys "video_image" identifies this screen to the voice search activity.
        rLayVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(inflater.getContext(), VoiceSearchActivity.class);
                intent.putExtra("check_keys", "video_image");
                inflater.getContext().startActivity(intent);
            }
        });
        // Copies the stored "sid" into helper.lang_type, defaulting to 0 when it is absent, and
        // sends this item's id as a String.
        feedback_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                helper.lang_type=null;
                helper.lang_type=prefs.getInt("sid",0);
                Intent intent = new Intent(inflater.getContext(), FeedbackActivity.class);
                intent.putExtra("come_from", "video_image");
                intent.putExtra("id", String.valueOf(imageSliderEntities.get(position).getId()));
                inflater.getContext().startActivity(intent);
            }
        });
        // Writes the breadcrumb's id and name into helper before starting the blogs screen. It
        // also sets helper.check_key to "", so a later back click from this adapter takes the
        // default branch.
        breadcrum_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Strip the fixed "Healthy Living" / "Slides" parts to get the category name
                String category_name = null;
                // category_name is left null when the language is neither Hindi nor English.
                if (prefs.getString("slanguage", "").equalsIgnoreCase("Hindi")) {
                    // Example: "स्वस्थ जीवन > मधुमेह > स्लाइड" becomes " मधुमेह " after both
                    // replacements.
                    category_name = imageSliderEntities.get(position).getBreadcrum().replace("स्वस्थ जीवन >","").replace("> स्लाइड","");
                }
                else if (prefs.getString("slanguage", "").equalsIgnoreCase("English")) {
                    // Example: "Healthy Living > Diabetes > Slides" becomes " Diabetes " after
                    // both replacements.
                    category_name = imageSliderEntities.get(position).getBreadcrum().replace("Healthy Living >","").replace("> Slides","");
                }
                helper.id="";
                helper.name="";
                helper.check_key="";
                helper.id=imageSliderEntities.get(position).getBreadcrum_id();
                // trim removes the spaces left around the removed "Healthy Living >" and ">
                // Slides" parts, so " Diabetes " becomes "Diabetes".
                helper.name=category_name.trim();
                Intent intent = new Intent(inflater.getContext(), HealthyLivingBlogsActivity.class);
                inflater.getContext().startActivity(intent);
            }
        });
        // The link is built from the shared helper.id, not this item's id. That value was last set
        // by ImageSliderAdapter's first page or by a breadcrumb click. Example: helper.id "42" in
        // English gives ".../en/slide-info/?id=42".
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (prefs.getString("slanguage", "").equalsIgnoreCase("Hindi")) {
                    strNew = "https://www.clinic-portal.example/hn/slide-info/?id="+helper.id;
                } else if (prefs.getString("slanguage", "").equalsIgnoreCase("English")) {
                    strNew = "https://www.clinic-portal.example/en/slide-info/?id="+helper.id;
                }
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                String sharesub ="Subject/Title";
                i.putExtra(Intent.EXTRA_SUBJECT, sharesub);
                i.putExtra(Intent.EXTRA_TEXT,strNew);
                // createChooser lets the user pick the app that receives the plain-text link.
                inflater.getContext().startActivity(Intent.createChooser(i, "Choose sharing method"));
            }
        });
        // Chooses the return screen from helper.check_key, compared without regard to case. Any
        // value not listed, including "", opens Video_image_list_Activity.
        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // helper.check_key must be non-null here, because equalsIgnoreCase is called on
                // it.
                if (helper.check_key.equalsIgnoreCase("video_and_slides")){
                    Intent intent = new Intent(inflater.getContext(), VideoAndSlidesActivity.class);
                    // REORDER_TO_FRONT brings an existing instance of the activity forward instead
                    // of stacking a second copy.
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    inflater.getContext().startActivity(intent);
                }else if (helper.check_key.equalsIgnoreCase("search_reasults")){
                    Intent intent = new Intent(inflater.getContext(), Search_Result_Activity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    inflater.getContext().startActivity(intent);
                }else if (helper.check_key.equalsIgnoreCase("video_more")){
                    Intent intent = new Intent(inflater.getContext(), Videos_MoreActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    inflater.getContext().startActivity(intent);
                }else if (helper.check_key.equalsIgnoreCase("video_player")){
                    Intent intent = new Intent(inflater.getContext(), VideoPlayerActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    inflater.getContext().startActivity(intent);
                }else if (helper.check_key.equalsIgnoreCase("Hliving_blogs")){
                    Intent intent = new Intent(inflater.getContext(), HealthyLivingBlogsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    inflater.getContext().startActivity(intent);
                }else if (helper.check_key.equalsIgnoreCase("trending_story")){
                    Intent intent = new Intent(inflater.getContext(), TreandingStoriesActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    inflater.getContext().startActivity(intent);
                }else if (helper.check_key.equalsIgnoreCase("notification")){
                    Intent intent = new Intent(inflater.getContext(),DashboardMainActivity.class);
                    // The notification branch returns to the dashboard as a fresh task instead of
                    // reordering an existing screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    inflater.getContext().startActivity(intent);
                }else {
                    Intent intent = new Intent(inflater.getContext(), Video_image_list_Activity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    inflater.getContext().startActivity(intent);
                }
            }
        });
        return view;
    }
    /**
     * Builds the custom_aleart dialog with two options, language and profile. The Hindi branch
     * sets hindi.ttf fonts and the Hindi strings, and the English branch uses the plain string
     * resources. Both branches attach the same actions and dismiss the dialog after starting the
     * next screen.
     */
    public void SettingDialogue() {
        final Dialog dialog = new Dialog(inflater.getContext());
        dialog.setContentView(R.layout.custom_aleart);
        dialog.setCancelable(true);
        Button language_button = dialog.findViewById(R.id.language_button);
        Button mydetails_button = dialog.findViewById(R.id.mydetails_button);
        TextView textView = dialog.findViewById(R.id.title);
        if (prefs.getString("slanguage", "").equalsIgnoreCase("Hindi")) {
            textView.setTypeface(Typeface.createFromAsset(inflater.getContext().getAssets(), "font/hindi.ttf"));
            language_button.setTypeface(Typeface.createFromAsset(inflater.getContext().getAssets(), "font/hindi.ttf"));
            mydetails_button.setTypeface(Typeface.createFromAsset(inflater.getContext().getAssets(), "font/hindi.ttf"));
            textView.setText(R.string.select_any_option_text_hindi);
            language_button.setText(R.string.language_button_text_hindi);
            mydetails_button.setText(R.string.details_button_text_hindi);
            language_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removing "slanguage" and "sid" clears the language choice. commit writes
                    // synchronously, so the keys are gone before Change_languageActivity starts.
                    editor.remove("slanguage");
                    editor.remove("sid");
                    editor.commit();
                    Intent i = new Intent(inflater.getContext(), Change_languageActivity.class);
                    i.putExtra("come_from", "video_image");
                    inflater.getContext().startActivity(i);
                    dialog.dismiss();
                }
            });
            mydetails_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // "come_from" tells ProfileActivity that it was opened from this screen.
                    Intent i = new Intent(inflater.getContext(), ProfileActivity.class);
                    i.putExtra("come_from", "video_image");
                    inflater.getContext().startActivity(i);
                    dialog.dismiss();
                }
            });
        } else if (prefs.getString("slanguage", "").equalsIgnoreCase("English")) {
            textView.setText("Select any Option");
            textView.setText(R.string.select_any_option_text);
            language_button.setText(R.string.language_button_text);
            mydetails_button.setText(R.string.details_button_text);
            language_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same reset as the Hindi branch: both language keys are removed and committed
                    // before the language screen opens.
                    editor.remove("slanguage");
                    editor.remove("sid");
                    editor.commit();
                    Intent i = new Intent(inflater.getContext(), Change_languageActivity.class);
                    i.putExtra("come_from", "video_image");
                    inflater.getContext().startActivity(i);
                    dialog.dismiss();
                }
            });
            mydetails_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(inflater.getContext(), ProfileActivity.class);
                    i.putExtra("come_from", "video_image");
                    inflater.getContext().startActivity(i);
                    dialog.dismiss();
                }
            });
        }
        dialog.show();
    }
    /**
     * WebViewClient that keeps navigation inside the app. shouldOverrideUrlLoading always returns
     * true, so the WebView never follows a link on its own. It loads only complete_url, and only
     * when the requested URL contains it.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.contains(complete_url)) {
                view.loadUrl(complete_url);
            }
            return true;
        }
        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            // Each page start replaces the outer dialog field with a new HOLO_LIGHT ProgressDialog
            // that cannot be cancelled.
            dialog = new ProgressDialog(inflater.getContext(), AlertDialog.THEME_HOLO_LIGHT);
            dialog.setMessage("Loading...");
            dialog.setCancelable(false);
        }
        @Override
        public void onPageFinished(WebView webView, String url) {
        }
    }
}
