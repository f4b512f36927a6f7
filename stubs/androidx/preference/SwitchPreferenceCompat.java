// Stand-in for androidx.preference.SwitchPreferenceCompat: an on/off setting that a tap flips.
package androidx.preference;

import android.content.Context;

public class SwitchPreferenceCompat extends Preference {
    public SwitchPreferenceCompat(Context context) {
        super(context);
    }

    public boolean isChecked() {
        // With persistent off, nothing is stored, so the state shown never flips here, unlike
        // androidx, where the switch keeps its own checked state.
        return manager.getSharedPreferences().getBoolean(mKey, Boolean.TRUE.equals(defaultValue));
    }

    @Override
    public void onClick() {
        change(!isChecked());
    }
}
