// Stand-in for the billing library's acknowledge request, for the remove-ads screen.
package acknowledge;

public final class AcknowledgeParams {
    public final String purchaseToken;

    public AcknowledgeParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }
}
