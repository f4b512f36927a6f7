// Stand-in for androidx.preference.PreferenceGroup: a preference that holds others.
package androidx.preference;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import x0.a0_2;

public class PreferenceGroup extends Preference {
    public final List<Preference> preferences = new ArrayList<>();

    public PreferenceGroup(Context context) {
        super(context);
    }

    /** Finds the preference with this key, in this group or nested deeper, or null. */
    public Preference x(String key) {
        if (key.equals(A)) {
            return this;
        }
        for (Preference preference : preferences) {
            Preference found = preference instanceof PreferenceGroup
                    ? ((PreferenceGroup) preference).x(key) : key.equals(preference.A) ? preference : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Override
    public void k(a0_2 manager) {
        super.k(manager);
        for (Preference preference : preferences) {
            preference.k(manager);
        }
    }

    @Override
    public void n() {
        super.n();
        for (Preference preference : preferences) {
            preference.n();
        }
    }
}
