// Stand-in for androidx.fragment.app.FragmentActivity, on the framework's Activity and its
// FragmentManager.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    /** The fragment manager of this activity. */
    public FragmentManager getSupportFragmentManager() {
        // A new wrapper comes back on each call, unlike androidx, which returns the same manager
        // every time.
        return new FragmentManager(getFragmentManager());
    }

    /** Back pops the fragment back stack first; only an empty stack leaves the activity. */
    @Override
    public void onBackPressed() {
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStackImmediate();
        } else {
            super.onBackPressed();
        }
    }
}
