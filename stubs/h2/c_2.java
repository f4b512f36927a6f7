// Stand-in for the billing library's purchase-flow params, for the remove-ads screen.
package h2;

import java.util.ArrayList;

public final class c_2 {
    /** The products to buy (d_2). */
    public ArrayList s = new ArrayList();
    /** The SKUs to buy (com.android.billingclient.api.SkuDetails). */
    public ArrayList t = new ArrayList();

    public c_2(int unused) {
    }

    /** The finished params. */
    public c_2 a() {
        return this;
    }
}
