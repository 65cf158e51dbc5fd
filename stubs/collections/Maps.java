// Stands in for kotlin.collections.MapsKt.mapOf(pairs).
package collections;

import java.util.LinkedHashMap;
import java.util.Map;

import tuples.Pair;

public final class Maps {
    private Maps() {
    }

    @SuppressWarnings("unchecked")
    public static Map mapOf(Pair[] pairs) {
        // Empty pairs give LinkedHashMap, not EmptyMap.
        Map map = new LinkedHashMap(pairs.length * 2);
        for (Pair pair : pairs) map.put(pair.first, pair.second);
        return map;
    }
}
