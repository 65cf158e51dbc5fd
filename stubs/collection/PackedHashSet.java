// Stand-in for androidx.collection's MutableScatterSet under another name: elements, one metadata byte a slot (below 0x80 full, 0x80 empty), eight a long.
package collection;

import java.util.Arrays;

public class PackedHashSet {
    public Object[] elements = new Object[7];
    public long[] metadata = emptyMetadata(7);
    private int used;

    private static long[] emptyMetadata(int capacity) {
        long[] m = new long[capacity / 8 + 2];
        Arrays.fill(m, 0x8080808080808080L);
        return m;
    }

    /**
     * Appends after a linear scan, with no hashing or probing as in ScatterSet.
     */
    public boolean add(Object element) {
        for (int i = 0; i < used; i++) if (java.util.Objects.equals(elements[i], element) && isFull(i)) return false;
        if (used == elements.length) {
            elements = Arrays.copyOf(elements, elements.length * 2 + 1);
            long[] m = emptyMetadata(elements.length);
            System.arraycopy(metadata, 0, m, 0, Math.min(metadata.length, m.length));
            metadata = m;
        }
        elements[used] = element;
        // Full slots get 0 here, not hash bits.
        metadata[used >> 3] &= ~(0xFFL << ((used & 7) << 3));
        used++;
        return true;
    }

    private boolean isFull(int i) {
        return ((metadata[i >> 3] >> ((i & 7) << 3)) & 0xFF) < 0x80;
    }

    public void clear() {
        Arrays.fill(elements, null);
        Arrays.fill(metadata, 0x8080808080808080L);
        used = 0;
    }
}
