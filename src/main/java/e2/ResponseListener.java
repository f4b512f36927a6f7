/*
 * Continues a buy action once the billing client connects. On response code 0 it calls the
 * fragment's queryPurchases; any other code ends there, with no retry.
 */
package e2;

import app.lessons.RemoveAdsFragment;

import billing.BillingClientStateListener;
import billing.BillingResponse;

/**
 * The buy button's connection listener (kind 16), used when the client was not ready at the
 * click. Once connected, it starts the purchase.
 */
public final class ResponseListener implements BillingClientStateListener {
    public final int kind;
    public final RemoveAdsFragment fragment;

    public ResponseListener(int kind, RemoveAdsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onBillingSetupFinished(BillingResponse billingResult) {
        if (billingResult.responseCode == 0) {
            // Runs from the billing setup callback, so it only ever runs after setup has finished.
            fragment.queryPurchases();
        }
    }
}
