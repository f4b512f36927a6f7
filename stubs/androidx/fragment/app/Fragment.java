// Stand-in for androidx.fragment.app.Fragment. The lifecycle is the framework's
// android.app.Fragment, which Robolectric runs for real.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Fragment extends android.app.Fragment {
    /** The arguments handed over with {@link #setArguments(Bundle)}. */
    public Bundle mArguments;
    /** Whether this fragment takes part in the options menu. */
    public boolean mHasMenu;
    /** The host, set while the fragment is attached. */
    public FragmentHostCallback mHost;

    @Override
    public void setArguments(Bundle args) {
        mArguments = args;
        super.setArguments(args);
    }

    public final FragmentActivity requireActivity() {
        FragmentActivity activity = (FragmentActivity) getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mHost = new FragmentHostCallback((FragmentActivity) activity);
        if (mArguments == null) {
            mArguments = getArguments();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every fragment here joins the options menu, unlike androidx, where a fragment has no
        // menu until it calls setHasOptionsMenu(true).
        setHasOptionsMenu(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mHost = null;
    }
}
