// Stand-in for androidx.core's LocaleListCompat.
package androidx.core.os;

import android.os.LocaleList;

import java.util.Locale;

public class LocaleListCompat {
    public final LocaleListPlatformWrapper mImpl;

    public LocaleListCompat(LocaleListPlatformWrapper impl) {
        mImpl = impl;
    }

    /** A list of the given locales. */
    public static LocaleListCompat create(Locale... locales) {
        return new LocaleListCompat(new LocaleListPlatformWrapper(new LocaleList(locales)));
    }

    /** The locale at the index, or null past the end. */
    public Locale get(int index) {
        return index < mImpl.mLocaleList.size() ? mImpl.mLocaleList.get(index) : null;
    }
}
