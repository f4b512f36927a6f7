// Stand-in for androidx.appcompat.app.AppCompatActivity: a FragmentActivity with the framework's
// action bar.
package androidx.appcompat.app;

import android.app.ActionBar;

import androidx.fragment.app.FragmentActivity;

import e.y0_2;

public class AppCompatActivity extends FragmentActivity {
    /** The action bar, or null when the theme has none. */
    public y0_2 u() {
        ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new y0_2(actionBar);
    }
}
