// Stand-in for appcompat's action bar, on the framework's ActionBar.
package androidx.appcompat.app;

import android.app.ActionBar;

import androidx.appcompat.widget.ToolbarWidgetWrapper;

public class WindowDecorActionBar {
    public final ActionBar actionBar;
    /** The decor toolbar, which holds the display options. */
    public final ToolbarWidgetWrapper mDecorToolbar;

    public WindowDecorActionBar(ActionBar actionBar) {
        this.actionBar = actionBar;
        mDecorToolbar = new ToolbarWidgetWrapper(actionBar);
    }

    public void setIcon(int resId) {
        actionBar.setIcon(resId);
    }
}
