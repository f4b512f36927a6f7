// Stand-in for the billing library's product params of a purchase flow, for the remove-ads screen.
package h2;

import androidx.appcompat.widget.c0_2;

public final class d_2 {
    public final k_2 productDetails;
    public final String offerToken;

    public d_2(c0_2 builder) {
        productDetails = (k_2) builder.q;
        offerToken = builder.r;
    }
}
