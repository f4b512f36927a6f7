// Stand-in for a bundled immutable-list factory, for the remove-ads screen.
package l5;

import java.util.Collections;

public final class e_2 {
    private e_2() {
    }

    public static f_2 l(Object item) {
        return new f_2(Collections.singletonList(item));
    }
}
