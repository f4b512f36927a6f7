// Stand-in for the ads SDK's interstitial ad: a load that answers on the main looper with an ad
// that shows nothing, or with an error when a test asked for one.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.pm;

public abstract class InterstitialAd {
    /** Set by a test's own call: the next load fails with no fill. */
    public static boolean failNextLoad;

    /** Loads an interstitial for the unit; the callback hears of it later, on the main looper. */
    public static void load(Context context, String adUnitId, AdRequest request, final i3.b_2 callback) {
        // Nothing is fetched, unlike the SDK: the answer is always a blank ad or this no-fill
        // error.
        final boolean fail = failNextLoad;
        failNextLoad = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fail) {
                    callback.i(new w2.k_2(3, "No fill."));
                } else {
                    callback.j(new pm());
                }
            }
        });
    }

    /** Shows the ad over the activity. */
    public abstract void show(Activity activity);
}
