// Stand-in for appcompat's action bar, on the framework's ActionBar.
package e;

import android.app.ActionBar;

import androidx.appcompat.widget.q3_2;

public class y0_2 {
    public final ActionBar actionBar;
    /** The decor toolbar, which holds the display options. */
    public final q3_2 u;

    public y0_2(ActionBar actionBar) {
        this.actionBar = actionBar;
        u = new q3_2(actionBar);
    }

    /** Sets the icon. */
    public void D(int resId) {
        actionBar.setIcon(resId);
    }
}
