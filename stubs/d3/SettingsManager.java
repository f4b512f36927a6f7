// Stand-in for the ads SDK's settings manager: keeps what the start-up hands it and reports the
// start-up finished on the main looper; nothing is fetched.
package d3;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zn;

public class SettingsManager {
    public h2_2 callback;
    public zn adapterCreator;
    public t2_2 configuration;

    public void y3(h2_2 callback) throws RemoteException {
        this.callback = callback;
    }

    public void A2(zn adapterCreator) throws RemoteException {
        this.adapterCreator = adapterCreator;
    }

    public void m2(t2_2 configuration) throws RemoteException {
        this.configuration = configuration;
    }

    public void start() {
        final h2_2 done = callback;
        if (done != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    done.a();
                }
            });
        }
    }
}
