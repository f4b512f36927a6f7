// Stand-in for androidx.preference.PreferenceManager: the default SharedPreferences and the screen
// that is shown.
package x0;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceGroup;

public class a0_2 {
    public final Context context;
    /** The editor that collects default values while {@link #e} is set, or null. */
    public SharedPreferences.Editor d;
    /** While set, writes go to {@link #d} and are applied by the caller. */
    public boolean e;
    /** The screen that is shown. */
    public PreferenceGroup g;

    public a0_2(Context context) {
        this.context = context;
    }

    /** The name of the default SharedPreferences file. */
    public static String a(Context context) {
        return context.getPackageName() + "_preferences";
    }

    public SharedPreferences getSharedPreferences() {
        return context.getSharedPreferences(a(context), Context.MODE_PRIVATE);
    }

    /** The editor to write with: {@link #d} while {@link #e} is set, else a new one. */
    public SharedPreferences.Editor getEditor() {
        if (!e) {
            return getSharedPreferences().edit();
        }
        if (d == null) {
            d = getSharedPreferences().edit();
        }
        return d;
    }
}
