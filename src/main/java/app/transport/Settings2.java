/*
 * Stores up to ten integer settings by id 0 to 9, with bit id of presentMask marking which were
 * set; merge copies only the set entries, and getWindowSize falls back to 65535 when id 7 is
 * absent.
 */
package app.transport;

/**
 * Settings configuration.
 */
public final class Settings2 {

    public int presentMask;
    public final int[] values = new int[10];

    /**
     * Copies every value that is set in {@code other}.
     */
    public final void merge(final Settings2 other) {
        for (int i = 0; i < 10; i++) {
            if ((other.presentMask & (1 << i)) != 0) set(i, other.values[i]);
        }
    }

    public final void set(final int id, final int value) {
        // Ids outside 0 to 9 are ignored, leaving both the mask and the values unchanged.
        if (id >= 0 && id < values.length) {
            presentMask |= 1 << id;
            values[id] = value;
        }
    }

    public final int getWindowSize() {
        if ((presentMask & (1 << 7)) != 0) return values[7];
        return 65535;
    }
}
