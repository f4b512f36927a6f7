// Stand-in for appcompat's decor toolbar: the display options of the framework's ActionBar.
package androidx.appcompat.widget;

import android.app.ActionBar;

public class ToolbarWidgetWrapper {
    public final ActionBar actionBar;
    /** The display options. */
    public int mDisplayOpts;

    public ToolbarWidgetWrapper(ActionBar actionBar) {
        this.actionBar = actionBar;
        mDisplayOpts = actionBar.getDisplayOptions();
    }

    public void setDisplayOptions(int options) {
        mDisplayOpts = options;
        actionBar.setDisplayOptions(options);
    }
}
