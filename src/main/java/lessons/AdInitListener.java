/*
 * Receives the end of the ads start-up and does nothing with it; registering it is its only
 * effect.
 */
package lessons;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * MainActivity's listener for the end of the ads start-up. Nothing waits for it: the banner and
 * the first interstitial are requested as soon as the start-up has begun.
 */
public final class AdInitListener implements OnInitializationCompleteListener {

    @Override
    public final void onInitializationComplete() {
    }
}
