/*
 * Binary-search helpers over the first size elements of a sorted int or long array, plus shared
 * empty arrays and small helpers that throw argument, index or element errors.
 */
package app.util7;

import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;


public abstract class SortedArrays {
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * Searches only indices 0 to size-1, which must be sorted ascending; a match returns its
     * index, otherwise the bitwise complement of the insertion point.
     */
    public static final int binarySearchInts(int size, int value, int[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        int low = 0;
        for (int high = size - 1; low <= high; ) {
            // The unsigned shift halves the sum correctly even when low + high overflows int.
            int mid = (low + high) >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else if (midValue <= value) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        // low ^ -1 equals -(low + 1), which is always negative; searching 4 in [1, 3, 5] ends with
        // low 2 and returns -3, and ~(-3) gives back 2.
        return low ^ (-1);
    }

    /**
     * Same search for longs, but the parameter order differs: the array comes first, then size,
     * then value.
     */
    public static final int binarySearchLongs(long[] array, int size, long value) {
        Intrinsics.checkNotNullParameter(array, "array");
        int low = 0;
        for (int high = size - 1; low <= high; ) {
            int mid = (low + high) >>> 1;
            long midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else if (midValue <= value) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        return low ^ (-1);
    }

    /**
     * Each throw helper checks its message for null first, so a null message raises the null-check
     * failure instead of the named exception type.
     */
    public static final void throwIllegalArgument(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        throw new IllegalArgumentException(message);
    }

    public static final void throwIndexOutOfBounds(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        throw new IndexOutOfBoundsException(message);
    }

    public static final void throwNoSuchElement(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        throw new NoSuchElementException(message);
    }
}
