// Stand-in for the billing library's product-details request builder, for the remove-ads screen.
package request;

import collect.ReadOnlyList;

public final class ResponseListener {
    /** The products asked for (billing.QueryProduct). */
    public ReadOnlyList productList;

    public ResponseListener(Object unused) {
    }
}
