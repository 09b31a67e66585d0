/*
 * Robolectric tests that put each one-text list adapter into a started host activity, lay it out
 * through the Lists helpers as a ListView or RecyclerView, and check the text, size and font of
 * its rows. Each test starts from the language state that setUp hands to Lists.reset. Tests that
 * need another language call Lists.language before rows are made, because the sizes asserted here
 * follow the state at the moment a row is built. The last test drives CustomListAdapter's filter,
 * whose result arrives through a callback, so a helper polls the main looper until the callback
 * has run.
 */
package com.mitefen.android.MiteFenApplication.lists;

import static com.mitefen.android.MiteFenApplication.lists.Lists.fontSet;
import static com.mitefen.android.MiteFenApplication.lists.Lists.opened;
import static com.mitefen.android.MiteFenApplication.lists.Lists.row;
import static com.mitefen.android.MiteFenApplication.lists.Lists.tap;
import static com.mitefen.android.MiteFenApplication.lists.Lists.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitefen.android.MiteFenApplication.R;
import com.mitefen.android.MiteFenApplication.mvp.change_language.Change_languageActivity;
import com.mitefen.android.MiteFenApplication.mvp.change_language.adapter.LanguageAdapter;
import com.mitefen.android.MiteFenApplication.mvp.check_symptoms.model.CategoriesValue;
import com.mitefen.android.MiteFenApplication.mvp.healthy_living_sub_categories.HLivingSubCategoriesActivity;
import com.mitefen.android.MiteFenApplication.mvp.healthy_living_sub_categories.adapter.HLivingSubCategoriesAdapter;
import com.mitefen.android.MiteFenApplication.mvp.healthy_living_sub_categories.model.HlivingSubCategoriesModel;
import com.mitefen.android.MiteFenApplication.mvp.medical_Procedure.model.CategoryListModel;
import com.mitefen.android.MiteFenApplication.mvp.possible_conditions.PossibleConditionsActivity;
import com.mitefen.android.MiteFenApplication.mvp.possible_conditions.adapter.ConditionAdapter;
import com.mitefen.android.MiteFenApplication.mvp.possible_conditions.adapter.PossibleConditionsAdapter;
import com.mitefen.android.MiteFenApplication.mvp.search_list_health_directory.SearchActivity;
import com.mitefen.android.MiteFenApplication.mvp.search_list_health_directory.adapter.CityAdapter;
import com.mitefen.android.MiteFenApplication.mvp.search_list_health_directory.adapter.CustomListAdapter;
import com.mitefen.android.MiteFenApplication.mvp.search_list_health_directory.adapter.Filter_Data_Adapter;
import com.mitefen.android.MiteFenApplication.mvp.search_list_health_directory.model.CityListModel;
import com.mitefen.android.MiteFenApplication.mvp.symptoms_details.SymptomsDetailsActivity;
import com.mitefen.android.MiteFenApplication.utils.helper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** Lists and spinners whose rows are one text. */
@RunWith(RobolectricTestRunner.class)
public class TextListsTest {

    @Before
    public void setUp() {
        // Runs before each test so that a language chosen by an earlier test cannot leak into the
        // next one. The values match the English state used later in the first test.
        Lists.reset("English", 1);
    }

    @Test
    public void languageRowsShowTrimmedNamesSizedPerLanguage() {
        // The host is started under an empty name and zero, and Hindi is set only afterwards. So
        // the 24sp checked below comes from the state in force when Lists.list builds the rows,
        // not from the state in force when the screen was created.
        Lists.language("", 0);
        Change_languageActivity screen = Lists.host(Change_languageActivity.class);
        Lists.language("Hindi", 2);
        // The three rows cover padding that must be trimmed, a plain name, and a null name.
        LanguageAdapter adapter = new LanguageAdapter(screen, new ArrayList<>(Arrays.asList(
                new CategoryListModel(1, " English "), new CategoryListModel(2, "Hindi"),
                new CategoryListModel(3, null))));
        ListView list = Lists.list(screen, adapter);

        TextView hindi = text(row(list, 1), R.id.text_1);
        assertEquals("English", text(row(list, 0), R.id.text_1).getText().toString());
        assertEquals("Hindi", hindi.getText().toString());
        // Under Hindi (2) the row text is 24sp. sp() turns that into pixels with the screen's
        // metrics, which are the units getTextSize returns, with 0.01 allowed for float rounding.
        assertEquals(sp(screen, 24), hindi.getTextSize(), 0.01f);
        assertTrue(fontSet(hindi));
        // a row without a name keeps the layout's empty text
        assertEquals("", text(row(list, 2), R.id.text_1).getText().toString());

        // Switching back to English and asking for a fresh row (null convertView) shows the size
        // is read on every getView call: the same adapter now gives 18sp instead of 24sp.
        Lists.language("English", 1);
        TextView english = text(adapter.getView(0, null, list), R.id.text_1);
        assertEquals(sp(screen, 18), english.getTextSize(), 0.01f);
        assertTrue(fontSet(english));
    }

    @Test
    public void cityRowsShowTrimmedNamesInTheLanguagesFont() {
        SearchActivity screen = Lists.host(SearchActivity.class);
        // As with LanguageAdapter, spaces on either side are trimmed and the null name gives a row
        // with empty text.
        ListView list = Lists.list(screen, new CityAdapter(screen, new ArrayList<>(Arrays.asList(
                new CityListModel("Delhi "), new CityListModel(" Pune"), new CityListModel(null)))));

        assertEquals("Delhi", text(row(list, 0), R.id.text_1).getText().toString());
        assertEquals("Pune", text(row(list, 1), R.id.text_1).getText().toString());
        assertTrue(fontSet(text(row(list, 1), R.id.text_1)));
        assertEquals("", text(row(list, 2), R.id.text_1).getText().toString());
    }

    @Test
    public void filterDataRowsShowTheirStrings() {
        SearchActivity screen = Lists.host(SearchActivity.class);
        ListView list = Lists.list(screen, new Filter_Data_Adapter(screen, Arrays.asList("Cardiology", "Dental")));

        // Two strings give exactly two laid-out children, so the adapter adds no header or extra
        // row.
        assertEquals(2, list.getChildCount());
        assertEquals("Cardiology", text(row(list, 0), R.id.text_1).getText().toString());
        assertEquals("Dental", text(row(list, 1), R.id.text_1).getText().toString());
    }

    @Test
    public void healthyLivingSubCategoryRowsShowNamesAndReuseTheirView() {
        HLivingSubCategoriesActivity screen = Lists.host(HLivingSubCategoriesActivity.class);
        HLivingSubCategoriesAdapter adapter = new HLivingSubCategoriesAdapter(screen, new ArrayList<>(Arrays.asList(
                new HlivingSubCategoriesModel("Diet"), new HlivingSubCategoriesModel("Fitness"))));
        ListView list = Lists.list(screen, adapter);

        assertEquals("Diet", text(row(list, 0), R.id.row_text).getText().toString());
        // Row 0 is handed back as convertView. The adapter must return that same View object and
        // rebind it to "Fitness", so a recycled row is refilled rather than inflated again.
        View reused = adapter.getView(1, row(list, 0), list);
        assertSame(row(list, 0), reused);
        assertEquals("Fitness", text(reused, R.id.row_text).getText().toString());
    }

    @Test
    public void possibleConditionRowsShowNames() {
        PossibleConditionsActivity screen = Lists.host(PossibleConditionsActivity.class);
        ListView list = Lists.list(screen, new PossibleConditionsAdapter(screen, new ArrayList<>(Arrays.asList(
                new CategoriesValue("81", "Migraine"), new CategoriesValue("82", "Flu")))));

        assertEquals("Migraine", text(row(list, 0), R.id.row_text).getText().toString());
        assertEquals("Flu", text(row(list, 1), R.id.row_text).getText().toString());
    }

    @Test
    public void conditionRowsOpenTheSymptomsWithTheirIdInHelper() {
        PossibleConditionsActivity screen = Lists.host(PossibleConditionsActivity.class);
        RecyclerView list = Lists.recycler(screen, new ConditionAdapter(screen, new ArrayList<>(Arrays.asList(
                new CategoriesValue("91", "Headache"), new CategoriesValue("92", "Cough")))));

        assertEquals("Headache", text(row(list, 0), R.id.row_text).getText().toString());
        assertEquals("Cough", text(row(list, 1), R.id.row_text).getText().toString());
        // Tapping the card of the second row must start SymptomsDetailsActivity with header_name
        // "Cough".
        opened(tap(row(list, 1).findViewById(R.id.symptoms_card_view)), SymptomsDetailsActivity.class,
                "header_name", "Cough");
        // The tapped row's id "92" is also left in the static helper.possible_symptoms_id, where
        // the next screen can read it.
        assertEquals("92", helper.possible_symptoms_id);
    }

    @Test
    public void customListRowsShowNamesAndFilterByPrefix() throws InterruptedException {
        SearchActivity screen = Lists.host(SearchActivity.class);
        // The four names are chosen so that "dE" matches "Delhi" and "Dehradun" at their start.
        // "New Delhi" is not matched, because there "De" only begins the second word.
        CustomListAdapter adapter = new CustomListAdapter(screen, R.layout.custom_list_item,
                new ArrayList<>(Arrays.asList("Delhi", "New Delhi", "Dehradun", "Pune")));
        ListView list = Lists.list(screen, adapter);
        assertEquals("New Delhi", text(row(list, 1), R.id.name).getText().toString());
        assertTrue(fontSet(text(row(list, 1), R.id.name)));

        // a match: case ignored, only at the start of the whole name
        assertEquals(2, filter(adapter, "dE"));
        // After filtering, getItem indexes the filtered list, which keeps the original order.
        assertEquals(Arrays.asList("Delhi", "Dehradun"), Arrays.asList(adapter.getItem(0), adapter.getItem(1)));
        // getView also reads the filtered list, so position 1 is now "Dehradun", where before it
        // was "New Delhi".
        assertEquals("Dehradun", text(adapter.getView(1, null, list), R.id.name).getText().toString());
        // no match
        assertEquals(0, filter(adapter, "x"));
        // getCount follows the last filter result, so it drops to zero.
        assertEquals(0, adapter.getCount());
        // an empty prefix brings every name back
        assertEquals(4, filter(adapter, ""));
        // The restored list is back in its original order, with "Pune" at index 3.
        assertEquals("Pune", adapter.getItem(3));
    }

    /**
     * Filter.filter delivers its count through the FilterListener on the main looper, which
     * Robolectric keeps paused. The loop sleeps 10 ms and then idles that looper, up to 500 times
     * (about 5 seconds), until the count replaces the -1 marker. If the callback never runs, -1 is
     * returned and the caller's count assertion fails.
     */
    private static int filter(CustomListAdapter adapter, String prefix) throws InterruptedException {
        // A one-element array lets the lambda write the result. -1 means the callback has not run
        // yet, since a real count is never negative.
        final int[] count = {-1};
        adapter.getFilter().filter(prefix, found -> count[0] = found);
        for (int i = 0; i < 500 && count[0] < 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return count[0];
    }

    /**
     * Converts a size in sp into pixels with the context's display metrics, so it can be compared
     * with TextView.getTextSize.
     */
    private static float sp(android.content.Context context, float size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, context.getResources().getDisplayMetrics());
    }
}
