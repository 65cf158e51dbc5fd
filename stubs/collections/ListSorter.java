// Stands in for kotlin.collections.CollectionsKt.sort (natural order).
package collections;

import java.util.Collections;
import java.util.List;

public final class ListSorter {
    private ListSorter() {
    }

    @SuppressWarnings("unchecked")
    public static void sort(List items) {
        if (items.size() > 1) Collections.sort(items);
    }
}
