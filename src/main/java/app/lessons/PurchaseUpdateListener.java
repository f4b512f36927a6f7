/*
 * Relays billing results to a RemoveAdsFragment. Received purchases go to the fragment's
 * handlePurchases. A successful purchase marks ads removed and returns to MainActivity. A product
 * or SKU lookup result starts the purchase flow through the fragment's billingClient for the first
 * item found. Every method reaches the fragment's hosting activity through requireActivity, so
 * calls must arrive while the fragment is attached.
 */
package app.lessons;

import android.content.Intent;
import android.widget.Toast;

import billing.BillingResponse;
import billing.PurchasesCallback;

import com.android.billingclient.api.SkuDetails;
import com.aldetra.learn_syrian_arabic.MainActivity;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseUpdateListener implements PurchasesCallback {
    /**
     * Read only by the switch in onPurchasesReceived, where 3 and every other value both forward a
     * non-empty list.
     */
    public final int kind;
    public final RemoveAdsFragment fragment;

    public PurchaseUpdateListener(RemoveAdsFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onPurchasesReceived(List list) {

        // An empty list does nothing in either branch, and a null list would throw from size().
        switch (kind) {
            case 3:
                if (list.size() > 0) {
                    fragment.handlePurchases(list);
                }
                break;
            default:
                if (list.size() > 0) {
                    fragment.handlePurchases(list);
                }
                break;
        }

    }


    // func to call when a purchase result arrives
    public final void onPurchaseComplete(BillingResponse billingResult) {
        // Only response code 0 acts here, and any other code returns silently with the ads flag
        // untouched.
        if (billingResult.responseCode == 0) {
            // The flag is set before the activity finishes and MainActivity starts.
            fragment.setAdsRemoved(true);
            Toast.makeText(fragment.requireActivity(), "Item Purchased", Toast.LENGTH_SHORT).show();
            //create intent to redirect to MainActivity.
            Intent intent = new Intent(fragment.requireActivity(), MainActivity.class);
            //finish the current activity
            fragment.requireActivity().finish();
            //start main activity (redirect to main page)
            fragment.startActivity(intent);
        }
    }

    // Launch ProductDetails Purchase
    public final void launchProductDetailsPurchase(BillingResponse billingResult, List productDetailsList) {
        // Any code other than 0 skips the lookup and shows the result's debugMessage in a toast
        // instead.
        if (billingResult.responseCode == 0) {

            // Only element 0 is used, so a list of three products launches a purchase for the
            // first and ignores the other two.
            if (productDetailsList.size() > 0) {

                androidx.appcompat.widget.c0_2 builder = new androidx.appcompat.widget.c0_2((androidx.activity.h_2) null);
                h2.k_2 productDetails = (h2.k_2) productDetailsList.get(0);
                // Set product details
                builder.q = productDetails;

                // Offer Token of the product, if it has one
                if (productDetails.a() != null) {
                    // The token is copied only when both the holder and its string are non-null,
                    // so builder.r otherwise keeps its constructed value.
                    String offerToken = productDetails.a().a;
                    if (offerToken != null) {
                        builder.r = offerToken;
                    }
                }
                // This check follows the assignment from the list element, so it fails only if
                // that element was itself null.
                if (builder.q == null) {
                    throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                }
                // Subscriptions need an offer token
                if (((h2.k_2) builder.q).h != null && builder.r == null) {
                    throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                }
                // ProductID and OfferToken added to Param List
                l5.f_2 k = l5.e_2.l(new h2.d_2(builder));
                // Build Product Params List
                h2.c_2 billingBuilder = new h2.c_2(0);
                // Stored Product Params List to BillingFlowParams
                billingBuilder.s = new ArrayList<>(k);
                // Exceuted Launch Purchase Flow
                fragment.billingClient.launchBillingFlow(fragment.requireActivity(), billingBuilder.a());
            } else {
                // Reached when the lookup succeeded but returned no products.
                Toast.makeText(fragment.requireActivity(), "Purchase Item not Found", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(fragment.requireActivity(), " Error " + billingResult.debugMessage, Toast.LENGTH_SHORT).show();
        }
    }

    // Launch Sku Purchase
    public final void launchSkuPurchase(BillingResponse billingResult, ArrayList skuDetailsList) {
        // Create BillingFlowParams to launch purchase flow
        if (billingResult.responseCode == 0) {
            // Unlike the product path, a null list here falls to the "not found" toast instead of
            // throwing.
            if (skuDetailsList != null && skuDetailsList.size() > 0) {
                h2.c_2 billingBuiderVar = new h2.c_2(0);
                // As in launchProductDetailsPurchase, only the first SkuDetails is wrapped in a
                // new one-item list.
                SkuDetails skuDetails = (SkuDetails) skuDetailsList.get(0);
                ArrayList selectedSkus = new ArrayList<>();
                selectedSkus.add(skuDetails);
                // Set the billing builder with the current sku details list
                billingBuiderVar.t = selectedSkus;
                // Launch Purchase for Built Params.
                fragment.billingClient.launchBillingFlow(fragment.requireActivity(), billingBuiderVar.a());
            } else {
                Toast.makeText(fragment.requireActivity(), "Purchase Item not Found", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The leading space in the message is kept as written.
            Toast.makeText(fragment.requireActivity(), " Error " + billingResult.debugMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
