// Stands in for Compose's Offset under another name.
package geometry;

public class PackedOffset extends Offset {
    public PackedOffset(long packedValue) {
        super(packedValue);
    }
}
