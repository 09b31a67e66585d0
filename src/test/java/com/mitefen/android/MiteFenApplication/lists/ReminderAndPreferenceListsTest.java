/*
 * Checks the appointment reminder cards and the preference tiles. The appointment test feeds the
 * adapter four models built by appointment(), one per status, through setWords. It checks each
 * card's status icon and label, the picture placeholder rule, and the edit screen a tap opens,
 * then refreshes with one changed item and lays the list out again. The preference test binds two
 * tiles, one selected, and checks their HTML text, tint and check mark. It then taps both tiles to
 * flip the selection and reads the result back from getSelected.
 */
package com.mitefen.android.MiteFenApplication.lists;

import static com.mitefen.android.MiteFenApplication.lists.Lists.fontSet;
import static com.mitefen.android.MiteFenApplication.lists.Lists.opened;
import static com.mitefen.android.MiteFenApplication.lists.Lists.row;
import static com.mitefen.android.MiteFenApplication.lists.Lists.shows;
import static com.mitefen.android.MiteFenApplication.lists.Lists.tap;
import static com.mitefen.android.MiteFenApplication.lists.Lists.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitefen.android.MiteFenApplication.R;
import com.mitefen.android.MiteFenApplication.mvp.appoint_reminder.AppListAdapter;
import com.mitefen.android.MiteFenApplication.mvp.appoint_reminder.AppRemiModel;
import com.mitefen.android.MiteFenApplication.mvp.appoint_reminder.EditAppStatusActivity;
import com.mitefen.android.MiteFenApplication.mvp.health_reminders.HealthRemindersActivity;
import com.mitefen.android.MiteFenApplication.mvp.profile.ProfileActivity;
import com.mitefen.android.MiteFenApplication.mvp.user_preferences.adapter.PreferenceAdapter;
import com.mitefen.android.MiteFenApplication.mvp.user_preferences.model.PreferencesModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** The stored appointments' cards and the preference tiles. */
@RunWith(RobolectricTestRunner.class)
public class ReminderAndPreferenceListsTest {

    @Before
    public void setUp() {
        // Cleared helper state and English prefs, so the adapters see the same language in every
        // test.
        Lists.reset("English", 1);
    }

    /**
     * Derives every field from id so each row is distinct. For id 2 and Eye check this gives
     * appointment time 12:30, date 02-05-2024, reminder time 02:30, address 2 Park Street and
     * doctor Dr Eye check. The two-digit forms hold only for ids 1 to 9.
     */
    private static AppRemiModel appointment(int id, String name, String status, String notes, String file) {
        return new AppRemiModel(id, "t" + id, "9810000000", "appointment", "Dr " + name, id + " Park Street",
                "0" + id + "-05-2024", "1" + id + ":30", "0" + id + "-05-2024", "0" + id + ":30", name, status, notes,
                file, "2024-04-01");
    }

    @Test
    public void appointmentCardsShowStatusAndPictureAndOpenTheEditScreen() {
        HealthRemindersActivity screen = Lists.host(HealthRemindersActivity.class);
        // Created without rows; setWords supplies them before the list is laid out.
        AppListAdapter adapter = new AppListAdapter(screen, null);
        adapter.setWords(Arrays.asList(
                appointment(1, "Blood test", "go", "Fasting", "drawable://2131231277"),
                appointment(2, "Eye check", "skip", null, null),
                appointment(3, "Dentist", "snooze", "", "photo.jpg"),
                appointment(4, "Physio", "init", "", "drawable://2131231277")));
        RecyclerView list = Lists.recycler(screen, adapter);

        String[] statusTexts = {"Done", "Missed", "Snoozed", "Scheduled"};
        int[] icons = {R.drawable.tick, R.drawable.close, R.drawable.ic_pending, R.drawable.ic_error_outline_black_24dp};
        for (int i = 0; i < 4; i++) {
            View card = row(list, i);
            assertTrue(shows(card.findViewById(R.id.imStatus), icons[i]));
            assertEquals(statusTexts[i], text(card, R.id.tvStatus).getText().toString());
            // The view with id view stays GONE on every card, whatever the status.
            assertEquals(View.GONE, card.findViewById(R.id.view).getVisibility());
        }
        View first = row(list, 0);
        assertEquals("Blood test", text(first, R.id.tvMedName).getText().toString());
        // tvDosage shows the appointment time followed by On and a trailing space, and the date
        // goes to tv2 instead.
        assertEquals("11:30 On ", text(first, R.id.tvDosage).getText().toString());
        assertEquals("01-05-2024", text(first, R.id.tv2).getText().toString());
        assertEquals("Eye check", text(row(list, 1), R.id.tvMedName).getText().toString());
        // a stored drawable:// file or none shows the placeholder; a picture of the user's is loaded
        ImageView[] pictures = new ImageView[4];
        for (int i = 0; i < 4; i++) {
            pictures[i] = row(list, i).findViewById(R.id.imView);
        }
        assertTrue(shows(pictures[0], R.drawable.no_image_placeholder));
        assertTrue(shows(pictures[1], R.drawable.no_image_placeholder));
        // Only row 2 has a plain file name, so only its picture differs from the placeholder.
        assertFalse(shows(pictures[2], R.drawable.no_image_placeholder));
        assertTrue(shows(pictures[3], R.drawable.no_image_placeholder));

        // A null notes or file value arrives as the text "null" rather than as a missing extra.
        // The apptime and appdate values come from the appointment fields, not from the reminder
        // fields.
        opened(tap(row(list, 1)), EditAppStatusActivity.class, "test", "Eye check", "apptime", "12:30",
                "appdate", "02-05-2024", "doctorname", "Dr Eye check", "address", "2 Park Street",
                "remind_date", "02-05-2024", "remind_time", "02:30", "id", "2", "notes", "null", "status", "skip",
                "file", "null");

        // a refreshed card that is now snoozed drops the label its row showed before
        adapter.setWords(Arrays.asList(appointment(1, "Blood test", "snooze", "Fasting", null)));
        // Lays the list out again so the RecyclerView rebinds row 0 with the refreshed item.
        Lists.layout(screen, list);
        // The refreshed card takes the label for its new status rather than keeping Done from its
        // earlier binding.
        assertEquals("Snoozed", text(row(list, 0), R.id.tvStatus).getText().toString());
    }

    @Test
    public void preferenceTilesTintTheirRowAndATapTogglesTheSelection() {
        ProfileActivity screen = Lists.host(ProfileActivity.class);
        // Arguments are the HTML title, image URL, tint colour, status "1" and checked true, so
        // yoga starts selected.
        PreferencesModel yoga = new PreferencesModel("<b>Yoga</b>", "https://img.example/y.png", "#FF0000", "1", true);
        PreferencesModel diet = new PreferencesModel("Diet &amp; food", "https://img.example/d.png", "#00FF00", "0", false);
        // The extra list is passed empty; the selection comes from the models' checked flags.
        PreferenceAdapter adapter = new PreferenceAdapter(screen, new ArrayList<>(Arrays.asList(yoga, diet)),
                new ArrayList<String>());
        RecyclerView list = Lists.recycler(screen, adapter);

        View first = row(list, 0);
        View second = row(list, 1);
        assertEquals("Yoga", text(first, R.id.pref_text).getText().toString());
        // The bold span over the first four characters shows the title is parsed as HTML, and the
        // entity in diet's title shows up decoded.
        assertEquals(1, ((Spanned) text(first, R.id.pref_text).getText()).getSpans(0, 4, StyleSpan.class).length);
        assertEquals("Diet & food", text(second, R.id.pref_text).getText().toString());
        assertTrue(fontSet(text(second, R.id.pref_text)));
        // Each tile tints its parent_lay background with its item's hex colour in SRC_ATOP mode.
        // The filter is compared by equality of colour and mode.
        assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP),
                first.findViewById(R.id.parent_lay).getBackground().getColorFilter());
        assertEquals(new PorterDuffColorFilter(Color.GREEN, PorterDuff.Mode.SRC_ATOP),
                second.findViewById(R.id.parent_lay).getBackground().getColorFilter());
        assertEquals(View.VISIBLE, first.findViewById(R.id.check_img).getVisibility());
        // An unselected tile hides its check mark with INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, second.findViewById(R.id.check_img).getVisibility());
        // Only checked items are returned.
        assertEquals(Arrays.asList(yoga), adapter.getSelected());

        // A tile tap starts no screen. It flips status between "1" and "0" and the checked flag
        // together, and updates the shown row at once without a new layout.
        assertNull(tap(second));
        assertEquals("1", diet.getStatus());
        assertTrue(diet.isChecked());
        assertEquals(View.VISIBLE, second.findViewById(R.id.check_img).getVisibility());
        tap(first);
        assertEquals("0", yoga.getStatus());
        assertFalse(yoga.isChecked());
        assertEquals(View.INVISIBLE, first.findViewById(R.id.check_img).getVisibility());
        // After both taps only diet is selected, so getSelected reflects the models' current
        // flags.
        assertEquals(Arrays.asList(diet), adapter.getSelected());
    }
}
