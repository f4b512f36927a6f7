// Stand-in for androidx.core's LocaleListCompat.
package d0;

import android.os.LocaleList;

import java.util.Locale;

public class i_2 {
    public final l_2 impl;

    public i_2(l_2 impl) {
        this.impl = impl;
    }

    /** A list of the given locales. */
    public static i_2 a(Locale... locales) {
        return new i_2(new l_2(new LocaleList(locales)));
    }

    /** The locale at the index, or null past the end. */
    public Locale c(int index) {
        return index < impl.locales.size() ? impl.locales.get(index) : null;
    }
}
