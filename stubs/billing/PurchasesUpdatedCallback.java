// Stand-in for the billing library's purchase-flow listener, for the remove-ads screen.
package billing;

import java.util.List;

public interface PurchasesUpdatedCallback {
    /** A purchase flow ended; purchases is null unless the result is OK. */
    void handlePurchaseResult(BillingResponse billingResult, List purchases);
}
