// Stand-in for the billing library's owned-purchases listener, for the remove-ads screen.
package billing;

import java.util.List;

public interface PurchasesCallback {
    /** The owned purchases (com.android.billingclient.api.Purchase), never null. */
    void onPurchasesReceived(List purchases);
}
