// Stand-in for androidx.preference.PreferenceFragmentCompat: shows the preferences of its screen in
// a list, each with its title and current value; a tap on one changes it.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public abstract class PreferenceFragmentCompat extends Fragment implements SharedPreferences.OnSharedPreferenceChangeListener {
    public PreferenceManager mPreferenceManager;
    /** Whether onCreatePreferences has set a screen to show. */
    public boolean mHavePrefs;
    /** Whether the list exists, so that a new screen is shown at once. */
    public boolean mInitDone;
    /** Message 1 shows the current screen in the list. */
    public final Handler mHandler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what != 1) {
            return false;
        }
        show();
        return true;
    });
    private ListView list;

    /** Builds the screen; rootKey names a nested screen to show, or null for the whole one. */
    public abstract void onCreatePreferences(Bundle savedInstanceState, String rootKey);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPreferenceManager = new PreferenceManager(requireContext());
        // No screen of this app opens a nested one.
        onCreatePreferences(savedInstanceState, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A plain ListView is built in code, unlike androidx, which inflates its own layout and
        // shows the preferences in a RecyclerView.
        list = new ListView(requireContext());
        list.setOnItemClickListener((parent, view, position, id) ->
                ((Preference) parent.getItemAtPosition(position)).onClick());
        mInitDone = true;
        if (mHavePrefs) {
            show();
        }
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        mPreferenceManager.getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onPause() {
        mPreferenceManager.getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mHandler.removeMessages(1);
        mInitDone = false;
        list = null;
    }

    /** A stored value changed: the rows show it. */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if (list != null && list.getAdapter() != null) {
            ((BaseAdapter) list.getAdapter()).notifyDataSetChanged();
        }
    }

    private void show() {
        if (list != null && mPreferenceManager.mPreferenceScreen != null) {
            list.setAdapter(new Rows());
        }
    }

    /** One row per preference of the current screen: title, current value, and the switch if any. */
    private final class Rows extends BaseAdapter {
        @Override
        public int getCount() {
            return mPreferenceManager.mPreferenceScreen.preferences.size();
        }

        @Override
        public Preference getItem(int position) {
            return mPreferenceManager.mPreferenceScreen.preferences.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            Preference preference = getItem(position);
            int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
            LinearLayout row = new LinearLayout(context);
            row.setPadding(padding, padding / 2, padding, padding / 2);
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            TextView title = new TextView(context);
            title.setTextSize(18);
            title.setText(preference.title);
            texts.addView(title);
            CharSequence summary = preference.getSummary();
            if (summary != null) {
                TextView value = new TextView(context);
                value.setText(summary);
                texts.addView(value);
            }
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            if (preference instanceof SwitchPreferenceCompat) {
                Switch toggle = new Switch(context);
                toggle.setChecked(((SwitchPreferenceCompat) preference).isChecked());
                // The row takes the tap, so the switch only shows the value.
                toggle.setClickable(false);
                toggle.setFocusable(false);
                row.addView(toggle);
            }
            return row;
        }
    }
}
