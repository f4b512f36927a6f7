// Stand-in for androidx's fragment host: it holds the activity that hosts a fragment.
package androidx.fragment.app;

public class FragmentHostCallback {
    /** The hosting activity. */
    public final FragmentActivity t;

    public FragmentHostCallback(FragmentActivity activity) {
        t = activity;
    }
}
