package com.mitefen.android.MiteFenApplication.lists;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.mitefen.android.MiteFenApplication.HelperState;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

/** What the list tests share: a clean start, a host screen, binding and reading what a tap started. */
final class Lists {
    private Lists() {
    }

    /** Resets helper's statics and MyPrefsFile, and makes a start of an unregistered screen fail. */
    static void reset(String language, int sid) {
        HelperState.reset();
        language(language, sid);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    /** Stores the language in MyPrefsFile of the app and of the context FacebookSdk holds (the adapters read that one). */
    static void language(String language, int sid) {
        Application app = RuntimeEnvironment.getApplication();
        for (Context c : new Context[] {app, FacebookSdk.getApplicationContext()}) {
            c.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).edit().clear()
                    .putString("slanguage", language).putInt("sid", sid).commit();
        }
    }

    static <A extends Activity> A host(Class<A> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Shows the adapter's rows in a RecyclerView on the screen, tall enough for every row. */
    static RecyclerView recycler(Activity screen, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        list.setAdapter(adapter);
        return layout(screen, list);
    }

    static ListView list(Activity screen, ListAdapter adapter) {
        ListView list = new ListView(screen);
        list.setAdapter(adapter);
        return layout(screen, list);
    }

    static <V extends View> V layout(Activity screen, V list) {
        screen.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 20000);
        return list;
    }

    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static View row(ListView list, int position) {
        return list.getChildAt(position);
    }

    static TextView text(View row, int id) {
        return row.findViewById(id);
    }

    /** Taps the view and returns the screen that the tap started (null when none). */
    static Intent tap(View view) {
        view.performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Checks that the intent opens the screen with exactly these extras (key, value, key, value...). */
    static void opened(Intent intent, Class<? extends Activity> screen, Object... extras) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Map<String, Object> want = new TreeMap<>();
        for (int i = 0; i < extras.length; i += 2) {
            want.put((String) extras[i], extras[i + 1]);
        }
        Map<String, Object> got = new TreeMap<>();
        Bundle bundle = intent.getExtras();
        for (String key : bundle == null ? Collections.<String>emptySet() : bundle.keySet()) {
            got.put(key, bundle.get(key));
        }
        assertEquals(want, got);
    }

    /** True when the text's font is not the theme's sans-serif, i.e. the code set one from the assets. */
    static boolean fontSet(TextView view) {
        Typeface font = view.getTypeface();
        return !font.equals(Typeface.create(Typeface.SANS_SERIF, font.getStyle()));
    }

    /** True when the image view shows the given drawable resource. */
    static boolean shows(ImageView view, int drawable) {
        return view.getDrawable() != null && view.getDrawable().getConstantState()
                == view.getContext().getDrawable(drawable).getConstantState();
    }
}
