// Stand-in for androidx.core's wrapper of a platform LocaleList.
package d0;

import android.os.LocaleList;

public class l_2 {
    public final LocaleList locales;

    public l_2(LocaleList locales) {
        this.locales = locales;
    }
}
