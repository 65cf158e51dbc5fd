/*
 * Read-only list view over every second slot of a shared array, starting at offset and holding
 * length elements.
 */
package util.immutable;

import app.format.NumberFormatter;

import java.util.Objects;

public final class AlternatingList extends ImmutableList {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int length;

    public AlternatingList(Object[] elements, int offset, int length) {
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }

    public final Object get(int index) {
        NumberFormatter.checkIndex(index, this.length);
        int start = this.offset;
        // Element i sits at offset + 2i, so with offset 1, index 2 reads slot 5; a null in that
        // slot throws.
        index = start + index * 2;
        Object element = this.elements[index];
        Objects.requireNonNull(element);
        return element;
    }

    public final int size() {
        return this.length;
    }
}
