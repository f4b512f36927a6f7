// Stand-in for androidx.preference.PreferenceGroup: a preference that holds others.
package androidx.preference;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;


public class PreferenceGroup extends Preference {
    public final List<Preference> preferences = new ArrayList<>();

    public PreferenceGroup(Context context) {
        super(context);
    }

    /** Finds the preference with this key, in this group or nested deeper, or null. */
    public Preference findPreference(String key) {
        // A null key fails here with a NullPointerException, where androidx throws an
        // IllegalArgumentException.
        if (key.equals(mKey)) {
            return this;
        }
        for (Preference preference : preferences) {
            Preference found = preference instanceof PreferenceGroup
                    ? ((PreferenceGroup) preference).findPreference(key) : key.equals(preference.mKey) ? preference : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Override
    public void onAttachedToHierarchy(PreferenceManager manager) {
        super.onAttachedToHierarchy(manager);
        for (Preference preference : preferences) {
            preference.onAttachedToHierarchy(manager);
        }
    }

    @Override
    public void onDetached() {
        super.onDetached();
        for (Preference preference : preferences) {
            preference.onDetached();
        }
    }
}
