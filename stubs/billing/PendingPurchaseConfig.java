// Stand-in for the billing library's pending-purchases setting, for the remove-ads screen.
package billing;

public final class PendingPurchaseConfig {
    /** Whether pending purchases of one-time products are accepted. */
    public final boolean oneTimeProductsSupported;

    /** The argument is not used: pending purchases of one-time products are always accepted. */
    public PendingPurchaseConfig(boolean unused) {
        this.oneTimeProductsSupported = true;
    }
}
