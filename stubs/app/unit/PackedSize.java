// Stands in for Compose's IntSize under another name (width and height packed in one long).
package app.unit;

public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }
}
