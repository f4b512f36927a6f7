/*
 * Robolectric tests of RemoveAdsFragment, opened from MainActivity's options menu, with billing
 * answers preset through BillingClientImpl's static setOwnedPurchases and answerNextPurchaseFlow.
 * The connection and the purchase-flow answers arrive only when the main looper runs, so the tests
 * call idle() to move from step to step. Results are read from the "purchase" flag in MyPref, the
 * latest toast and the buy button.
 */
package com.aldetra.learn_syrian_arabic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import app.lessons.RemoveAdsFragment;
import billing.BillingClientImpl;
import billing.BillingResults;
import com.android.billingclient.api.Purchase;

/** The remove-ads screen, opened from MainActivity's options menu, on the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RemoveAdsTest {
    private Context context;
    private SharedPreferences prefs;
    /**
     * Set by open(), and a second open() replaces it with a new activity.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        prefs = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        // commit() writes synchronously, so the flag is in place before any activity is built.
        prefs.edit().putBoolean("version52", true).commit();
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The billing answers are static and outlive a test, so both are reset here. Each test
        // starts with no owned purchases and a purchase flow answered with a null result and a
        // null list, which the tests below see as a cancel.
        BillingClientImpl.setOwnedPurchases(new ArrayList<>());
        BillingClientImpl.answerNextPurchaseFlow(null, null);
    }

    /** Opens the screen through the menu; the billing client has not connected yet. */
    private RemoveAdsFragment open() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.remove_ads);
        // The menu click commits a fragment transaction that would otherwise run later, and
        // executing it now lets findFragmentById return the fragment instead of null.
        activity.getFragmentManager().executePendingTransactions();
        return (RemoveAdsFragment) activity.getFragmentManager().findFragmentById(R.id.replaceable);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Purchase purchase(int state) throws Exception {
        // Only purchaseState varies: the tests pass 1 for a completed purchase and 2 for a pending
        // one.
        return new Purchase("{\"productId\":\"no.ads.898\",\"purchaseState\":" + state
                + ",\"purchaseToken\":\"token\",\"acknowledged\":false}", "c2lnbmF0dXJl");
    }

    private void buy(RemoveAdsFragment fragment) {
        fragment.buyButton.performClick();
        // The purchase-flow answer arrives on the main looper, so the click alone shows no result.
        idle();
    }

    @Test
    public void showsTheOfferOrTheThanksForAStoredPurchase() {
        RemoveAdsFragment fragment = open();
        View view = fragment.getView();
        assertEquals(context.getString(R.string.no_ads_desc), ((TextView) view.findViewById(R.id.buy_desc)).getText().toString());
        Button buy = view.findViewById(R.id.buy);
        assertEquals(context.getString(R.string.remove_ads), buy.getText().toString());
        assertTrue(buy.isEnabled());
        assertEquals(View.VISIBLE, view.findViewById(R.id.disclaimer).getVisibility());
        // Lets the first screen's connection store its false flag now, so it cannot overwrite the
        // true written next. The second screen is then read before idling, while the stored true
        // still stands.
        idle();

        prefs.edit().putBoolean("purchase", true).commit();
        view = open().getView();
        assertEquals(context.getString(R.string.purchase_thanking), ((TextView) view.findViewById(R.id.buy_desc)).getText().toString());
        buy = view.findViewById(R.id.buy);
        assertEquals("Ads removed", buy.getText().toString());
        assertFalse(buy.isEnabled());
        assertEquals(View.GONE, view.findViewById(R.id.disclaimer).getVisibility());
    }

    @Test
    public void hidesTheRemoveAdsItemWhileShown() {
        open();
        idle();
        Menu menu = new RoboMenu(activity);
        // A fresh RoboMenu is filled by onCreateOptionsMenu, and onPreparePanel then runs the
        // activity's and the fragments' onPrepareOptionsMenu on it.
        activity.onCreateOptionsMenu(menu);
        activity.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
        assertFalse(menu.findItem(R.id.remove_ads).isVisible());
        assertTrue(menu.findItem(R.id.settings).isVisible());
    }

    @Test
    public void connectsAndFindsNoOwnedPurchase() {
        RemoveAdsFragment fragment = open();
        // The client is not ready straight after open(), because the connection completes only
        // when the main looper runs.
        assertFalse(fragment.billingClient.isReady());
        idle();
        assertTrue(fragment.billingClient.isReady());
        // The owned-purchases answer (none) stored the flag as false.
        assertTrue(prefs.contains("purchase"));
        assertFalse(prefs.getBoolean("purchase", true));
    }

    @Test
    public void buyEndsUnpaidAndKeepsTheAds() {
        RemoveAdsFragment fragment = open();
        idle();
        buy(fragment);
        assertEquals("Purchase Canceled", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.getBoolean("purchase", false));
        assertTrue(fragment.buyButton.isEnabled());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void buyBeforeTheConnectionConnectsFirst() {
        RemoveAdsFragment fragment = open();
        BillingClientImpl first = fragment.billingClient;
        buy(fragment);
        // Buying before the connection was ready left the fragment with a new client, which is
        // ready after idling.
        assertNotSame(first, fragment.billingClient);
        assertTrue(fragment.billingClient.isReady());
        assertEquals("Purchase Canceled", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void purchasesFromTheFlowReachHandlePurchases() throws Exception {
        RemoveAdsFragment fragment = open();
        idle();
        // Purchased: no key is shipped, so PurchaseVerifier refuses it and nothing is stored.
        BillingClientImpl.answerNextPurchaseFlow(BillingResults.OK, Collections.singletonList(purchase(1)));
        buy(fragment);
        assertEquals("Error : Invalid Purchase", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.getBoolean("purchase", false));
        assertFalse(activity.isFinishing());

        BillingClientImpl.answerNextPurchaseFlow(BillingResults.OK, Collections.singletonList(purchase(2)));
        buy(fragment);
        assertEquals("Purchase is Pending. Please complete Transaction", ShadowToast.getTextOfLatestToast());

        // Already owned: the answer holds no purchase, the owned ones are asked for again.
        BillingClientImpl.setOwnedPurchases(Collections.singletonList(purchase(1)));
        // The purchase handled here is the owned one from setOwnedPurchases, so it fails
        // verification the same way as state 1 above.
        BillingClientImpl.answerNextPurchaseFlow(BillingResults.ITEM_ALREADY_OWNED, null);
        buy(fragment);
        assertEquals("Error : Invalid Purchase", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.getBoolean("purchase", false));
    }

    @Test
    public void leavingTheScreenEndsTheConnection() {
        RemoveAdsFragment fragment = open();
        idle();
        BillingClientImpl client = fragment.billingClient;
        assertTrue(client.isReady());
        // Back pops the fragment, and idling lets it end the billing connection, so the client it
        // held is no longer ready.
        activity.onBackPressed();
        idle();
        assertFalse(client.isReady());
        assertFalse(fragment.isAdded());
    }
}
