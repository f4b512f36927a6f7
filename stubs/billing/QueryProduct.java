// Stand-in for the billing library's product to query, for the remove-ads screen.
package billing;

import com.google.android.gms.internal.ads.e60;

public final class QueryProduct {
    public final String productId;
    public final String productType;

    public QueryProduct(e60 builder) {
        this.productId = builder.p;
        this.productType = builder.q;
    }
}
