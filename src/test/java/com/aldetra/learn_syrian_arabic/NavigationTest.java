/*
 * Starts MainActivity in Robolectric and checks navigation. It covers the home list and the
 * one-time what's-new dialog, the action bar logo after a purchase, and the chosen language. It
 * also covers nested lists with their titles and back presses, the home item, and the share, rate,
 * about and settings menu items. Screens are reached by tapping rows of the current fragment's
 * list by position, with the main looper idled after each step.
 */
package com.aldetra.learn_syrian_arabic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.Menu;
import android.view.Window;
import android.widget.ListView;
import android.widget.Toolbar;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

import app.lessons.AlphabetFragment;
import app.lessons.CategoriesFragment;
import app.lessons.CategoryListFragment;
import app.lessons.CategoryListFragment2;
import app.lessons.SettingsFragment;

/**
 * Unlike the other test classes, none of these tests marks the what's-new dialog as seen first,
 * and the first test relies on that.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Fragment current(MainActivity activity) {
        // Idled first so pending fragment transactions have been committed before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return (Fragment) activity.getFragmentManager().findFragmentById(R.id.replaceable);
    }

    private static void tap(MainActivity activity, int position) {
        ListView list = current(activity).getView().findViewById(R.id.listView);
        shadowOf(list).performItemClick(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String title(MainActivity activity, int resId) {
        // Screen titles are the space string followed by the screen's name.
        return activity.getString(R.string.space) + activity.getString(resId);
    }

    @Test
    public void startsOnTheHomeListWithTheWhatsNewDialogOnce() {
        MainActivity activity = start();
        assertTrue(current(activity) instanceof CategoriesFragment);
        assertEquals(14, ((ListView) current(activity).getView().findViewById(R.id.listView)).getCount());
        assertEquals(title(activity, R.string.app_name), activity.getTitle().toString());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Once the dialog is dismissed, version52 is set, and the second start reads it to skip
        // the dialog.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getBoolean("version52", false));
        // Clears the recorded dialog, so a null below proves the second start showed none.
        ShadowDialog.reset();
        start();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void actionBarShowsTheIconOfThePurchase() {
        assertEquals(R.mipmap.ic_launcher, logo(start()));
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putBoolean("purchase", true).commit();
        // The purchase flag swaps the launcher icon for the premium one.
        assertEquals(R.mipmap.lsa_premium, logo(start()));
    }

    private static int logo(MainActivity activity) {
        // The logo is read from the window's action bar Toolbar, found by the framework's
        // action_bar id.
        int id = Resources.getSystem().getIdentifier("action_bar", "id", "android");
        Drawable logo = ((Toolbar) activity.getWindow().getDecorView().findViewById(id)).getLogo();
        return shadowOf(logo).getCreatedFromResId();
    }

    @Test
    public void chosenLanguageIsApplied() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putString(context.getString(R.string.language_key), "ar").commit();
        MainActivity activity = start();
        // The language is applied both to the activity's resources and to the JVM's default
        // locale.
        assertEquals("ar", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(new Locale("ar"), Locale.getDefault());
    }

    @Test
    public void rowsOpenNestedScreensAndBackReturnsWithTheirTitles() {
        MainActivity activity = start();
        // Row 8 of the home list opens the geography menu, and row 1 of that menu opens the
        // countries list.
        tap(activity, 8);
        assertTrue(current(activity) instanceof CategoryListFragment);
        assertEquals(title(activity, R.string.category_geography), activity.getTitle().toString());
        tap(activity, 1);
        assertTrue(current(activity) instanceof CategoryListFragment2);
        assertEquals(title(activity, R.string.countries), activity.getTitle().toString());
        activity.onBackPressed();
        assertTrue(current(activity) instanceof CategoryListFragment);
        assertEquals(title(activity, R.string.category_geography), activity.getTitle().toString());
        activity.onBackPressed();
        assertTrue(current(activity) instanceof CategoriesFragment);
        assertFalse(activity.isFinishing());
        // A back press on the home list, with an empty back stack, finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeItemClearsTheBackStack() {
        MainActivity activity = start();
        tap(activity, 0);
        assertTrue(current(activity) instanceof AlphabetFragment);
        // The home item returns to the home list and empties the back stack, so a single back
        // press then finishes.
        shadowOf(activity).clickMenuItem(R.id.home_button);
        assertTrue(current(activity) instanceof CategoriesFragment);
        assertEquals(0, activity.getFragmentManager().getBackStackEntryCount());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareRateAndAboutItems() {
        MainActivity activity = start();
        // Registers an app for plain-text sends, so the share item has a target and starts a
        // chooser.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain"), app());
        shadowOf(activity).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text ends with the app's link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(activity.getString(R.string.app_link)));

        shadowOf(activity).clickMenuItem(R.id.rate);
        // Rate starts nothing while no app can view the link; once such an app is registered, it
        // opens the link.
        assertNull(shadowOf(activity).getNextStartedActivity());
        Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(activity.getString(R.string.app_link)));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(view, app());
        shadowOf(activity).clickMenuItem(R.id.rate);
        assertEquals(view.getData(), shadowOf(activity).getNextStartedActivity().getData());

        shadowOf(activity).clickMenuItem(R.id.about);
        AlertDialog about = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.about_desc), shadowOf(about).getMessage().toString());
    }

    private static ResolveInfo app() {
        // Builds a minimal ResolveInfo whose activity and application both name one package,
        // enough for the package manager to resolve the intents it is registered for.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "org.example.viewer";
        info.activityInfo.name = "org.example.viewer.Main";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = "org.example.viewer";
        return info;
    }

    @Test
    public void settingsItemOpensSettingsAndItsFragmentHidesTheItem() {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.settings);
        assertTrue(current(activity) instanceof SettingsFragment);
        assertEquals(title(activity, R.string.settings), activity.getTitle().toString());
        // The menu is built and prepared by hand, so the app's prepare rules run against the
        // settings screen now showing.
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
        // On the settings screen only the settings item is hidden; remove ads stays visible.
        assertFalse(menu.findItem(R.id.settings).isVisible());
        assertTrue(menu.findItem(R.id.remove_ads).isVisible());
    }
}
