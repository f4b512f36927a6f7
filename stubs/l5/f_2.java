// Stand-in for a bundled immutable list, for the remove-ads screen.
package l5;

import collect.ReadOnlyList;

import java.util.Collection;

public final class f_2 extends ReadOnlyList {
    public f_2(Collection<?> items) {
        super(items);
    }
}
