/*
 * Connects the remove-ads screen to billing. When setup ends with response code 0, it asks the
 * screen's billing client for its "inapp" purchases and passes the result to a
 * PurchaseListListener. Any other code does nothing, and no retry is made here.
 */
package androidx.appcompat.widget;

import app.lessons.PurchaseListListener;
import app.lessons.RemoveAdsFragment;

import billing.BillingClientStateListener;
import billing.BillingResponse;

/**
 * The remove-ads screen's connection listener (the minifier left it under this name). Once
 * connected, it asks for the owned purchases, which PurchaseListListener hands back to the screen.
 */
public final class n_2 implements BillingClientStateListener {
    /** The RemoveAdsFragment that connects. */
    public final Object p;

    /**
     * The value must be a RemoveAdsFragment, because onBillingSetupFinished casts it and a cast to
     * any other type throws ClassCastException.
     */
    public n_2(Object p) {
        this.p = p;
    }

    @Override
    public final void onBillingSetupFinished(BillingResponse billingResult) {
        if (billingResult.responseCode == 0) {
            ((RemoveAdsFragment) p).billingClient.queryPurchasesAsync("inapp", new PurchaseListListener(this, 0));
        }
    }
}
