// Stand-in for the billing library's pending-purchases setting, for the remove-ads screen.
package billing;

public final class PendingPurchaseConfig {
    /** Whether pending purchases of one-time products are accepted. */
    public final boolean oneTimeProductsSupported;

    /** Pending one-time purchases are always accepted; the flag names what is given on top of them. */
    public PendingPurchaseConfig(boolean prepaidPlansSupported) {
        this.oneTimeProductsSupported = true;
    }
}
