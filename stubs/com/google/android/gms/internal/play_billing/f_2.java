// Stand-in for the billing library's bundled list helper, for the remove-ads screen.
package com.google.android.gms.internal.play_billing;

import collect.ReadOnlyList;

import java.util.Collection;

public final class f_2 {
    private f_2() {
    }

    /** A read-only copy. */
    public static ReadOnlyList n(Collection<?> items) {
        return new ReadOnlyList(items);
    }
}
