// Stand-in for the billing library's product builder (merged under an ads name), for the remove-ads screen.
package com.google.android.gms.internal.ads;

public final class e60 {
    /** The product id. */
    public String p;
    /** The product type ("inapp" or "subs"). */
    public String q;

    public e60(int unused) {
    }
}
