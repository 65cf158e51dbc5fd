// Stand-in for a byte-array helper: writes an int little-endian, as the protocol's packets carry it.
package bytes;

public final class ByteUtils {
    private ByteUtils() {
    }

    public static void putInt(byte[] buffer, int offset, int value) {
        buffer[offset] = (byte) value;
        buffer[offset + 1] = (byte) (value >> 8);
        buffer[offset + 2] = (byte) (value >> 16);
        buffer[offset + 3] = (byte) (value >> 24);
    }
}
