// Stand-in for Compose's SemanticsConfiguration (shrunk name): the semantics keys and their values.
package d1;

import java.util.LinkedHashMap;
import java.util.Map;

public class k_2 {
    public final Map<Object, Object> values = new LinkedHashMap<>();

    public void e(k_2 other) {
        values.putAll(other.values);
    }

    // set(key, value)
    public void j(Object key, Object value) {
        values.put(key, value);
    }
}
