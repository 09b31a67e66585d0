/*
 * Runs the app's launch path under Robolectric. It asks the package manager for the launch intent,
 * loads the named activity class by reflection and drives it through setup, so the activity is
 * created, started and resumed. It then walks the visible view tree to collect every non-empty
 * text, prints them, and draws the decor view into a bitmap saved as a PNG. Only then does it
 * check the launcher's class name and that two language labels appear. The fixed 360 by 640 dp
 * qualifiers and native graphics mode give the screenshot a known size and real rendering.
 */
package com.mitefen.android.MiteFenApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command: launches the app as Android does (the manifest's launcher activity, with the
 * Application subclass), prints the texts its screen shows and saves a screenshot to
 * target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartAppTest {

    @Test
    @SuppressWarnings("unchecked")
    public void launcherShowsTheTwoLanguages() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric creates the Application class named in the manifest, so this fails if the
        // manifest stops naming MiteFenApp.
        assertTrue(context instanceof MiteFenApp);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The cast is unchecked because the class name comes from the manifest, and Class.forName
        // throws ClassNotFoundException if the name does not resolve.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Screen " + launcher.getSimpleName() + " shows:");
        for (String text : texts) {
            System.out.println("  " + text);
        }
        // setup has measured and laid out the decor view, so its width and height give the bitmap
        // size, and a zero size would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");

        // These checks run after the texts are printed and the screenshot saved, so a failing run
        // still leaves both for inspection.
        assertEquals("Change_languageActivity", launcher.getSimpleName());
        assertTrue(texts.contains("English"));
        assertTrue(texts.contains("Hindi"));
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is INVISIBLE or GONE hides its whole subtree, so returning here also skips
        // its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // The walk is depth-first, a parent before its children and children in index order, so
        // texts keep the tree's order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
