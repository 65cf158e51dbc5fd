// Stand-in for Kotlin's collection sort helpers under a shrunk name: hands on to the JDK's sort.
package collectionutils;

import java.util.Comparator;
import java.util.List;

public final class Categories {
    private Categories() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void sortWith(List list, Comparator comparator) {
        if (list.size() > 1) {
            list.sort(comparator);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void sortListWith(List list, Comparator comparator) {
        sortWith(list, comparator);
    }
}
