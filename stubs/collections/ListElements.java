// Stands in for kotlin.collections.CollectionsKt.last.
package collections;

import java.util.List;

public final class ListElements {
    private ListElements() {
    }

    public static Object last(List items) {
        return kotlin.collections.CollectionsKt.last(items);
    }
}
