// Stand-in for the billing library's bundled immutable list, for the remove-ads screen.
package collect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;

/**
 * This stub accepts null items, unlike the billing library's own immutable list, which rejects
 * them.
 */
public class ReadOnlyList extends AbstractList<Object> {
    private final ArrayList<Object> items;

    public ReadOnlyList(Collection<?> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public ReadOnlyListIterator listIterator(int index) {
        return new ReadOnlyListIterator(items.listIterator(index));
    }
}
