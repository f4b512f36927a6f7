// Stand-in for androidx.preference.PreferenceInflater: builds Preference objects from a preferences
// XML resource (PreferenceScreen, ListPreference, SwitchPreferenceCompat).
package x0;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.view.InflateException;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;

public class w_2 {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    public final Context a;
    public final a0_2 b;

    public w_2(Context context, a0_2 manager) {
        a = context;
        b = manager;
    }

    /** Inflates the XML into its root group. */
    public PreferenceGroup c(XmlResourceParser parser) {
        Preference root = null;
        Deque<Preference> open = new ArrayDeque<>();
        try {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.START_TAG) {
                    Preference preference = create(parser);
                    if (open.isEmpty()) {
                        root = preference;
                    } else if (open.peek() instanceof PreferenceGroup) {
                        ((PreferenceGroup) open.peek()).preferences.add(preference);
                    } else {
                        throw new InflateException(parser.getPositionDescription()
                                + ": only a preference group holds preferences");
                    }
                    open.push(preference);
                } else if (type == XmlPullParser.END_TAG) {
                    open.pop();
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new InflateException(e);
        }
        if (!(root instanceof PreferenceGroup)) {
            throw new InflateException("The root of the preferences XML must be a preference group");
        }
        return (PreferenceGroup) root;
    }

    private Preference create(XmlResourceParser parser) {
        String name = parser.getName();
        Preference preference;
        switch (name.substring(name.lastIndexOf('.') + 1)) {
            case "PreferenceScreen":
                preference = new PreferenceScreen(a);
                break;
            case "ListPreference":
                ListPreference list = new ListPreference(a);
                list.entries = array(parser, "entries");
                list.entryValues = array(parser, "entryValues");
                preference = list;
                break;
            case "SwitchPreferenceCompat":
                preference = new SwitchPreferenceCompat(a);
                break;
            default:
                throw new InflateException(parser.getPositionDescription() + ": unknown preference " + name);
        }
        preference.A = string(parser, "key");
        preference.title = string(parser, "title");
        String defaultValue = string(parser, "defaultValue");
        preference.defaultValue = defaultValue != null && preference instanceof SwitchPreferenceCompat
                ? (Object) Boolean.valueOf(defaultValue) : defaultValue;
        preference.persistent = parser.getAttributeBooleanValue(ANDROID, "persistent", true);
        return preference;
    }

    private String string(XmlResourceParser parser, String attribute) {
        int id = parser.getAttributeResourceValue(ANDROID, attribute, 0);
        return id != 0 ? a.getString(id) : parser.getAttributeValue(ANDROID, attribute);
    }

    private CharSequence[] array(XmlResourceParser parser, String attribute) {
        return a.getResources().getTextArray(parser.getAttributeResourceValue(ANDROID, attribute, 0));
    }
}
