// Stand-in for androidx.preference.PreferenceInflater: builds Preference objects from a preferences
// XML resource (PreferenceScreen, ListPreference, SwitchPreferenceCompat).
package androidx.preference;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.view.InflateException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;

public class PreferenceInflater {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    public final Context mContext;
    public final PreferenceManager mPreferenceManager;

    public PreferenceInflater(Context context, PreferenceManager manager) {
        mContext = context;
        mPreferenceManager = manager;
    }

    /** Inflates the XML into its root group. */
    public PreferenceGroup inflate(XmlResourceParser parser) {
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
        // Only these three tags are known and any other throws, unlike androidx, which builds any
        // Preference class from its name through reflection.
        switch (name.substring(name.lastIndexOf('.') + 1)) {
            case "PreferenceScreen":
                preference = new PreferenceScreen(mContext);
                break;
            case "ListPreference":
                ListPreference list = new ListPreference(mContext);
                list.entries = array(parser, "entries");
                list.entryValues = array(parser, "entryValues");
                preference = list;
                break;
            case "SwitchPreferenceCompat":
                preference = new SwitchPreferenceCompat(mContext);
                break;
            default:
                throw new InflateException(parser.getPositionDescription() + ": unknown preference " + name);
        }
        preference.mKey = string(parser, "key");
        preference.title = string(parser, "title");
        String defaultValue = string(parser, "defaultValue");
        preference.defaultValue = defaultValue != null && preference instanceof SwitchPreferenceCompat
                ? (Object) Boolean.valueOf(defaultValue) : defaultValue;
        preference.persistent = parser.getAttributeBooleanValue(ANDROID, "persistent", true);
        return preference;
    }

    private String string(XmlResourceParser parser, String attribute) {
        // Only the android namespace is read, unlike androidx, which also takes these attributes
        // from the app namespace.
        int id = parser.getAttributeResourceValue(ANDROID, attribute, 0);
        return id != 0 ? mContext.getString(id) : parser.getAttributeValue(ANDROID, attribute);
    }

    private CharSequence[] array(XmlResourceParser parser, String attribute) {
        return mContext.getResources().getTextArray(parser.getAttributeResourceValue(ANDROID, attribute, 0));
    }
}
