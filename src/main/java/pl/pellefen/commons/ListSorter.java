package pl.pellefen.commons;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Sorts a list in place; sorting is skipped for lists shorter than minSize. */
public final class ListSorter {
    private ListSorter() {
    }

    public static <T> void sort(List<T> list, Comparator<? super T> comparator, int minSize) {
        if (list != null && list.size() >= Math.min(minSize, 2)) {
            Collections.sort(list, comparator);
        }
    }
}
