// Stand-in for the ads SDK's interstitial manager: keeps the full screen callback registered.
package d3;

import android.os.RemoteException;

public class i0_2 {
    /** The registered callback, or null. */
    public r_2 a;

    public void R2(r_2 callback) throws RemoteException {
        a = callback;
    }
}
