// Stand-in for the billing library's service connection, for the remove-ads screen. No service
// is bound: the client's startConnection calls onServiceConnected itself.
package billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class BillingServiceConnection implements ServiceConnection {
    public final Object lock = new Object();
    public BillingClientStateListener listener;
    /** Set when the client ends the connection; a later connect callback is then dropped. */
    public boolean disconnected;
    private final BillingClientImpl client;

    public BillingServiceConnection(BillingClientImpl client, BillingClientStateListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        BillingClientStateListener toTell;
        synchronized (lock) {
            if (disconnected) {
                return;
            }
            client.clientState = 2;
            toTell = listener;
        }
        if (toTell != null) {
            // Always OK here; the library can also end setup with an error code.
            toTell.onBillingSetupFinished(BillingResults.OK);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.clientState = 0;
    }
}
