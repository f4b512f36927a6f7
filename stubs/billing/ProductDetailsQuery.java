// Stand-in for the billing library's product-details query, for the remove-ads screen.
package billing;

import request.ResponseListener;

public final class ProductDetailsQuery {
    /** Holds the products asked for. */
    public final ResponseListener request;

    public ProductDetailsQuery(ResponseListener request) {
        this.request = request;
    }
}
