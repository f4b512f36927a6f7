/*
 * Robolectric tests of SettingsFragment, which MainActivity shows after its settings menu item as
 * a ListView of three rows: language, audio switch and audio speed. The values live in the default
 * shared preferences, which setUp opens by their package-named file. Helpers read a row by
 * building it fresh from the adapter and joining its texts, and choose() taps a row and picks an
 * item from the dialog it opens. The language test runs under the fr qualifier and checks that the
 * controller's activity is replaced after each choice.
 */
package com.aldetra.learn_syrian_arabic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Locale;

import app.lessons.SettingsFragment;

/** The settings screen, opened from MainActivity's options menu. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Captured per test instance, since JUnit builds one per test, and put back in tearDown so a
     * test that changes the default locale does not leak it into the next test.
     */
    private final Locale locale = Locale.getDefault();
    private Context context;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putBoolean("version52", true).commit();
        // packageName + "_preferences" is the file used by PreferenceManager's default shared
        // preferences.
        prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    private static ActivityController<MainActivity> openSettings() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(controller.get()).clickMenuItem(R.id.settings);
        // Idling runs the fragment transaction that the menu click committed, so the fragment's
        // view exists when list() looks it up.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static ListView list(MainActivity activity) {
        SettingsFragment fragment = (SettingsFragment) activity.getFragmentManager().findFragmentById(R.id.replaceable);
        // The fragment's root view is the ListView itself, and any other root fails this cast.
        return (ListView) fragment.getView();
    }

    private static View row(MainActivity activity, int position) {
        ListView list = list(activity);
        // The row is built fresh from the adapter, so it shows the stored values at the moment of
        // the call.
        return list.getAdapter().getView(position, null, list);
    }

    /** The texts of a row, joined by " | ". */
    private static String texts(View view) {
        // Switch is a TextView subclass, so it is excluded to keep its own text out of the row's,
        // and its state is read by switchOn instead.
        if (view instanceof TextView && !(view instanceof Switch)) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder texts = new StringBuilder();
        // Walks the children depth-first and skips empty texts so that no stray separator appears;
        // for example, a title "Language" over a summary "System" gives "Language | System".
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String child = texts(((ViewGroup) view).getChildAt(i));
                if (!child.isEmpty()) {
                    texts.append(texts.length() > 0 ? " | " : "").append(child);
                }
            }
        }
        return texts.toString();
    }

    private static String shown(Context context, int title, int value) {
        return context.getString(title) + " | " + context.getString(value);
    }

    private static boolean switchOn(MainActivity activity) {
        // Assumes that the switch row's second child is the Switch, placed after its title.
        return ((Switch) ((ViewGroup) row(activity, 1)).getChildAt(1)).isChecked();
    }

    /** Taps a row; for a list setting, picks the choice at that index in the dialog it offers. */
    private static void choose(MainActivity activity, int position, int choice) {
        shadowOf(list(activity)).performItemClick(position);
        AlertDialog choices = ShadowAlertDialog.getLatestAlertDialog();
        // Fails here if the tap opened no dialog, rather than clicking an older one.
        assertTrue(choices.isShowing());
        shadowOf(choices).clickOnItem(choice);
        // Idling lets the work the choice starts, such as storing the value or recreating the
        // activity, finish before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void screenShowsTheThreeSettingsWithTheirCurrentValues() {
        prefs.edit().putString("audio_speed", "0.5").commit();
        MainActivity activity = openSettings().get();
        assertEquals(3, list(activity).getCount());
        assertEquals(shown(activity, R.string.language, R.string.language_system), texts(row(activity, 0)));
        assertEquals(activity.getString(R.string.audio_category), texts(row(activity, 1)));
        // audio_category has not been stored yet, and the switch still shows on.
        assertTrue(switchOn(activity));
        assertEquals(shown(activity, R.string.audio_speed, R.string.audio_speed_slow), texts(row(activity, 2)));
        // A new install stores the language default, which follows the system.
        assertEquals("default", prefs.getString("language", null));
    }

    @Test
    @Config(qualifiers = "fr")
    public void chosenLanguageIsStoredAndTheAppComesBackInIt() {
        ActivityController<MainActivity> controller = openSettings();
        MainActivity first = controller.get();
        // The fr qualifier sets the starting locale, which the later choice of following the
        // system brings back.
        assertEquals("fr", first.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Choice 2 of the language dialog stores "ar", and choice 0 below stores "default".
        choose(first, 0, 2);
        assertEquals("ar", prefs.getString("language", null));
        // controller.get() now returns the recreated activity, so assertNotSame shows that the
        // choice restarted it.
        MainActivity arabic = controller.get();
        assertNotSame(first, arabic);
        assertEquals("ar", arabic.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Following the system again brings back the system's language.
        shadowOf(arabic).clickMenuItem(R.id.settings);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown(arabic, R.string.language, R.string.language_arabic), texts(row(arabic, 0)));
        choose(arabic, 0, 0);
        assertEquals("default", prefs.getString("language", null));
        assertNotSame(arabic, controller.get());
        assertEquals("fr", controller.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void switchStoresItsValueThroughTheAudioListener() {
        MainActivity activity = openSettings().get();
        // Tapping the row toggles the switch. From its on state the first tap stores false, read
        // with a default of true so only a stored false passes.
        shadowOf(list(activity)).performItemClick(1);
        assertFalse(prefs.getBoolean("audio_category", true));
        assertFalse(switchOn(activity));
        shadowOf(list(activity)).performItemClick(1);
        assertTrue(prefs.getBoolean("audio_category", false));
        assertTrue(switchOn(activity));
    }

    @Test
    public void audioSpeedIsStoredAndWarnsOnEachChangeUntilUnderstood() {
        MainActivity activity = openSettings().get();
        // Choice 0 stores "0.5", updates the row and raises a warning titled audio_speed_error.
        choose(activity, 2, 0);
        assertEquals("0.5", prefs.getString("audio_speed", null));
        assertEquals(shown(activity, R.string.audio_speed, R.string.audio_speed_slow), texts(row(activity, 2)));
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.audio_speed_error), shadowOf(warning).getTitle().toString());
        warning.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button leaves audio_warning unset or false, so the next change warns again.
        assertFalse(prefs.getBoolean("audio_warning", false));

        choose(activity, 2, 1);
        assertEquals("0.75", prefs.getString("audio_speed", null));
        warning = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.audio_speed_error), shadowOf(warning).getTitle().toString());
        // The negative button stores audio_warning as true.
        warning.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.getBoolean("audio_warning", false));

        choose(activity, 2, 2);
        assertEquals("1.0", prefs.getString("audio_speed", null));
        // No warning follows this choice, because the latest dialog is still the speed list,
        // titled audio_speed.
        assertEquals(activity.getString(R.string.audio_speed), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
}
