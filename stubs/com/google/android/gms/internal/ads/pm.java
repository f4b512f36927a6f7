// Stand-in for the ads SDK's loaded interstitial: showing it displays nothing; it tells the
// registered full screen callback that it was shown and then dismissed.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class pm extends InterstitialAd {
    /** Holds the full screen callback registered for this ad. */
    public final d3.i0_2 c = new d3.i0_2();

    @Override
    public void show(Activity activity) {
        d3.r_2 callback = c.a;
        if (callback != null) {
            callback.a.onAdShown();
            // Fires at once; an SDK ad is dismissed when closed.
            callback.a.onAdDismissed();
        }
    }
}
