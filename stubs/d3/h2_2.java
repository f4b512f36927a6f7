// Stand-in for the ads SDK's start-up callback: marks the start-up finished and tells each
// waiting listener once.
package d3;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public class h2_2 {
    public final i2_2 a;

    public h2_2(i2_2 mobileAds) {
        a = mobileAds;
    }

    public void a() {
        ArrayList<OnInitializationCompleteListener> listeners;
        synchronized (a.a) {
            a.c = false;
            a.d = true;
            listeners = new ArrayList<>(a.b);
            a.b.clear();
        }
        for (OnInitializationCompleteListener listener : listeners) {
            listener.onInitializationComplete();
        }
    }
}
