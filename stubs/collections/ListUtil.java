// Stands in for kotlin.collections.CollectionsKt.addAll.
package collections;

import java.util.Collection;

public final class ListUtil {
    private ListUtil() {
    }

    @SuppressWarnings("unchecked")
    public static boolean addAll(Collection destination, Iterable items) {
        return kotlin.collections.CollectionsKt.addAll(destination, items);
    }
}
