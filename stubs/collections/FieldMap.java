// Stands in for protobuf's FieldSet of extensions (EMPTY when a message has none).
package collections;

import java.util.TreeMap;

public final class FieldMap implements Cloneable {
    public static final FieldMap EMPTY = new FieldMap();

    static {
        EMPTY.makeImmutable();
    }

    public final TreeMap<Integer, Object> fields = new TreeMap<>();
    private boolean immutable;

    /** A mutable copy holding the same extension values. */
    @Override
    public FieldMap clone() {
        FieldMap copy = new FieldMap();
        copy.fields.putAll(fields);
        return copy;
    }

    public void makeImmutable() {
        immutable = true;
    }

    public boolean isImmutable() {
        return immutable;
    }
}
