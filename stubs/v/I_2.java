// Stand-in for androidx.collection's MutableScatterSet (shrunk name): elements in b, one metadata byte a slot in a (below 0x80 full, 0x80 empty, 0xFE removed, 0xFF the end); a adds, l removes.
package v;

import java.util.Arrays;

public class I_2 {
    public long[] a;
    public Object[] b;
    private int used;

    public I_2() {
        resize(8);
    }

    /**
     * The real set hashes elements into slots; this stub appends at the next slot, marks it 0
     * instead of hash bits, never reusing removed slots.
     */
    public boolean a(Object element) {
        if (indexOf(element) >= 0) return false;
        if (used == b.length) resize(b.length * 2);
        b[used] = element;
        setByte(used++, 0);
        return true;
    }

    public boolean l(Object element) {
        int index = indexOf(element);
        if (index < 0) return false;
        b[index] = null;
        setByte(index, 0xFE);
        return true;
    }

    private int indexOf(Object element) {
        for (int i = 0; i < used; i++) {
            if (getByte(i) < 0x80 && java.util.Objects.equals(b[i], element)) return i;
        }
        return -1;
    }

    private void resize(int capacity) {
        Object[] old = b;
        long[] oldMeta = a;
        b = old == null ? new Object[capacity] : Arrays.copyOf(old, capacity);
        a = new long[(capacity + 1 + 7) / 8 + 1];
        Arrays.fill(a, 0x8080808080808080L);
        for (int i = 0; i < used; i++) setByte(i, (int) ((oldMeta[i >> 3] >>> ((i & 7) << 3)) & 0xFF));
        setByte(capacity, 0xFF);
    }

    private int getByte(int slot) {
        return (int) ((a[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF);
    }

    private void setByte(int slot, int value) {
        int shift = (slot & 7) << 3;
        a[slot >> 3] = (a[slot >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }
}
