// Stand-in for the billing library's query timeout (merged under an appcompat name), for the
// remove-ads screen: it tells the query's listener that the service timed out.
package androidx.appcompat.widget;

import app.lessons.PurchaseUpdateListener;

import billing.BillingClientImpl;
import billing.BillingLogs;
import billing.BillingResults;

import java.util.ArrayList;

public final class k_2 implements Runnable {
    private final BillingClientImpl client;
    private final PurchaseUpdateListener listener;
    /** 13: a product-details query, 11: a SKU-details query. */
    private final int kind;

    public k_2(BillingClientImpl client, PurchaseUpdateListener listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 13) {
            client.logFailure(BillingLogs.failure(24, 7, BillingResults.SERVICE_TIMEOUT));
            listener.launchProductDetailsPurchase(BillingResults.SERVICE_TIMEOUT, new ArrayList());
        } else {
            client.logFailure(BillingLogs.failure(24, 8, BillingResults.SERVICE_TIMEOUT));
            listener.launchSkuPurchase(BillingResults.SERVICE_TIMEOUT, null);
        }
    }
}
