// Stand-in for the billing library's product-params builder (merged under an appcompat name), for
// the remove-ads screen.
package androidx.appcompat.widget;

import androidx.activity.h_2;

public final class c0_2 {
    /** The product details (h2.k_2). */
    public Object q;
    /** The offer token. */
    public String r;

    public c0_2(h_2 unused) {
    }
}
