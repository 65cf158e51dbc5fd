// Stands in for a shrunk collection helper: sorting a list in place with a comparator.
package sorting;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class Categories {
    private Categories() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void sort(List list, Comparator comparator) {
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }
}
