package app.lessons;

import android.os.RemoteException;

import com.aldetra.learn_syrian_arabic.MainActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.pm;

/**
 * Stores the loaded interstitial on the activity, or clears it when loading fails.
 */
public final class InterstitialLoadCallback extends i3.b_2 {
    public final MainActivity activity;

    public InterstitialLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    //if interstitial ad failed to load then reset it to null and set the adloading to false as well
    @Override
    public final void i(w2.k_2 error) {
        MainActivity activity = this.activity;
        activity.interstitialAd = null;
        activity.adLoading = false;
    }

    //if interstitial ad loaded (when we received it)
    @Override
    public final void j(Object loaded) {
        InterstitialAd interstitialAd = (InterstitialAd) loaded;
        // The ad is stored before the content callback is attached. If that attach fails or
        // manager is null, it stays stored anyway.
        activity.interstitialAd = interstitialAd;
        //we register what to do while the ad is shown
        PageStateCallbacks callback = new PageStateCallbacks(this);
        pm ad = (pm) interstitialAd;
        try {
            d3.i0_2 manager = ad.c;
            if (manager != null) {
                manager.R2(new d3.r_2(callback));
            }
        } catch (RemoteException e) {
            // Logged, not rethrown.
            AdsLog.error("#007 Could not call remote method.", e);
        }
    }

}
