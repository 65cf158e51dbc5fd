// Stands in for kotlin.collections.MapsKt.mapOf(pair).
package collections;

import java.util.Collections;
import java.util.Map;

import tuples.Pair;

public final class MapUtils {
    private MapUtils() {
    }

    public static Map mapOf(Pair pair) {
        return Collections.singletonMap(pair.first, pair.second);
    }
}
