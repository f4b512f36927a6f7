// Stand-in for the billing library's product details, for the remove-ads screen.
package h2;

import java.util.List;

public final class k_2 {
    public final String productId;
    public final String productType;
    /** The subscription offers; null for a one-time product. */
    public List h;
    private final Offer offer;

    public k_2(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
        // Always null, so a() never gives an offer, unlike library one-time products.
        this.offer = null;
    }

    /** The one-time purchase offer, or null when the product has none. */
    public Offer a() {
        return offer;
    }

    public static final class Offer {
        /** The offer token. */
        public final String a;

        public Offer(String token) {
            a = token;
        }
    }
}
