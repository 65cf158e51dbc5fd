// Stands in for Compose's packed size value class (IntSize/DpSize boxed).
package units;

public class PackedSize implements SizeHolder {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    @Override
    public long packed() {
        return packed;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PackedSize && ((PackedSize) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
