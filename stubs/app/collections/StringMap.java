// Stand-in for a string-keyed hash map sized up front.
package app.collections;

import java.util.HashMap;

public class StringMap<V> extends HashMap<String, V> {
    public StringMap(int expectedSize) {
        super(Math.max(4, expectedSize * 4 / 3 + 1));
    }
}
