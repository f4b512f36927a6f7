/*
 * Launches one activity of the app in Robolectric and lets its pending work run. It then prints
 * the visible text and every list row, and saves a PNG of the whole window. Rows are built from
 * each list's adapter directly, so rows scrolled out of view are printed too.
 */
package com.aldetra.learn_syrian_arabic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;

/**
 * Starts the app in Robolectric, its host: {@code mvn -B -q test -Dtest=Launch} starts MainActivity,
 * {@code -Dactivity=GrammarMain} another screen of the app. Prints the title and the rows on screen
 * and writes target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void start() throws Exception {
        // Every clip gets a 500 ms length, so clips a screen plays when it opens have something to
        // run in Robolectric's player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        // The class is looked up by its simple name in this test's package. A name outside that
        // package fails here with ClassNotFoundException, and a non-Activity fails with
        // ClassCastException.
        Class<? extends Activity> type = Class.forName(getClass().getPackage().getName() + "."
                + System.getProperty("activity", "MainActivity")).asSubclass(Activity.class);
        // visible() attaches the window, so the decor view is laid out and has the size the bitmap
        // needs.
        Activity activity = Robolectric.buildActivity(type).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Title: " + activity.getTitle());
        print(activity.getWindow().getDecorView());
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
    }

    private static void print(View view) {
        if (view instanceof AbsListView) {
            AbsListView list = (AbsListView) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                StringBuilder row = new StringBuilder("  * ");
                // Passing null as the convert view builds each row fresh, including rows that are
                // not on screen.
                texts(list.getAdapter().getView(i, null, list), row);
                System.out.println(row);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        } else if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
    }

    private static void texts(View view, StringBuilder row) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), row);
            }
        } else if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            row.append(((TextView) view).getText()).append("  ");
        }
    }
}
