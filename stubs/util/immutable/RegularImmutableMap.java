// Stand-in for Guava's RegularImmutableMap (shrunk copy): keys and values alternate in one array.
package util.immutable;

public final class RegularImmutableMap extends ImmutableMap {
    public final transient Object[] alternatingKeysAndValues;
    public final transient int entryCount;

    public RegularImmutableMap(Object[] alternatingKeysAndValues, int entryCount) {
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.entryCount = entryCount;
    }

    /**
     * Scans the keys linearly, where Guava's map looks them up in a hash table.
     */
    @Override
    public Object get(Object key) {
        if (key == null) return null;
        for (int i = 0; i < entryCount; i++) {
            if (key.equals(alternatingKeysAndValues[2 * i])) return alternatingKeysAndValues[2 * i + 1];
        }
        return null;
    }
}
