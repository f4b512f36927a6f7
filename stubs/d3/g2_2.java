// Stand-in for the ads SDK's task that begins the start-up on an executor; both kinds (0, 1)
// begin it the same way, under the start-up lock.
package d3;

import android.content.Context;

public class g2_2 implements Runnable {
    public final i2_2 a;
    public final Context b;
    public final int c;

    public g2_2(i2_2 mobileAds, Context context, int kind) {
        a = mobileAds;
        b = context;
        c = kind;
    }

    @Override
    public void run() {
        synchronized (a.e) {
            a.e(b);
        }
    }
}
