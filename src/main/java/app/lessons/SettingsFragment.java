/*
 * Builds the settings screen by inflating the preference XML straight into the fragment's
 * PreferenceManager, then attaches change listeners to the language, audio speed and audio
 * category preferences. onCreatePreferences batches default writes during inflation and can narrow
 * to a nested screen named by the owner key. It swaps that screen in as the manager's current one
 * and queues a bind message before wiring listeners on it. Finally it flags the fragment as having
 * a menu, and onPrepareOptionsMenu hides the settings entry while this screen is shown.
 */
package app.lessons;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceInflater;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import com.aldetra.learn_syrian_arabic.R;

import java.util.HashMap;
import java.util.Map;

public class SettingsFragment extends PreferenceFragmentCompat {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final void onPrepareOptionsMenu(final Menu menu) {
        // Assumes the menu contains the settings item, because findItem returns null otherwise and
        // the call would throw.
        menu.findItem(R.id.settings).setVisible(false);
    }

    @Override
    public final void onCreatePreferences(final Bundle savedInstanceState, final String owner) {
        final PreferenceManager manager = this.mPreferenceManager;
        // Throws until mPreferenceManager is set, so this must run after super.onCreate.
        if (manager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        } else {
            final PreferenceScreen preferenceScreen;
            final Context context = this.requireContext();
            // While mNoCommit is set, defaults written during inflation gather in the manager's
            // editor instead of being committed one by one; they are applied once below, and then
            // the flag is cleared.
            manager.mNoCommit = true;
            final PreferenceInflater inflater = new PreferenceInflater(context, manager);
            final XmlResourceParser xml = context.getResources()
                    .getXml(R.xml.preferences);
            final PreferenceGroup preferenceGroup;

            try {
                preferenceGroup = inflater.inflate(xml);
            } finally {
                // Closing in finally releases the parser even when inflation throws.
                xml.close();
            }

            // The cast throws ClassCastException if the XML root is not a PreferenceScreen.
            Preference preference = preferenceScreen = (PreferenceScreen) preferenceGroup;
            preference.onAttachedToHierarchy(this.mPreferenceManager);
            SharedPreferences.Editor editor = this.mPreferenceManager.mEditor;
            if (editor != null) {
                editor.apply();
            }

            this.mPreferenceManager.mNoCommit = false;
            // A null owner keeps the whole inflated screen; otherwise the nested screen with that
            // key is used, and a missing key (null) or a non-screen preference fails the
            // instanceof check and throws.
            if (owner != null) {
                preference = preferenceScreen.findPreference(owner);
                if (!(preference instanceof PreferenceScreen)) {
                    throw new IllegalArgumentException("Preference object with key " + owner
                            + " is not a PreferenceScreen");
                }
            }

            final PreferenceScreen preferenceScreen1 = (PreferenceScreen) preference;
            final PreferenceManager manager2 = this.mPreferenceManager;
            boolean unchanged = true;
            final PreferenceGroup preferenceGroup1 = manager2.mPreferenceScreen;

            // A different screen detaches the old one first; setting the same screen again leaves
            // unchanged true, so the block below is skipped.
            if (preferenceScreen1 != preferenceGroup1) {
                if (preferenceGroup1 != null) {
                    preferenceGroup1.onDetached();
                }

                manager2.mPreferenceScreen = preferenceScreen1;
                unchanged = false;
            }

            // Acts only when the screen changed to a non-null one and mInitDone is set.
            if (!(unchanged || preferenceScreen1 == null)) {
                this.mHavePrefs = true;
                if (this.mInitDone) {
                    final Handler handler = this.mHandler;
                    // The hasMessages check keeps at most one message 1 pending, even when this
                    // runs several times before the handler gets to it.
                    if (!handler.hasMessages(1)) {
                        handler.obtainMessage(1)
                                .sendToTarget();
                    }
                }
            }
            // Preference keys that get a change listener attached below
            final Map<Object, Object> map = new HashMap<>();
            map.put(R.string.language_key, R.string.default_setting);
            map.put(R.string.audio_speed_key, R.string.audio_speed_default);
            map.put(R.string.audio_category_key, true);

            // HashMap order is not fixed, but each pass looks up and wires only its own
            // preference, so the order does not change the result.
            for (final Map.Entry<Object, Object> entry : map.entrySet()) {
                final String key = this.getString(((Number) entry.getKey()).intValue());

                PreferenceManager manager3 = this.mPreferenceManager;
                Preference value = null;
                if (manager3 != null) {
                    final PreferenceGroup currentScreen = manager3.mPreferenceScreen;
                    if (currentScreen != null) {
                        value = currentScreen.findPreference(key);
                    }
                }
                if (value != null) {
                    final Context valueContext = value.mContext;
                    final String preferencesName = PreferenceManager.getDefaultSharedPreferencesName(valueContext);
                    final int mode = 0;
                    // Mode 0 is Context.MODE_PRIVATE; these preferences are the ones handed to the
                    // audio listeners below.
                    final SharedPreferences sharedPreferences = valueContext.getSharedPreferences(preferencesName, mode);
                    final String language_key = this.getString(R.string.language_key);
                    final Object preferenceKey = value.mKey;
                    if (preferenceKey.equals(language_key)) {
                        value.mOnChangeListener = new LanguagePreferenceListener(1, this);
                    }
                    // The three checks run in order and each match overwrites mOnChangeListener,
                    // so the switch and speed checks win over an earlier language assignment; the
                    // category switch gets mode 0 and the speed preference gets mode 1.
                    if (value instanceof SwitchPreferenceCompat) {
                        value.mOnChangeListener = new AudioPreferenceListener(this, sharedPreferences, 0);
                    }
                    final String audio_speed_key = this.getString(R.string.audio_speed_key);
                    if (preferenceKey.equals(audio_speed_key)) {
                        value.mOnChangeListener = new AudioPreferenceListener(this, sharedPreferences, 1);
                    }
                }
            }
        }

        // Runs once: after mHasMenu is set, later calls skip the menu invalidation.
        if (!mHasMenu) {
            mHasMenu = true;
            // Invalidation happens only while the fragment is added and not hidden; otherwise only
            // the flag changes.
            if (this.isAdded() && !this.isHidden()) {
                mHost.mActivity.invalidateOptionsMenu();
            }
        }

    }

}
