/*
 * Runs the one-time purchase that removes ads and keeps its result in the "purchase" flag of the
 * "MyPref" shared preferences. onCreateView sets the button and texts from that flag and starts a
 * BillingClientImpl connection. queryPurchases asks for the "no.ads.898" product through a
 * product-details route or a SKU-details route, chosen by checkFeatureSupport. Results come back
 * through PurchaseUpdateListener instances: handlePurchaseResult sorts the response codes, and
 * handlePurchases verifies, acknowledges and records each purchase. onDestroy tears the client
 * down step by step.
 */
package app.lessons;

import android.os.Bundle;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.k_2;
import androidx.appcompat.widget.n_2;
import androidx.fragment.app.Fragment;

import acknowledge.AcknowledgeParams;
import billing.BillingClientImpl;
import billing.BillingLogs;
import billing.BillingResponse;
import billing.BillingResults;
import billing.BillingServiceConnection;
import billing.PendingPurchaseConfig;
import billing.ProductDetailsQuery;
import billing.ProductDetailsQueryTask;
import billing.PurchasesUpdatedCallback;
import billing.QueryProduct;
import billing.SkuDetailsQueryTask;
import collect.ReadOnlyList;
import collect.ReadOnlyListIterator;
import collect.ReadOnlyLists;
import request.ResponseListener;
import security.PurchaseVerifier;

import com.android.billingclient.api.Purchase;
import com.aldetra.learn_syrian_arabic.MainActivity;
import com.aldetra.learn_syrian_arabic.R;
import com.google.android.gms.internal.ads.e60;
import com.google.android.gms.internal.play_billing.f_2;
import com.google.android.gms.internal.play_billing.r_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class RemoveAdsFragment extends Fragment implements PurchasesUpdatedCallback {
    /**
     * Zero; it serves as the shared-preferences mode (Context.MODE_PRIVATE) and as the 0 argument
     * to several constructors below.
     */
    public static final int DEFAULT_FLAG = 0;
    /**
     * Created in onCreateView. queryPurchases, handlePurchases and handlePurchaseResult use it
     * without a null check, so they need onCreateView to have run first; onDestroy does check for
     * null.
     */
    public BillingClientImpl billingClient;
    public TextView descriptionView, disclaimerView;
    public Button buyButton;
    /**
     * Mode 0 listener handed to acknowledgePurchase; the other paths create fresh listeners with
     * modes 1 to 4.
     */
    public final PurchaseUpdateListener purchaseCallback = new PurchaseUpdateListener(this, DEFAULT_FLAG);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.paid_features, container, false);

        descriptionView = rootView.findViewById(R.id.buy_desc);
        buyButton = rootView.findViewById(R.id.buy);
        disclaimerView = rootView.findViewById(R.id.disclaimer);

        // mHasMenu is set once, so the options menu is enabled only once. It is rebuilt only when
        // both host checks pass, so onPrepareOptionsMenu can hide remove_ads.
        if (!mHasMenu) { // Turn on the options menu for this fragment.
            mHasMenu = true;
            if (isAdded() && !isHidden()) {
                mHost.mActivity.invalidateOptionsMenu();
            }
        }

        int visibility;
        int text;
        // When the flag is true, the button is disabled and reads ads_removed, and the disclaimer
        // is gone. Otherwise the button is enabled and reads remove_ads, and the disclaimer shows.
        if(requireActivity().getSharedPreferences("MyPref", DEFAULT_FLAG).getBoolean("purchase", false)) { // User already bought this item
            text = R.string.ads_removed;
            visibility = View.GONE;
            buyButton.setEnabled(false);
            descriptionView.setText(R.string.purchase_thanking);

        } else { // User didn't purchase the item yet
            text = R.string.remove_ads;
            visibility = View.VISIBLE;
            buyButton.setEnabled(true);
            descriptionView.setText(R.string.no_ads_desc);
        }
        buyButton.setText(text);
        disclaimerView.setVisibility(visibility);
        Context context = requireContext();

        // Set up the billing client and connect it.
        PendingPurchaseConfig pendingPurchaseConfig = new PendingPurchaseConfig(false);
        // Throws from onCreateView when the config reports one-time products unsupported, before
        // any billing client exists.
        if (!pendingPurchaseConfig.oneTimeProductsSupported) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        this.billingClient = new BillingClientImpl(pendingPurchaseConfig, context, this);
        // queryPurchases checks isReady itself and reports NOT_READY when this connection is not
        // yet up.
        this.billingClient.startConnection(new n_2(this));

        buyButton.setOnClickListener(new ViewActionListener(DEFAULT_FLAG, this));

        return rootView;
    }

    /**
     * A feature-check code of 0 picks the product-details route and any other code picks the SKU
     * route. Each route either hands its query to executeAsync and returns, leaving the result to
     * a PurchaseUpdateListener, or logs a failure and calls that listener at once with the failure
     * result.
     */
    public final void queryPurchases() {
        // Default log code for the connection-error case on both routes; the other failure
        // branches use their own codes (2, 20 and 49).
        int logCode = 25;
        if (billingClient.checkFeatureSupport().responseCode == 0) {
            // Code for product details queries
            e60 builder = new e60(DEFAULT_FLAG);
            builder.p = "no.ads.898";
            builder.q = "inapp";
            QueryProduct queryProduct = new QueryProduct(builder);
            ReadOnlyList product = ReadOnlyLists.of(queryProduct);
            ResponseListener listener = new ResponseListener((Object) null);
            if (product.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            } else {
                HashSet types = new HashSet();
                ReadOnlyListIterator iterator = product.listIterator(0);

                while(iterator.hasNext()) {
                    QueryProduct item = (QueryProduct) iterator.next();
                    if (!"play_pass_subs".equals(item.productType)) {
                        types.add(item.productType);
                    }
                }

                // With the single "inapp" product, types ends as {"inapp"} with size 1, so nothing
                // is thrown; "play_pass_subs" entries are left out of the count.
                if (types.size() > 1) {
                    throw new IllegalArgumentException("All products should be of the same product type.");
                } else {
                    listener.productList = f_2.n(product);
                    ProductDetailsQuery param = new ProductDetailsQuery(listener);
                    PurchaseUpdateListener detailsListener = new PurchaseUpdateListener(this, 1);

                    BillingResponse billingResult;
                    List list;

                    BillingClientImpl billingClientImpl = billingClient;
                    if (!billingClientImpl.isReady()) {
                        billingResult = BillingResults.NOT_READY;
                        billingClientImpl.logFailure(BillingLogs.failure(2, 7, billingResult));
                        list = new ArrayList();
                    } else if (!billingClientImpl.productDetailsSupported) {
                        r_2.e("BillingClient", "Querying product details is not supported.");
                        billingResult = BillingResults.NOT_SUPPORTED;
                        billingClientImpl.logFailure(BillingLogs.failure(20, 7, billingResult));
                        list = new ArrayList();
                    } else if (billingClientImpl.executeAsync(new ProductDetailsQueryTask(billingClientImpl, param, detailsListener, 0), 30000L, new k_2(billingClientImpl, detailsListener, 13), billingClientImpl.uiHandler()) == null) {
                        billingResult = billingClientImpl.connectionErrorResult();
                        billingClientImpl.logFailure(BillingLogs.failure(logCode, 7, billingResult));
                        list = new ArrayList();
                    } else { // The query runs asynchronously; the listener receives the result.
                        return;
                    }
                    // Reached only on the three failure branches; on this route the listener gets
                    // the failure result with an empty list, never null.
                    detailsListener.launchProductDetailsPurchase(billingResult, list);
                } // Code for product details queries ends
            }
        } else {
            // Same product id as a one-element SKU list, copied before it is handed to the task.
            ArrayList<String> skuList = new ArrayList<>();
            skuList.add("no.ads.898");
            ArrayList<String> skuCopy = new ArrayList<>(skuList);

            BillingClientImpl client = billingClient;
            PurchaseUpdateListener listener = new PurchaseUpdateListener(this, 2);
            BillingResponse billingResult;

            if (!client.isReady()) {
                billingResult = BillingResults.NOT_READY;
                // Overrides the default 25; the connection-error branch below keeps 25.
                logCode = 2;
            } else if (TextUtils.isEmpty("inapp")) {
                r_2.e("BillingClient", "Please fix the input params. SKU type can't be empty.");
                billingResult = BillingResults.INVALID_PARAMS;
                logCode = 49;
            } else if (client.executeAsync(new SkuDetailsQueryTask(client, "inapp", skuCopy, listener), 30000L, new k_2(client, listener, 11), client.uiHandler()) == null) {
                billingResult = client.connectionErrorResult();
            } else { // The query runs asynchronously; the listener receives the result.
                return;
            }

            client.logFailure(BillingLogs.failure(logCode, 8, billingResult));
            // Unlike the product-details route, failures here pass null instead of an empty list,
            // so the mode 2 listener must accept a null list.
            listener.launchSkuPurchase(billingResult, null);
        }

        }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        BillingClientImpl client = billingClient;
        if(client != null) {
            client.logEvent(BillingLogs.event(12));
            try {
                if(client.broadcastManager != null) {
                    client.broadcastManager.destroy();
                }

                if (client.serviceConnection != null) {
                    BillingServiceConnection serviceConnection = client.serviceConnection;
                    // Both fields change together while serviceConnection.lock is held, so code
                    // that reads them under the same lock sees them as a pair.
                    synchronized(serviceConnection.lock) {
                        serviceConnection.listener = null;
                        serviceConnection.disconnected = true;
                    }
                }

                // Unbinds only when a service is also set; when service is null, serviceConnection
                // stays non-null after this block.
                if (client.serviceConnection != null && client.service != null) {
                    r_2.d("BillingClient", "Unbinding from service.");
                    client.context.unbindService(client.serviceConnection);
                    client.serviceConnection = null;
                }

                client.service = null;
                if (client.executorService != null) {
                    // shutdownNow tries to interrupt running tasks instead of waiting for them to
                    // finish.
                    client.executorService.shutdownNow();
                    client.executorService = null;
                }
            } catch (Exception e) {
                // The exception is logged and not rethrown, so a failed teardown does not stop the
                // fragment's destruction.
                r_2.f("BillingClient", "There was an exception while ending connection!", e);
            } finally {
                // Set in finally, so clientState becomes 3 even when a step above throws.
                client.clientState = 3;
            }

        }
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        // Menu.findItem returns null when the menu has no remove_ads item, and the next line would
        // then throw.
        MenuItem item = menu.findItem(R.id.remove_ads);
        item.setVisible(false);
    }

    /**
     * Both halves of the feature check run the same steps. For the "no.ads.898" product it
     * branches on a(): 1 verifies and then acknowledges or records, 2 shows a pending notice, and
     * 0 clears the flag and re-enables the button. Entries for other products are skipped.
     */
    public final void handlePurchases(List purchasesList) {
        Iterator iterator = purchasesList.iterator();

        while(iterator.hasNext()) {
            Purchase purchase = (Purchase) iterator.next();

            if (this.billingClient.checkFeatureSupport().responseCode == 0) {
                if (purchase.b().contains("no.ads.898") && purchase.a() == 1) {
                    boolean valid = false;
                    try {
                        // An IOException leaves valid false, so it is handled the same as a failed
                        // check.
                        valid = PurchaseVerifier.verifyPurchase(purchase.a, purchase.b);
                    } catch (IOException e) {
                    }
                    if (!valid) { // If signature is not valid.
                        Toast.makeText(this.requireActivity(), "Error : Invalid Purchase", Toast.LENGTH_SHORT).show();
                        // This returns instead of continuing, so one invalid purchase stops
                        // processing of every purchase after it in the list.
                        return;
                    }

                    // If item is purchased but not acknowledged.
                    if (!purchase.c.optBoolean("acknowledged", true)) {
                        androidx.emoji2.text.u_2 paramsBuilder = new androidx.emoji2.text.u_2(0);
                        JSONObject json = purchase.c;
                        // Uses "token" when present, otherwise "purchaseToken".
                        paramsBuilder.p = json.optString("token", json.optString("purchaseToken"));
                        AcknowledgeParams params = paramsBuilder.d();
                        // The result goes to purchaseCallback; this branch does not set the flag
                        // itself.
                        this.billingClient.acknowledgePurchase(params, this.purchaseCallback);

                        // If item is purchased and acknowledged but not yet stored locally.
                    } else if (!this.requireActivity().getSharedPreferences("MyPref", DEFAULT_FLAG).getBoolean("purchase", false)) {
                        // Skipped when the flag is already true, so a repeat delivery of an
                        // acknowledged purchase shows no toast and causes no restart.
                        this.setAdsRemoved(true);
                        Toast.makeText(this.requireActivity(), "Item Purchased", Toast.LENGTH_SHORT).show();

                        Intent intent = new Intent(this.requireActivity(), MainActivity.class);
                        this.requireActivity().finish();

                        this.startActivity(intent); // Restart the main screen
                    }

                } else if (purchase.b().contains("no.ads.898") && purchase.a() == 2) {
                    Toast.makeText(this.requireActivity(), "Purchase is Pending. Please complete Transaction", Toast.LENGTH_SHORT).show();
                } else if (purchase.b().contains("no.ads.898") && purchase.a() == 0) {
                    // Returns the button to its buy state like onCreateView's not-purchased
                    // branch, but leaves the description and disclaimer as they are.
                    this.setAdsRemoved(false);
                    this.buyButton.setText(R.string.remove_ads);
                    this.buyButton.setEnabled(true);
                    Toast.makeText(this.requireActivity(), "Purchase Status Unknown", Toast.LENGTH_SHORT).show();
                }
            } else {
                if (purchase.b().contains("no.ads.898") && purchase.a() == 1) {
                    boolean valid = false;
                    try {
                        valid = PurchaseVerifier.verifyPurchase(purchase.a, purchase.b);
                    } catch (IOException e) {
                    }
                    if (!valid) { // If signature is not valid.
                        Toast.makeText(this.requireActivity(), "Error : Invalid Purchase", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (!purchase.c.optBoolean("acknowledged", true)) { // If item is purchased but not acknowledged.
                        androidx.emoji2.text.u_2 paramsBuilder = new androidx.emoji2.text.u_2(0);
                        JSONObject json = purchase.c;
                        paramsBuilder.p = json.optString("token", json.optString("purchaseToken"));
                        AcknowledgeParams params = paramsBuilder.d();
                        this.billingClient.acknowledgePurchase(params, this.purchaseCallback);

                    } else if (!this.requireActivity().getSharedPreferences("MyPref", DEFAULT_FLAG).getBoolean("purchase", false)) {
                        // If item is purchased and acknowledged but not yet stored locally.
                        this.setAdsRemoved(true);
                        Toast.makeText(this.requireActivity(), "Item Purchased", Toast.LENGTH_SHORT).show();

                        Intent intent = new Intent(this.requireActivity(), MainActivity.class);
                        this.requireActivity().finish();

                        this.startActivity(intent); // Restart the main screen
                    }

                } else if (purchase.b().contains("no.ads.898") && purchase.a() == 2) {
                    Toast.makeText(this.requireActivity(), "Purchase is Pending. Please complete Transaction", Toast.LENGTH_SHORT).show();
                } else if (purchase.b().contains("no.ads.898") && purchase.a() == 0) {
                    this.setAdsRemoved(false);
                    this.buyButton.setText(R.string.remove_ads);
                    this.buyButton.setEnabled(true);
                    Toast.makeText(this.requireActivity(), "Purchase Status Unknown", Toast.LENGTH_SHORT).show();
                }
            }
        }

    }

    /**
     * Code 0 with a list goes to handlePurchases, 7 re-queries owned in-app purchases, 1 shows a
     * cancel toast, and anything else shows "Error " plus debugMessage. Example: code 0 with
     * purchases null fails the first test, is neither 7 nor 1, and ends in the error toast.
     */
    public final void handlePurchaseResult(BillingResponse billingResult, List purchases) {
        int response = billingResult.responseCode;
        if(response == 0 && purchases != null) {
            this.handlePurchases(purchases);
        } else if(response == 7) {
            // The item is already owned: look up the existing purchases.
            if (this.billingClient.checkFeatureSupport().responseCode == 0) {
                BillingClientImpl client = this.billingClient;
                // Mode 3 listener when the feature check returns 0, mode 4 otherwise; both
                // branches make the same queryPurchasesAsync call.
                PurchaseUpdateListener purchaseUpdateListener = new PurchaseUpdateListener(this, 3);
                client.queryPurchasesAsync("inapp", purchaseUpdateListener);

            } else {
                this.billingClient.queryPurchasesAsync("inapp", new PurchaseUpdateListener(this, 4));

            }
        } else {
            Toast toast;
            if (response == 1) {
                toast = Toast.makeText(this.requireActivity(), "Purchase Canceled", Toast.LENGTH_SHORT);
            } else {
                toast = Toast.makeText(this.requireActivity(), "Error " + billingResult.debugMessage, Toast.LENGTH_SHORT);
            }
            toast.show();
        }
    }

    public final void setAdsRemoved(boolean removed) {
        Context context = this.requireActivity();
        SharedPreferences prefs = context.getSharedPreferences("MyPref", DEFAULT_FLAG);
        // Writes the flag that onCreateView and handlePurchases read. apply() updates the
        // in-memory preferences at once and writes to disk in the background, so no write failure
        // is reported here.
        prefs.edit().putBoolean("purchase", removed).apply();
    }
}
