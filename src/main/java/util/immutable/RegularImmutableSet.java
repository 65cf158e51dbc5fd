/*
 * Hash set with fixed contents. elements holds the members in order, and hashTable is an
 * open-addressing table that contains probes linearly under mask. Size and hash code are stored
 * rather than recomputed, and iteration and copying follow the order of elements.
 */
package util.immutable;

import app.hash.Hashing;

public final class RegularImmutableSet extends ImmutableCollection {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * Shared empty instance; its table has length zero, so contains returns false at once.
     */
    public static final RegularImmutableSet EMPTY_SET = new RegularImmutableSet(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);
    public final transient Object[] elements;
    public final transient int hashCode;
    public final transient Object[] hashTable;
    public final transient int mask;
    public final transient int size;

    public RegularImmutableSet(int hashCode, int mask, int size, Object[] elements, Object[] hashTable) {
        this.elements = elements;
        this.hashCode = hashCode;
        this.hashTable = hashTable;
        this.mask = mask;
        this.size = size;
    }

    /**
     * The target array needs at least size slots from index 0; the number copied is returned.
     */
    public final int copyIntoArray(Object[] array) {
        int count = this.size;
        System.arraycopy(this.elements, 0, array, 0, count);
        return count;
    }

    public final boolean contains(Object object) {
        if (object != null) {
            Object[] table = this.hashTable;
            if (table.length != 0) {
                // Probing starts at the smeared hash and wraps through mask: with mask 7, a probe
                // at slot 7 moves to 8, and 8 & 7 gives 0. The loop ends only on a null slot or a
                // match, so misses end only if the table keeps a null slot.
                int index = Hashing.smear(object.hashCode());
                while (true) {
                    index &= this.mask;
                    Object candidate = table[index];
                    if (candidate == null) {
                        return false;
                    }
                    if (candidate.equals(object)) {
                        return true;
                    }
                    index++;
                }
            }
        }

        return false;
    }

    /**
     * Returns the backing array itself, with members in slots 0 to size - 1.
     */
    public final Object[] internalArray() {
        return this.elements;
    }

    public final int internalLength() {
        return this.size;
    }

    public final int hashCode() {
        return this.hashCode;
    }

    public final int internalOffset() {
        return 0;
    }

    public final UnmodifiableIterator iterator() {
        return this.asList().listIterator(0);
    }

    public final ImmutableList createAsList() {
        Object[] elements = this.elements;
        return ImmutableList.createFrom(this.size, elements);
    }

    public final int size() {
        return this.size;
    }
}
