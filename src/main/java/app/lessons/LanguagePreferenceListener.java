/*
 * Restarts the settings activity when the language preference changes. The change listener ignores
 * both the new value and the stored mode.
 */
package app.lessons;

import androidx.preference.Preference;

import java.io.Serializable;

/**
 * The language setting's listener (SettingsFragment gives it mode 1). The chosen language is
 * stored before the listener runs, and MainActivity.attachBaseContext reads it, so recreating the
 * activity brings the app back in that language.
 */
public final class LanguagePreferenceListener implements Preference.OnPreferenceChangeListener {
    public final int mode;
    public final SettingsFragment fragment;

    public LanguagePreferenceListener(final int mode, final SettingsFragment fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onPreferenceChange(final Serializable newValue) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached, so a
        // change that arrives after the fragment is detached fails here.
        fragment.requireActivity().recreate();
    }
}
