// Stand-in for androidx's fragment host: it holds the activity that hosts a fragment.
package androidx.fragment.app;

public class FragmentHostCallback {
    /** The hosting activity. */
    public final FragmentActivity mActivity;

    public FragmentHostCallback(FragmentActivity activity) {
        mActivity = activity;
    }
}
