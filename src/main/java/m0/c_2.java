package m0;

import app.lessons.SettingsFragment;

import java.io.Serializable;

import x0.m_2;

/**
 * The language setting's listener (SettingsFragment gives it mode 1). The chosen language is
 * stored before the listener runs, and MainActivity.attachBaseContext reads it, so recreating the
 * activity brings the app back in that language.
 */
public final class c_2 implements m_2 {
    public final int mode;
    public final SettingsFragment fragment;

    public c_2(final int mode, final SettingsFragment fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void c(final Serializable newValue) {
        fragment.requireActivity().recreate();
    }
}
