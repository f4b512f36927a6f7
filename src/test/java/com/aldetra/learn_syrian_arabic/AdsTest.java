/*
 * Drives MainActivity and GrammarMain through Robolectric to check when the banner and
 * interstitial ads are requested, shown and dropped. The shared ads start-up is reset before each
 * test. Interstitial loads fail on demand through InterstitialAd.failNextLoad. The main looper is
 * idled explicitly, so pending load and start-up results arrive only where a test asks for them.
 */
package com.aldetra.learn_syrian_arabic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.pm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.FullScreenCallback;
import app.lessons.PageStateCallbacks;
import d3.i2_2;
import lessons.AdInitListener;

/** The banner, the ads start-up and the interstitial shown on back presses. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Context context;
    private i2_2 mobileAds;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Marks the what's-new dialog as already seen, so it does not open over the activity in
        // every test.
        context.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putBoolean("version52", true).commit();
        // The ads start-up is one shared instance that outlives a test: begin each from a fresh one.
        mobileAds = i2_2.c();
        mobileAds.c = false;
        mobileAds.d = false;
        mobileAds.b.clear();
        // This flag is static, so a failure set by one test would otherwise carry into the next.
        InterstitialAd.failNextLoad = false;
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** MainActivity's own banner, below the fragments (whose list layout holds one more AdView). */
    private static AdView banner(MainActivity activity) {
        // The banner is taken as the last child of the container that holds the fragment area.
        ViewGroup root = (ViewGroup) activity.findViewById(R.id.replaceable).getParent();
        return (AdView) root.getChildAt(root.getChildCount() - 1);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bannerIsLoadedOnMainAndOlderScreens() {
        AdView banner = banner(start());
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertNotNull(banner.request);

        GrammarMain grammar = Robolectric.buildActivity(GrammarMain.class,
                new Intent(context, GrammarMain.class)).setup().get();
        AdView grammarBanner = grammar.findViewById(R.id.adView);
        assertNotNull(grammarBanner.request);
    }

    @Test
    public void purchaseHidesBannerAndStartsNoAds() {
        context.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putBoolean("purchase", true).commit();
        // Kept so the test can later show that the purchase path never replaces this object.
        Object manager = mobileAds.f;
        MainActivity activity = start();
        idle();

        AdView banner = banner(activity);
        assertEquals(View.GONE, banner.getVisibility());
        assertNull(banner.request);
        assertNull(activity.interstitialAd);
        assertFalse(activity.adLoading);
        assertFalse(mobileAds.c || mobileAds.d);
        assertTrue(mobileAds.b.isEmpty());
        assertSame(manager, mobileAds.f);

        // Two presses would otherwise show an interstitial; with a purchase there is no ad to show
        // and none gets loaded.
        activity.onBackPressed();
        activity.onBackPressed();
        idle();
        assertNull(activity.interstitialAd);
    }

    @Test
    public void startUpRunsOnceAndLaterCallersOnlyRegister() {
        // Only create() runs and the looper is not idled yet, so the assertions below see the
        // start-up while it is still under way.
        Robolectric.buildActivity(MainActivity.class).create();
        Object manager = mobileAds.f;
        assertTrue(mobileAds.c);
        assertEquals(1, mobileAds.b.size());
        assertTrue(mobileAds.b.get(0) instanceof AdInitListener);

        // A second start while the first is running only adds its listener.
        Robolectric.buildActivity(MainActivity.class).create();
        assertSame(manager, mobileAds.f);
        assertEquals(2, mobileAds.b.size());

        // Idling delivers the start-up's completion, after which the registered listeners are no
        // longer held.
        idle();
        assertTrue(mobileAds.d);
        assertFalse(mobileAds.c);
        assertTrue(mobileAds.b.isEmpty());

        // After the start-up has finished, a new caller neither starts again nor waits.
        start();
        assertSame(manager, mobileAds.f);
        assertTrue(mobileAds.b.isEmpty());
    }

    @Test
    public void interstitialIsShownOnEverySecondBackPressAndCleared() {
        MainActivity activity = start();
        InterstitialAd ad = activity.interstitialAd;
        assertTrue(ad instanceof pm);
        // The registered callback is read from inside the loaded ad, so the test can call the
        // app's own dismissal and failure handlers directly.
        FullScreenCallback registered = ((pm) ad).c.a.a;
        assertTrue(registered instanceof PageStateCallbacks);

        // The first press keeps the ad. The second press shows it and drops the reference, and
        // showing alone starts no new load.
        activity.onBackPressed();
        assertSame(ad, activity.interstitialAd);
        activity.onBackPressed();
        assertNull(activity.interstitialAd);
        assertFalse(activity.adLoading);

        // The ad is put back before each callback, to show that a dismissal and a failed show each
        // clear it on their own.
        activity.interstitialAd = ad;
        registered.onAdDismissed();
        assertNull(activity.interstitialAd);
        activity.interstitialAd = ad;
        registered.onAdFailedToShow();
        assertNull(activity.interstitialAd);
    }

    @Test
    public void backPressesStartOneLoadNotTwo() {
        MainActivity activity = start();
        activity.onBackPressed();
        activity.onBackPressed();

        // The next load fails; a second load, if one were started, would bring an ad.
        InterstitialAd.failNextLoad = true;
        // With no ad held, this third press starts a load, which stays pending until the looper is
        // idled.
        activity.onBackPressed();
        assertTrue(activity.adLoading);
        // The fourth press arrives while that load is still pending and must not start another.
        activity.onBackPressed();
        idle();
        assertNull(activity.interstitialAd);
    }

    @Test
    public void failedLoadIsClearedAndAllowsTheNextLoad() {
        // Makes the load begun during start-up fail.
        InterstitialAd.failNextLoad = true;
        MainActivity activity = start();
        assertNull(activity.interstitialAd);
        // A failed load must clear the loading flag, or no later press could start a load.
        assertFalse(activity.adLoading);

        // A single press with no ad held starts a new load, and this time it succeeds.
        activity.onBackPressed();
        idle();
        assertTrue(activity.interstitialAd instanceof pm);
    }
}
