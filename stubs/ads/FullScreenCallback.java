// Stand-in for the ads SDK's full screen content callback: what happens to an ad being shown.
package ads;

public abstract class FullScreenCallback {
    public void onAdDismissed() {
    }

    public void onAdShown() {
    }

    public void onAdFailedToShow() {
    }
}
