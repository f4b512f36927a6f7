// Stand-in for the billing library's SKU details, for the remove-ads screen.
package com.android.billingclient.api;

public final class SkuDetails {
    public final String sku;
    public final String type;

    public SkuDetails(String sku, String type) {
        this.sku = sku;
        this.type = type;
    }
}
