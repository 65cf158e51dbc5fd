// Stand-in for a lazy staggered grid's layout info: m the items on screen (none: nothing is laid out here).
package L;

import java.util.List;

public class LayoutInfo {
    public final List<o_2> m = java.util.Collections.emptyList();
}
