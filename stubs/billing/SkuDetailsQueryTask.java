// Stand-in for the billing library's SKU-details task, for the remove-ads screen: it gives back
// the details of each SKU asked for.
package billing;

import app.lessons.PurchaseUpdateListener;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SkuDetailsQueryTask implements Callable<Void> {
    private final BillingClientImpl client;
    private final String type;
    private final List<String> skus;
    private final PurchaseUpdateListener listener;

    public SkuDetailsQueryTask(BillingClientImpl client, String type, List<String> skus,
            PurchaseUpdateListener listener) {
        this.client = client;
        this.type = type;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() {
        // Built from the SKUs alone, always with OK; the library asks Google Play, which can fail.
        ArrayList<SkuDetails> details = new ArrayList<>();
        for (String sku : skus) {
            details.add(new SkuDetails(sku, type));
        }
        client.uiHandler().post(() -> listener.launchSkuPurchase(BillingResults.OK, details));
        return null;
    }
}
