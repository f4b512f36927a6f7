// Stand-in for androidx.appcompat.app.AppCompatActivity: a FragmentActivity with the framework's
// action bar.
package androidx.appcompat.app;

import android.app.ActionBar;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    /** The action bar, or null when the theme has none. */
    public WindowDecorActionBar getSupportActionBar() {
        ActionBar actionBar = getActionBar();
        // Builds a new bar per call; appcompat caches one.
        return actionBar == null ? null : new WindowDecorActionBar(actionBar);
    }
}
