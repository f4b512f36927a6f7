// Stand-in for the ads SDK's interstitial load callback.
package i3;

public abstract class b_2 {
    /** The load failed. */
    public abstract void i(w2.k_2 error);

    /** The load gave this ad (an {@link com.google.android.gms.ads.interstitial.InterstitialAd}). */
    public abstract void j(Object ad);
}
