// Stand-in for androidx.preference.Preference: one setting, stored under its key in the default
// SharedPreferences, with a listener that is told of each new value.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.Serializable;

import x0.a0_2;
import x0.m_2;

public class Preference {
    public final Context p;
    /** The key the value is stored under. */
    public String A;
    /** Told of each new value the user gives. */
    public m_2 t;
    public CharSequence title;
    /** The value used while none is stored. */
    public Object defaultValue;
    /** Whether a new value is stored here; when not, the listener stores it. */
    public boolean persistent = true;
    public a0_2 manager;

    public Preference(Context context) {
        p = context;
    }

    /** Attaches this preference; a stored one with no value yet stores its default. */
    public void k(a0_2 manager) {
        this.manager = manager;
        if (persistent && A != null && defaultValue != null && !manager.getSharedPreferences().contains(A)) {
            persist(defaultValue);
        }
    }

    /** Detaches this preference. */
    public void n() {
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
        if (persistent) {
            persist(newValue);
        }
        if (t != null) {
            t.c(newValue);
        }
    }

    private void persist(Object value) {
        SharedPreferences.Editor editor = manager.getEditor();
        if (value instanceof Boolean) {
            editor.putBoolean(A, (Boolean) value);
        } else {
            editor.putString(A, String.valueOf(value));
        }
        if (!manager.e) {
            editor.apply();
        }
    }
}
