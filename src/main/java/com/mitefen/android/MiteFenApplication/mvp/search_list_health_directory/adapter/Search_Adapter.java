/*
 * Builds the rows of the health-directory result list from DirectoryValue items and reuses each
 * row's views through a CoachHolder stored in the view tag. For each row, getView first applies
 * the font and text size for the "slanguage" preference. It then shows or hides the address,
 * contact and speciality sections depending on whether the matching fields are empty, and fills
 * the texts according to check_key. Last, it asks Universal Image Loader to load the item's image
 * from the uploads address. The loader's display options are built once in the constructor and
 * shared by every row.
 */
package com.mitefen.android.MiteFenApplication.mvp.search_list_health_directory.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.android.MiteFenApplication.R;
import com.mitefen.android.MiteFenApplication.mvp.search_list_health_directory.model.DirectoryValue;
import com.mitefen.android.MiteFenApplication.utils.HtmlImageGetter;
import com.facebook.FacebookSdk;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Rows for the health directory. check_key picks which DirectoryValue fields go into the shared
 * row layout, and the language preference sets text size and font.
 */
public class Search_Adapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * The empty initial list is replaced by the constructor argument, which is held by reference.
     */
    private ArrayList<DirectoryValue> coachList=new ArrayList<>();
    /**
     * Both fields are overwritten on each hospital row and only keep the values from the last one
     * bound.
     */
    HtmlImageGetter imageGetter = null;
    Spanned html;
    private Context context;
    private String check_key;
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    String flag;
    ImageLoader imageLoader;
    DisplayImageOptions displayImageOptions;

    public Search_Adapter(Context context , ArrayList<DirectoryValue> coachList,String check_key) {
        this.context = context;
        this.coachList = coachList;
        this.check_key = check_key;
        prefs = FacebookSdk.getApplicationContext().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();

        imageLoader = ImageLoader.getInstance();
        // While loading and on failure the row shows doctor_placeholder, and for an empty URI it
        // shows no_image_placeholder. Images are cached in memory and on disk and decoded as
        // RGB_565, which takes 2 bytes per pixel instead of the 4 bytes of ARGB_8888.
        displayImageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.doctor_placeholder)
                .showImageForEmptyUri(R.drawable.no_image_placeholder)
                .showImageOnFail(R.drawable.doctor_placeholder)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();

    }

    @Override
    public int getCount() {
        return coachList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the DirectoryValue.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Looks up every row view once per inflated row so that scrolling through recycled rows skips
     * the findViewById calls.
     */
    static class CoachHolder {
        TextView name_text;
        TextView contact_text;
        ImageView health_image;
        TextView experiance_text;
        TextView speacility;
        TextView address_text;
        TextView email;
        LinearLayout speciality_lay,experiance_lay,contact_lay,address_lay;

        public CoachHolder(View v) {
            name_text = v.findViewById(R.id.name_text);
            contact_text = v.findViewById(R.id.contact_text);
            health_image = v.findViewById(R.id.health_image);
            experiance_text = v.findViewById(R.id.experiance_text);
            speacility = v.findViewById(R.id.speciality_text);
            email = v.findViewById(R.id.email_text);
            speciality_lay=v.findViewById(R.id.speciality_lay);
            experiance_lay=v.findViewById(R.id.experiance_lay);
            contact_lay=v.findViewById(R.id.contact_lay);
            address_lay=v.findViewById(R.id.address_lay);
            address_text=v.findViewById(R.id.address_text);

        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CoachHolder holder = null;
        if (convertView == null) {
            // The inflater is fetched only when a new row has to be built.
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.row_helth_directory, parent, false);
            holder = new CoachHolder(convertView);
            // The holder travels with the view, so the else branch can read it back from any row
            // this method created earlier.
            convertView.setTag(holder);
        } else {
            holder = (CoachHolder) convertView.getTag();
        }

        // Hindi uses larger sizes (name 18, others 16) with Kruti Dev. English uses name 15,
        // others 14, plus Poppins. Any other language value leaves the sizes and fonts of the
        // recycled row.
        if (prefs.getString("slanguage", "").equalsIgnoreCase("Hindi")) {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/krdv021.ttf");
            // The one-argument setTextSize takes scaled pixels, so these sizes follow the user's
            // font-scale setting.
            holder.name_text.setTextSize(18);
            holder.name_text.setTypeface(typeface);
            holder.contact_text.setTextSize(16);
            holder.contact_text.setTypeface(typeface);
            holder.experiance_text.setTextSize(16);
            holder.experiance_text.setTypeface(typeface);
            holder.speacility.setTextSize(16);
            holder.speacility.setTypeface(typeface);
            holder.address_text.setTextSize(16);
            holder.address_text.setTypeface(typeface);
            holder.email.setTextSize(16);
            holder.email.setTypeface(typeface);
        } else if (prefs.getString("slanguage", "").equalsIgnoreCase("English")) {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/poppins_regular.ttf");
            holder.name_text.setTextSize(15);
            holder.name_text.setTypeface(typeface);

            holder.contact_text.setTextSize(14);
            holder.contact_text.setTypeface(typeface);

            holder.experiance_text.setTextSize(14);
            holder.experiance_text.setTypeface(typeface);

            holder.speacility.setTextSize(14);
            holder.speacility.setTypeface(typeface);

            holder.address_text.setTypeface(typeface);
            holder.address_text.setTextSize(14);

            holder.email.setTextSize(14);
            holder.email.setTypeface(typeface);
        }

        // Visibility is set in both directions on every call because a recycled row still carries
        // the previous item's state.
        if (coachList.get(position).getAddress().length()>0)
            holder.address_lay.setVisibility(View.VISIBLE);
        else
            holder.address_lay.setVisibility(View.GONE);

        if (coachList.get(position).getPhone().length()>0)
            holder.contact_lay.setVisibility(View.VISIBLE);
        else
            holder.contact_lay.setVisibility(View.GONE);

        // The email decides whether speciality_lay is shown, because most categories put the email
        // into the speacility view.
        if (coachList.get(position).getEmail().length()>0)
            holder.speciality_lay.setVisibility(View.VISIBLE);
        else
            holder.speciality_lay.setVisibility(View.GONE);


        //Emergency
        if(check_key.equalsIgnoreCase("Search Emergency"))
        {
            // check_key is matched ignoring case. A value matching none of the branches leaves
            // the texts from the recycled row.
            holder.name_text.setText(coachList.get(position).getName());
            // Same mapping as the other non-doctor categories: the phone goes to contact and the
            // email goes to speacility.
            holder.contact_text.setText(coachList.get(position).getPhone());
            holder.speacility.setText(coachList.get(position).getEmail());
            // The hint appears when the email text is empty.
            holder.speacility.setHint(R.string.email_text_hint);
            holder.address_text.setText(coachList.get(position).getAddress());


        }
        //Doctor
        else if(check_key.equalsIgnoreCase("Search Doctor"))
        {
            // For doctors this overrides the email check above. For example, an empty email with
            // qualification "MBBS" still shows the section, even though it displays the
            // specialization rather than the qualification.
            if (coachList.get(position).getQualification().length()>0)
                holder.speciality_lay.setVisibility(View.VISIBLE);
            else
                holder.speciality_lay.setVisibility(View.GONE);

            // Both languages set the same five values. Any other language value leaves the
            // recycled row's texts in place.
            if (prefs.getString("slanguage", "").equalsIgnoreCase("Hindi")){
                holder.name_text.setText(coachList.get(position).getName());
                holder.contact_text.setText(coachList.get(position).getPhone());
                holder.speacility.setText(coachList.get(position).getSpecialization());
                holder.speacility.setHint(R.string.speciality_text_hint);
                holder.address_text.setText(coachList.get(position).getAddress());
            }else if (prefs.getString("slanguage", "").equalsIgnoreCase("English")){
                holder.name_text.setText(coachList.get(position).getName());
                holder.speacility.setText(coachList.get(position).getSpecialization());
                holder.speacility.setHint(R.string.speciality_text_hint);
                holder.contact_text.setText(coachList.get(position).getPhone());
                holder.address_text.setText(coachList.get(position).getAddress());
            }
        }
        //HOSPITAL
        else if(check_key.equalsIgnoreCase("Search Hospitals"))
        {
            // A new getter is made for each hospital row and bound to address_text, so images
            // referenced in the address HTML load into that view.
            imageGetter = new HtmlImageGetter(FacebookSdk.getApplicationContext(), holder.address_text);
            // API 24 and above uses the overload that takes a mode flag. Older versions use the
            // three-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                html = Html.fromHtml(coachList.get(position).getAddress(), Html.FROM_HTML_MODE_LEGACY, imageGetter,null);
            } else {
                html = Html.fromHtml(coachList.get(position).getAddress(), imageGetter, null);
            }
            holder.name_text.setText(coachList.get(position).getName());
            holder.contact_text.setText(coachList.get(position).getPhone());
            holder.speacility.setText(coachList.get(position).getEmail());
            holder.speacility.setHint(R.string.email_text_hint);
            // Only hospital rows render the address as HTML. Every other category shows the raw
            // string.
            holder.address_text.setText(html);


        }
        //Pharmacy
        else if(check_key.equalsIgnoreCase("Search Pharmacy"))
        {
            // Pharmacy rows use the same field mapping as emergency rows.
            holder.name_text.setText(coachList.get(position).getName());
            holder.contact_text.setText(coachList.get(position).getPhone());
            holder.speacility.setText(coachList.get(position).getEmail());
            holder.speacility.setHint(R.string.email_text_hint);
            holder.address_text.setText(coachList.get(position).getAddress());

        }
        //Diagnostic
        else if(check_key.equalsIgnoreCase("Search Diagnostic"))
        {
            // Diagnostic rows use the same mapping: name, phone, email with its hint, and the
            // plain address.
            holder.name_text.setText(coachList.get(position).getName());
            holder.contact_text.setText(coachList.get(position).getPhone());
            holder.speacility.setText(coachList.get(position).getEmail());
            holder.speacility.setHint(R.string.email_text_hint);
            holder.address_text.setText(coachList.get(position).getAddress());
        }
        //Physiotherapy
        else if(check_key.equalsIgnoreCase("Search Physiotherapy"))
        {
            // Physiotherapy rows use the same mapping as emergency rows.
            holder.name_text.setText(coachList.get(position).getName());
            holder.contact_text.setText(coachList.get(position).getPhone());
            holder.speacility.setText(coachList.get(position).getEmail());
            holder.speacility.setHint(R.string.email_text_hint);
            holder.address_text.setText(coachList.get(position).getAddress());
        }

        //Home health care
        else if(check_key.equalsIgnoreCase("Search Home Health"))
        {
            // Home health rows use the same mapping as emergency rows.
            holder.name_text.setText(coachList.get(position).getName());
            holder.contact_text.setText(coachList.get(position).getPhone());
            holder.speacility.setText(coachList.get(position).getEmail());
            holder.speacility.setHint(R.string.email_text_hint);
            holder.address_text.setText(coachList.get(position).getAddress());
        }

        //Blood Banks
        else if(check_key.equalsIgnoreCase("Search Blood Banks"))
        {
            // Blood bank rows use the same mapping as emergency rows.
            holder.name_text.setText(coachList.get(position).getName());
            holder.contact_text.setText(coachList.get(position).getPhone());
            holder.speacility.setText(coachList.get(position).getEmail());
            holder.speacility.setHint(R.string.email_text_hint);
            holder.address_text.setText(coachList.get(position).getAddress());
        }

        // This runs on every bind, so a recycled ImageView is pointed at the current item's image.
        // The stored image name is appended to the fixed uploads address.
        imageLoader.displayImage("https://www.healthlisting.example/uploads/"+coachList.get(position).getImage(), holder.health_image, displayImageOptions);
        // Logs the same URL that was passed to the loader.
        Log.d("image_name", "https://www.healthlisting.example/uploads/"+coachList.get(position).getImage());

        return convertView;
    }
}
