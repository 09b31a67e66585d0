/*
 * Checks how the health directory's list adapter fills each row for every search category. setUp
 * resets shared state to English and starts a SearchActivity, and bind wraps a new adapter around
 * two entries: one with every field filled, and one with only a name, picture and speciality. It
 * lays the list out through Lists so both rows exist as ListView children. The tests read each
 * row's text views and line visibilities, and the doctor test binds again after a language switch
 * to compare text sizes.
 */
package com.mitefen.android.MiteFenApplication.lists;

import static com.mitefen.android.MiteFenApplication.lists.Lists.fontSet;
import static com.mitefen.android.MiteFenApplication.lists.Lists.row;
import static com.mitefen.android.MiteFenApplication.lists.Lists.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.ListView;

import com.mitefen.android.MiteFenApplication.R;
import com.mitefen.android.MiteFenApplication.mvp.search_list_health_directory.SearchActivity;
import com.mitefen.android.MiteFenApplication.mvp.search_list_health_directory.adapter.Search_Adapter;
import com.mitefen.android.MiteFenApplication.mvp.search_list_health_directory.model.DirectoryValue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** The health directory's rows, for each category that its tiles set. */
@RunWith(RobolectricTestRunner.class)
public class DirectoryListTest {
    /**
     * The `<br>` tag shows which category parses addresses as HTML: only hospitals show the parsed
     * text, and every other category shows this string with the tag still in it.
     */
    private static final String ADDRESS = "12 Main Road<br>Delhi";
    private SearchActivity screen;

    @Before
    public void setUp() {
        // Must run before host, so the screen starts with English (sid 1) stored and with helper's
        // statics cleared.
        Lists.reset("English", 1);
        screen = Lists.host(SearchActivity.class);
    }

    /**
     * Each call builds a new adapter and replaces the screen's content view with a new list, so a
     * row read from an earlier bind is no longer on screen.
     */
    private ListView bind(String category) {
        return Lists.list(screen, new Search_Adapter(screen, new ArrayList<>(Arrays.asList(
                new DirectoryValue("City Care", "98100 00001", "desk@citycare.org", ADDRESS, "c.jpg", "MBBS", "Cardiology"),
                new DirectoryValue("Quick Aid", "", "", "", "q.jpg", "", "Dental"))), category));
    }

    @Test
    public void everyCategoryShowsNamePhoneEmailAndAddressAndHidesEmptyLines() {
        // The category is also the assertion message, so a failure names which of the seven
        // non-doctor categories broke.
        for (String category : new String[] {"Search Emergency", "Search Hospitals", "Search Pharmacy",
                "Search Diagnostic", "Search Physiotherapy", "Search Home Health", "Search Blood Banks"}) {
            ListView list = bind(category);
            View full = row(list, 0);
            assertEquals(category, "City Care", text(full, R.id.name_text).getText().toString());
            assertEquals(category, "98100 00001", text(full, R.id.contact_text).getText().toString());
            assertEquals(category, "desk@citycare.org", text(full, R.id.speciality_text).getText().toString());
            // The Email hint shows that these categories reuse the speciality line to hold the
            // email.
            assertEquals(category, "Email", text(full, R.id.speciality_text).getHint().toString());
            // hospitals' addresses are HTML
            String address = category.equals("Search Hospitals")
                    ? Html.fromHtml(ADDRESS, Html.FROM_HTML_MODE_LEGACY).toString() : ADDRESS;
            assertEquals(category, address, text(full, R.id.address_text).getText().toString());
            // The full row shows all three lines, while the second entry, whose phone, email and
            // address are empty, hides them. Visibility therefore follows whether each value is
            // empty.
            for (int lay : new int[] {R.id.address_lay, R.id.contact_lay, R.id.speciality_lay}) {
                assertEquals(category, View.VISIBLE, full.findViewById(lay).getVisibility());
                assertEquals(category, View.GONE, row(list, 1).findViewById(lay).getVisibility());
            }
            // nothing fills these two lines, so no row leaves them blank on screen
            assertEquals(category, View.GONE, full.findViewById(R.id.experiance_lay).getVisibility());
            // Stays GONE because the email is written into speciality_text instead.
            assertEquals(category, View.GONE, full.findViewById(R.id.email_text).getVisibility());
            assertEquals(category, "Quick Aid", text(row(list, 1), R.id.name_text).getText().toString());
        }
    }

    @Test
    public void doctorsShowTheirSpecialityByQualificationWithSizesPerLanguage() {
        ListView english = bind("Search Doctor");
        View doctor = row(english, 0);
        assertEquals("City Care", text(doctor, R.id.name_text).getText().toString());
        // For doctors, speciality_text takes the last constructor argument in place of the email,
        // and its hint switches to Speciality.
        assertEquals("Cardiology", text(doctor, R.id.speciality_text).getText().toString());
        assertEquals("Speciality", text(doctor, R.id.speciality_text).getHint().toString());
        assertEquals("98100 00001", text(doctor, R.id.contact_text).getText().toString());
        assertEquals(ADDRESS, text(doctor, R.id.address_text).getText().toString());
        assertEquals(View.VISIBLE, doctor.findViewById(R.id.speciality_lay).getVisibility());
        // The second row hides the speciality line even though its text is still set to Dental, so
        // for doctors hiding does not follow the speciality value itself.
        assertEquals(View.GONE, row(english, 1).findViewById(R.id.speciality_lay).getVisibility());
        assertEquals("Dental", text(row(english, 1), R.id.speciality_text).getText().toString());
        // English sizes are 15sp for the name and 14sp for the address, compared in pixels with a
        // small tolerance.
        assertEquals(sp(15), text(doctor, R.id.name_text).getTextSize(), 0.01f);
        assertEquals(sp(14), text(doctor, R.id.address_text).getTextSize(), 0.01f);
        assertTrue(fontSet(text(doctor, R.id.name_text)));

        // Rewrites the stored prefs to Hindi (sid 2). A new bind is needed because the sizes come
        // from the language stored when a row is bound: 18sp name and 16sp contact.
        Lists.language("Hindi", 2);
        doctor = row(bind("Search Doctor"), 0);
        assertEquals("Cardiology", text(doctor, R.id.speciality_text).getText().toString());
        assertEquals("City Care", text(doctor, R.id.name_text).getText().toString());
        assertEquals(sp(18), text(doctor, R.id.name_text).getTextSize(), 0.01f);
        assertEquals(sp(16), text(doctor, R.id.contact_text).getTextSize(), 0.01f);
    }

    /**
     * Converts sp to pixels with the screen's display metrics, the same conversion TextView
     * applies to an sp size, so sp(15) equals 15 times the scaled density.
     */
    private float sp(float size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, screen.getResources().getDisplayMetrics());
    }
}
