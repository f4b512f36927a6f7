// Stand-in for androidx.preference.ListPreference: a setting chosen from a list of entries, each
// with the value that is stored.
package androidx.preference;

import android.app.AlertDialog;
import android.content.Context;

public class ListPreference extends Preference {
    public CharSequence[] entries;
    public CharSequence[] entryValues;

    public ListPreference(Context context) {
        super(context);
    }

    public String getValue() {
        return manager.getSharedPreferences().getString(mKey, (String) defaultValue);
    }

    /** The entry of the current value, or the value itself if it has none. */
    @Override
    public CharSequence getSummary() {
        // The entry of the current value is always shown, unlike androidx, which shows it only
        // with its simple summary provider set and otherwise shows the summary attribute.
        int index = indexOf(getValue());
        return index < 0 ? getValue() : entries[index];
    }

    /** Offers the entries; choosing another one than the current changes the value. */
    @Override
    public void onClick() {
        String current = getValue();
        new AlertDialog.Builder(mContext)
                .setTitle(title)
                .setSingleChoiceItems(entries, indexOf(current), (dialog, which) -> {
                    dialog.dismiss();
                    String value = entryValues[which].toString();
                    if (!value.equals(current)) {
                        change(value);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private int indexOf(String value) {
        for (int i = 0; i < entryValues.length; i++) {
            if (entryValues[i].toString().equals(value)) {
                return i;
            }
        }
        return -1;
    }
}
