/*
 * Clears the interstitialAd field of the activity reached through the owning
 * InterstitialLoadCallback whenever the ad is dismissed, shown or fails to show, so it is not
 * reused.
 */
package app.lessons;

public final class PageStateCallbacks extends ads.FullScreenCallback
    {public final InterstitialLoadCallback owner;

public PageStateCallbacks(final InterstitialLoadCallback callback){
        super();
        this.owner = callback;
    }
@Override
public final void onAdDismissed()
        {owner.activity.interstitialAd = null;
        }
@Override
public final void onAdShown()
    {
        owner.activity.interstitialAd = null;
    }

@Override
public final void onAdFailedToShow()
    {
        owner.activity.interstitialAd = null;
    }
}
