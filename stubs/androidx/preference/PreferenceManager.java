// Stand-in for androidx.preference.PreferenceManager: the default SharedPreferences and the screen
// that is shown.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceManager {
    public final Context context;
    /** The editor that collects default values while {@link #mNoCommit} is set, or null. */
    public SharedPreferences.Editor mEditor;
    /** While set, writes go to {@link #mEditor} and are applied by the caller. */
    public boolean mNoCommit;
    /** The screen that is shown. */
    public PreferenceGroup mPreferenceScreen;

    public PreferenceManager(Context context) {
        this.context = context;
    }

    /** The name of the default SharedPreferences file. */
    public static String getDefaultSharedPreferencesName(Context context) {
        return context.getPackageName() + "_preferences";
    }

    public SharedPreferences getSharedPreferences() {
        // This is always the default file in private mode, unlike androidx, where
        // setSharedPreferencesName and setSharedPreferencesMode can choose another.
        return context.getSharedPreferences(getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE);
    }

    /** The editor to write with: {@link #mEditor} while {@link #mNoCommit} is set, else a new one. */
    public SharedPreferences.Editor getEditor() {
        if (!mNoCommit) {
            return getSharedPreferences().edit();
        }
        if (mEditor == null) {
            mEditor = getSharedPreferences().edit();
        }
        return mEditor;
    }
}
