// Stand-in for appcompat's decor toolbar: the display options of the framework's ActionBar.
package androidx.appcompat.widget;

import android.app.ActionBar;

public class q3_2 {
    public final ActionBar actionBar;
    /** The display options. */
    public int b;

    public q3_2(ActionBar actionBar) {
        this.actionBar = actionBar;
        b = actionBar.getDisplayOptions();
    }

    /** Sets the display options. */
    public void a(int options) {
        b = options;
        actionBar.setDisplayOptions(options);
    }
}
