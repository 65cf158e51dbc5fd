// Stand-in for Kotlin's CollectionsKt.sortWith.
package app.collections;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class Categories {
    private Categories() {
    }

    public static void sort(List list, Comparator comparator) {
        if (list.size() > 1) Collections.sort(list, comparator);
    }
}
