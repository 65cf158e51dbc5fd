/*
 * Entry collection of an ImmutableMap whose keys and values sit in one array in alternate slots,
 * entryCount pairs long. Copying and iteration go through the list from createAsList, an EntryList
 * that builds entries from those slots.
 */
package util.immutable;

import java.util.Map;

public final class RegularEntrySet extends ImmutableCollection {
    public final transient Object[] entries;
    public final transient int entryCount;
    public final transient ImmutableMap table;

    public RegularEntrySet(ImmutableMap table, Object[] entries, int entryCount) {
        this.table = table;
        this.entries = entries;
        this.entryCount = entryCount;
    }

    public final int copyIntoArray(Object[] array) {
        return this.asList().copyIntoArray(array);
    }

    public final boolean contains(Object object) {
        // An object counts as contained only if it is a Map.Entry whose non-null value equals the
        // table's value for its key. Anything else, or a null value, gives false.
        if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)object;
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (value != null && value.equals(this.table.get(key))) {
                return true;
            }
        }

        return false;
    }

    public final UnmodifiableIterator iterator() {
        return this.asList().listIterator(0);
    }

    public final ImmutableList createAsList() {
        return new EntryList(this);
    }

    public final int size() {
        return this.entryCount;
    }
}
