package app.lessons;

import android.app.AlertDialog;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import com.aldetra.learn_syrian_arabic.R;

import java.io.Serializable;

public final class AudioPreferenceListener implements Preference.OnPreferenceChangeListener {
    /**
     * 0 selects the category-switch branch; every other value selects the speed-warning branch.
     */
    public final int mode;
    public final SettingsFragment fragment;
    public final SharedPreferences preferences;

    public AudioPreferenceListener(final SettingsFragment fragment, final SharedPreferences preferences, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.preferences = preferences;
    }

    @Override
    public final void onPreferenceChange(final Serializable newValue) {
        switch (mode) {
            case 0: {
                final int DEFAULT_MODE = SettingsFragment.DEFAULT_MODE;
                final Fragment AudioPreferenceListener_this = this.fragment;
                final SharedPreferences SharedPreferences = this.preferences;
                final SharedPreferences.Editor editor = SharedPreferences.edit();
                // Only the text "false" stores false: Boolean.FALSE becomes "false", while true,
                // null ("null") or any other value stores true; apply() writes asynchronously.
                final String audio_category = AudioPreferenceListener_this.getString(R.string.audio_category_key);
                ("false".equals(String.valueOf(newValue)) ?
                        editor.putBoolean(audio_category, false) : editor.putBoolean(audio_category, true))
                        .apply();
                break;
            }
            default: {
                final int DEFAULT_MODE = SettingsFragment.DEFAULT_MODE;
                final Fragment AudioPreferenceListener_this = this.fragment;
                // An absent flag reads as false, so the dialog shows until something sets it.
                final boolean audio_warning = this.preferences.getBoolean("audio_warning", false);
                if (!audio_warning) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(AudioPreferenceListener_this.getContext(),
                            R.style.DialogTheme);
                    builder.setTitle(R.string.audio_speed_error);
                    builder.setMessage(R.string.audio_speed_disclaimer);
                    builder.setIcon(2131231213);
                    // The dialog cannot be cancelled, so it closes only through one of its two
                    // buttons, and OK has no listener and just dismisses it.
                    builder.setCancelable(false);
                    builder.setPositiveButton(R.string.ok, null);
                    builder.setNegativeButton(R.string.i_understand, new PrefDialogListener(this.preferences, 1));
                    builder.show();
                    break;
                }
            }
        }
    }

}
