// Stands in for protobuf-lite's AbstractMessageLite.addAll: the items go into the list.
package collections;

import java.util.Collection;

public final class ListUtil {
    private ListUtil() {
    }

    @SuppressWarnings("unchecked")
    public static boolean addAll(Iterable items, Collection destination) {
        return kotlin.collections.CollectionsKt.addAll(destination, items);
    }
}
