// Stand-in for androidx.core's configuration helper.
package d0;

import android.content.res.Configuration;
import android.os.LocaleList;

public class e_2 {
    /** The locales of a configuration. */
    public static LocaleList a(Configuration configuration) {
        return configuration.getLocales();
    }
}
