package app.lessons;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.view.Menu;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import com.aldetra.learn_syrian_arabic.R;
import com.google.android.gms.internal.ads.uk1;

import java.util.HashMap;
import java.util.Map;

import m0.c_2;
import x0.a0_2;
import x0.s_2;
import x0.w_2;

public class SettingsFragment extends s_2 {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final void onPrepareOptionsMenu(final Menu menu) {
        // Hides the settings item while this screen is shown.
        menu.findItem(R.id.settings).setVisible(false);
    }

    @Override
    public final void W(final String owner) {
        final a0_2 manager = this.l0;
        // Throws until l0 is set, so this must run after super.onCreate.
        if (manager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        } else {
            final PreferenceScreen preferenceScreen;
            final Context context = this.requireContext();
            // e stays true only while the XML is inflated and attached, and is cleared below once
            // the screen is attached.
            manager.e = true;
            final w_2 inflater = new w_2(context, manager);
            final XmlResourceParser xml = context.getResources()
                    .getXml(R.xml.preferences);
            final PreferenceGroup preferenceGroup;

            try {
                preferenceGroup = inflater.c(xml);
            } finally {
                xml.close();
            }

            Preference preference = preferenceScreen = (PreferenceScreen) preferenceGroup;
            preference.k(this.l0);
            SharedPreferences.Editor editor = this.l0.d;
            if (editor != null) {
                editor.apply();
            }

            this.l0.e = false;
            // With an owner key, that nested preference must itself be a PreferenceScreen,
            // otherwise IllegalArgumentException.
            if (owner != null) {
                preference = preferenceScreen.x(owner);
                if (!(preference instanceof PreferenceScreen)) {
                    throw new IllegalArgumentException(uk1.o("Preference object with key ",
                            owner, " is not a PreferenceScreen"));
                }
            }

            final PreferenceScreen preferenceScreen1 = (PreferenceScreen) preference;
            final a0_2 manager2 = this.l0;
            boolean unchanged = true;
            final PreferenceGroup preferenceGroup1 = manager2.g;

            // Only a different screen replaces the current one, and the old one gets n() first.
            if (preferenceScreen1 != preferenceGroup1) {
                if (preferenceGroup1 != null) {
                    preferenceGroup1.n();
                }

                manager2.g = preferenceScreen1;
                unchanged = false;
            }

            // Acts only when the screen changed to a non-null one and o0 is set.
            if (!(unchanged || preferenceScreen1 == null)) {
                this.n0 = true;
                if (this.o0) {
                    final Handler handler = this.q0;
                    // At most one message 1 is queued, however often this runs.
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

            for (final Map.Entry<Object, Object> entry : map.entrySet()) {
                final String key = this.getString(((Number) entry.getKey()).intValue());

                a0_2 manager3 = this.l0;
                Preference value = null;
                // Entries whose key has no preference on the current screen are skipped.
                if (manager3 != null) {
                    final PreferenceGroup currentScreen = manager3.g;
                    if (currentScreen != null) {
                        value = currentScreen.x(key);
                    }
                }
                if (value != null) {
                    final Context valueContext = value.p;
                    final String preferencesName = a0_2.a(valueContext);
                    final int mode = 0;
                    final SharedPreferences sharedPreferences = valueContext.getSharedPreferences(preferencesName, mode);
                    final String language_key = this.getString(R.string.language_key);
                    final Object disclaimerTextId = value.A;
                    // Order matters: each later match overwrites t, so the audio speed key ends
                    // with mode 1 even if it is also a switch.
                    if (disclaimerTextId.equals(language_key)) {
                        value.t = new c_2(1, this);
                    }
                    if (value instanceof SwitchPreferenceCompat) {
                        value.t = new AudioPreferenceListener(this, sharedPreferences, 0);
                    }
                    final String audio_speed_key = this.getString(R.string.audio_speed_key);
                    if (disclaimerTextId.equals(audio_speed_key)) {
                        value.t = new AudioPreferenceListener(this, sharedPreferences, 1);
                    }
                }
            }
        }

        // Runs once: after mHasMenu is set, later calls skip the menu invalidation.
        if (!mHasMenu) {
            mHasMenu = true;
            if (this.isAdded() && !this.isHidden()) {
                mHost.mActivity.invalidateOptionsMenu();
            }
        }

    }

}
