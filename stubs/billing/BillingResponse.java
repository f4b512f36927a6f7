// Stand-in for the billing library's result (a response code and a message), for the remove-ads screen.
package billing;

public final class BillingResponse {
    /** 0 is OK, 1 the user canceled, 7 the item is already owned (the codes the screen reads). */
    public final int responseCode;
    public final String debugMessage;

    public BillingResponse(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
