// Stands in for Compose's DepthSortedSet: layout nodes kept in depth order.
package nodes;

import java.util.Comparator;
import java.util.TreeSet;

public class DepthSortedSet extends TreeSet<DepthNode> {
    public DepthSortedSet(Comparator<DepthNode> comparator) {
        super(comparator);
    }
}
