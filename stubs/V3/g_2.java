// Stand-in for kotlinx.collections.immutable's toImmutableList under its shrunk class (O).
package V3;

import java.util.List;

public abstract class g_2 {
    public static v8.b_2 O(List<?> items) {
        v8.b_2 copy = new v8.b_2();
        copy.addAll(items);
        return copy;
    }
}
