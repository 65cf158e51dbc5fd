// Stand-in for the lazy staggered grid's content scope (shrunk name): c collects the item intervals (count and interval).
package L;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    public final Intervals c = new Intervals();

    public static final class Intervals {
        public final List<Object[]> ranges = new ArrayList<>();

        public void a(int count, c_2 interval) {
            ranges.add(new Object[]{count, interval});
        }
    }
}
