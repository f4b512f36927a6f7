// Stand-in for the billing library's connection listener, for the remove-ads screen.
package billing;

public interface BillingClientStateListener {
    /** The connection attempt ended with this result (0 when connected). */
    void onBillingSetupFinished(BillingResponse result);
}
