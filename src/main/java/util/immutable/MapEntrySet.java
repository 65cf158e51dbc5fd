/*
 * Collection backed by an ImmutableMap and an AlternatingList of keys. Copying and iteration go
 * through the key list, while membership asks the map.
 */
package util.immutable;

public final class MapEntrySet extends ImmutableCollection {
    public final transient AlternatingList keys;
    public final transient ImmutableMap map;

    public MapEntrySet(ImmutableMap map, AlternatingList keys) {
        this.map = map;
        this.keys = keys;
    }

    public final int copyIntoArray(Object[] array) {
        return this.keys.copyIntoArray(array);
    }

    /**
     * True when the map gives a non-null value for object, so the argument is looked up as a key.
     */
    public final boolean contains(Object object) {
        return this.map.get(object) != null;
    }

    public final UnmodifiableIterator iterator() {
        return this.keys.listIterator(0);
    }

    public final ImmutableList asList() {
        throw null;
    }

    public final int size() {
        // The map must be a RegularImmutableMap, or the cast throws.
        return ((RegularImmutableMap)this.map).entryCount;
    }
}
