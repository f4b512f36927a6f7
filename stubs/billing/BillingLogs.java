// Stand-in for the billing library's log records, for the remove-ads screen: plain text lines.
package billing;

public final class BillingLogs {
    private BillingLogs() {
    }

    /** A failed operation: why, which operation, and the result it ended with. */
    public static String failure(int reason, int operation, BillingResponse result) {
        return "failure reason=" + reason + " operation=" + operation + " code=" + result.responseCode
                + " " + result.debugMessage;
    }

    public static String event(int event) {
        return "event " + event;
    }
}
