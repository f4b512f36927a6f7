// Stand-in for the billing library's fixed results, for the remove-ads screen.
package billing;

public final class BillingResults {
    public static final BillingResponse OK = new BillingResponse(0, "");
    public static final BillingResponse USER_CANCELED = new BillingResponse(1, "The purchase was canceled.");
    public static final BillingResponse NOT_READY = new BillingResponse(-1, "The billing client is not connected.");
    public static final BillingResponse NOT_SUPPORTED = new BillingResponse(-2, "This feature is not supported.");
    public static final BillingResponse SERVICE_TIMEOUT = new BillingResponse(-3, "The billing service timed out.");
    public static final BillingResponse INVALID_PARAMS = new BillingResponse(5, "Invalid arguments.");
    public static final BillingResponse ITEM_ALREADY_OWNED = new BillingResponse(7, "The item is already owned.");
    public static final BillingResponse ITEM_NOT_OWNED = new BillingResponse(8, "The item is not owned.");

    private BillingResults() {
    }
}
