/*
 * Forwards a purchases callback to the RemoveAdsFragment that the stored listener's p field is
 * cast to. A non-empty list goes to handlePurchases, and an empty list clears the stored
 * ad-removal flag through setAdsRemoved(false).
 */
package app.lessons;

import androidx.appcompat.widget.n_2;

import billing.PurchasesCallback;

import java.util.List;

public final class PurchaseListListener implements PurchasesCallback {
    public final int mode;
    public final n_2 stateListener;

    public PurchaseListListener(n_2 stateListener, int mode) {
        this.mode = mode;
        this.stateListener = stateListener;
    }

    @Override
    public final void onPurchasesReceived(List purchases) {
        // Mode 0 and every other value take identical steps, so the mode does not change the
        // outcome.
        switch(this.mode) {
            case 0:
                n_2 listener = this.stateListener;
                // The cast requires p to hold a RemoveAdsFragment; any other object throws
                // ClassCastException.
                if (purchases.size() > 0) {
                    ((RemoveAdsFragment) listener.p).handlePurchases(purchases);
                } else {
                    ((RemoveAdsFragment) listener.p).setAdsRemoved(false);
                }

                return;
            default:
                n_2 otherListener = this.stateListener;
                if (purchases.size() > 0) {
                    ((RemoveAdsFragment) otherListener.p).handlePurchases(purchases);
                } else {
                    ((RemoveAdsFragment) otherListener.p).setAdsRemoved(false);
                }

        }
    }
}
