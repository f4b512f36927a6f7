// Stand-in for androidx.fragment.app.BackStackRecord: a transaction of the framework's
// FragmentManager.
package androidx.fragment.app;

import android.app.FragmentTransaction;

public class BackStackRecord {
    public final FragmentTransaction transaction;

    public BackStackRecord(FragmentManager manager) {
        transaction = manager.manager.beginTransaction();
    }

    /** Replaces the fragment in the container. */
    public void replace(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
    }

    /** Adds this transaction to the back stack. */
    public void addToBackStack(String name) {
        transaction.addToBackStack(name);
    }

    /** Commits this transaction. */
    public int commitInternal(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
