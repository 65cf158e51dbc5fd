// Stands in for kotlin.collections.CollectionsKt.collectionSizeOrDefault.
package collections;

import java.util.Collection;

public final class Collections2 {
    private Collections2() {
    }

    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }
}
