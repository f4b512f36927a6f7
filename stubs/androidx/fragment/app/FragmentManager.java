// Stand-in for androidx.fragment.app.FragmentManager: hands each call on to the framework's
// android.app.FragmentManager.
package androidx.fragment.app;

public class FragmentManager {
    public final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    /** Finds a fragment by its tag, on screen or on the back stack. */
    public Fragment findFragmentByTag(String tag) {
        return (Fragment) manager.findFragmentByTag(tag);
    }

    /** Queues an operation; it runs in order with the transactions committed around it. */
    public void enqueueAction(PopBackStackState action, boolean allowStateLoss) {
        // Runs the action at once and ignores allowStateLoss, unlike androidx, which queues the
        // action to run later on the main thread.
        action.run();
    }
}
