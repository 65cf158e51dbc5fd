/*
 * List view of a RegularEntrySet whose array keeps keys and values in adjacent slots.
 */
package util.immutable;

import app.format.NumberFormatter;

import java.util.AbstractMap;
import java.util.Objects;

public final class EntryList extends ImmutableList {
    public final RegularEntrySet map;

    public EntryList(RegularEntrySet map) {
        this.map = map;
    }

    public final Object get(int index) {
        RegularEntrySet entrySet = this.map;
        NumberFormatter.checkIndex(index, entrySet.entryCount);
        Object[] entries = entrySet.entries;
        // Entry i takes its key from slot 2i and its value from slot 2i+1, so index 3 reads slots
        // 6 and 7. Each call builds a new entry object, and a null in either slot throws.
        index <<= 1;
        Object key = entries[index];
        Objects.requireNonNull(key);
        Object value = entries[index + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    public final int size() {
        return this.map.entryCount;
    }
}
