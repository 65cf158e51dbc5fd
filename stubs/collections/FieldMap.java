// Stands in for protobuf's FieldSet of extensions (EMPTY when a message has none).
package collections;

import java.util.TreeMap;

public final class FieldMap {
    public static final FieldMap EMPTY = new FieldMap();

    public final TreeMap<Integer, Object> fields = new TreeMap<>();
}
