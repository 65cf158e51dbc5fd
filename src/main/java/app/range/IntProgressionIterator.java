/*
 * Walks an arithmetic progression of ints, yielding first, first+step and so on until it returns
 * finalElement. hasNext is a separate flag because the last value cannot be detected from next
 * alone. The iterator is read-only.
 */
package app.range;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntProgressionIterator implements Iterator, l8.a_2 {
    public final int step;
    public final int finalElement;
    public boolean hasNext;
    public int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        boolean hasElements = true;
        // A positive step is empty when first > last; a step of zero or less is empty when first <
        // last.
        if (step <= 0 ? first < last : first > last) {
            hasElements = false;
        }
        this.hasNext = hasElements;
        this.next = !hasElements ? last : first;
    }

    public final boolean hasNext() {
        return this.hasNext;
    }

    public final Object next() {
        return nextInt();
    }

    public final int nextInt() {
        int value = this.next;
        // The walk stops only on an exact hit of finalElement. For first 1, last 7 and step 3 it
        // yields 1, 4 and 7, then hasNext turns false.
        if (value != this.finalElement) {
            this.next = this.step + value;
        } else if (this.hasNext) {
            this.hasNext = false;
        } else {
            // Calling again after the final element has been returned throws.
            throw new NoSuchElementException();
        }
        return value;
    }

    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
