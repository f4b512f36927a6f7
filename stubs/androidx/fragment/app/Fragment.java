// Stand-in for androidx.fragment.app.Fragment, named as the app's minified code calls it. The
// lifecycle is the framework's android.app.Fragment, which Robolectric runs for real.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends android.app.Fragment {
    /** The arguments handed over with {@link #T(Bundle)}. */
    public Bundle u;
    /** Whether this fragment takes part in the options menu (see {@link #G(Menu)}). */
    public boolean Q;
    /** Set by a lifecycle method to tell that it ran. */
    public boolean S;
    /** The host, set while the fragment is attached. */
    public FragmentHostCallback H;

    /** Creates the fragment's view. */
    public View A(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** The fragment is destroyed. */
    public void C() {
        S = true;
    }

    /** The fragment is paused. */
    public void F() {
        S = true;
    }

    /** Prepares the options menu while this fragment is shown. */
    public void G(Menu menu) {
    }

    /** The fragment is stopped. */
    public void H() {
        S = true;
    }

    public void T(Bundle args) {
        u = args;
        setArguments(args);
    }

    public final FragmentActivity O() {
        FragmentActivity activity = i();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public final FragmentActivity i() {
        return (FragmentActivity) getActivity();
    }

    public final Context Q() {
        Context context = k();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final Context k() {
        return getContext();
    }

    public final LayoutInflater l() {
        return getLayoutInflater();
    }

    public final String p(int resId) {
        return getString(resId);
    }

    public final void V(Intent intent) {
        startActivity(intent);
    }

    public final boolean t() {
        return isAdded();
    }

    public final boolean u() {
        return isHidden();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        H = new FragmentHostCallback((FragmentActivity) activity);
        if (u == null) {
            u = getArguments();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return A(inflater, container);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        if (Q) {
            G(menu);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        F();
    }

    @Override
    public void onStop() {
        super.onStop();
        H();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        C();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        H = null;
    }
}
