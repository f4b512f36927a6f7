// Stand-in for androidx.core's configuration helper.
package androidx.core.os;

import android.content.res.Configuration;
import android.os.LocaleList;

public class ConfigurationCompat {
    /** The locales of a configuration. */
    public static LocaleList getLocales(Configuration configuration) {
        // Returns LocaleList; androidx returns LocaleListCompat.
        return configuration.getLocales();
    }
}
