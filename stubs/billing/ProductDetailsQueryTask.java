// Stand-in for the billing library's product-details task, for the remove-ads screen: it gives
// back the details of each product asked for.
package billing;

import app.lessons.PurchaseUpdateListener;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ProductDetailsQueryTask implements Callable<Void> {
    private final BillingClientImpl client;
    private final ProductDetailsQuery query;
    private final PurchaseUpdateListener listener;

    public ProductDetailsQueryTask(BillingClientImpl client, ProductDetailsQuery query,
            PurchaseUpdateListener listener, int unused) {
        this.client = client;
        this.query = query;
        this.listener = listener;
    }

    @Override
    public Void call() {
        // Built from the ids alone, always with OK; the library asks Google Play, which can fail.
        ArrayList<h2.k_2> details = new ArrayList<>();
        for (Object item : query.request.productList) {
            QueryProduct product = (QueryProduct) item;
            details.add(new h2.k_2(product.productId, product.productType));
        }
        client.uiHandler().post(() -> listener.launchProductDetailsPurchase(BillingResults.OK, details));
        return null;
    }
}
