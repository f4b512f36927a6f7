// Stand-in for androidx.preference.Preference: one setting, stored under its key in the default
// SharedPreferences, with a listener that is told of each new value.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.Serializable;


public class Preference {
    public final Context mContext;
    /** The key the value is stored under. */
    public String mKey;
    /** Told of each new value the user gives. */
    public OnPreferenceChangeListener mOnChangeListener;
    public CharSequence title;
    /** The value used while none is stored. */
    public Object defaultValue;
    /** Whether a new value is stored here; when not, the listener stores it. */
    public boolean persistent = true;
    public PreferenceManager manager;

    public Preference(Context context) {
        mContext = context;
    }

    /** Attaches this preference; a stored one with no value yet stores its default. */
    public void onAttachedToHierarchy(PreferenceManager manager) {
        this.manager = manager;
        if (persistent && mKey != null && defaultValue != null && !manager.getSharedPreferences().contains(mKey)) {
            persist(defaultValue);
        }
    }

    /** Detaches this preference. */
    public void onDetached() {
        manager = null;
    }

    /** The current value as shown under the title, or null. */
    public CharSequence getSummary() {
        return null;
    }

    /** A tap on this preference in the list. */
    public void onClick() {
    }

    /** Stores a new value given by the user and hands it to the listener. */
    protected void change(Serializable newValue) {
        // The value is stored before the listener hears of it, and the listener cannot refuse it,
        // unlike androidx, where onPreferenceChange returns false to keep the old value.
        if (persistent) {
            persist(newValue);
        }
        if (mOnChangeListener != null) {
            mOnChangeListener.onPreferenceChange(newValue);
        }
    }

    private void persist(Object value) {
        SharedPreferences.Editor editor = manager.getEditor();
        if (value instanceof Boolean) {
            editor.putBoolean(mKey, (Boolean) value);
        } else {
            editor.putString(mKey, String.valueOf(value));
        }
        if (!manager.mNoCommit) {
            editor.apply();
        }
    }

    /** Told of the new value that the user gave a preference. */
    public interface OnPreferenceChangeListener {
        void onPreferenceChange(Serializable newValue);
    }
}
