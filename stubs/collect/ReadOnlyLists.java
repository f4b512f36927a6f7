// Stand-in for the billing library's bundled immutable-list factory, for the remove-ads screen.
package collect;

import java.util.Collections;

public final class ReadOnlyLists {
    private ReadOnlyLists() {
    }

    public static ReadOnlyList of(Object item) {
        return new ReadOnlyList(Collections.singletonList(item));
    }
}
