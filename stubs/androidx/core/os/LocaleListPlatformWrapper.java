// Stand-in for androidx.core's wrapper of a platform LocaleList.
package androidx.core.os;

import android.os.LocaleList;

public class LocaleListPlatformWrapper {
    public final LocaleList mLocaleList;

    public LocaleListPlatformWrapper(LocaleList localeList) {
        mLocaleList = localeList;
    }
}
