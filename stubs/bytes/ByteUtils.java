// Stand-in for a byte-array helper: writes ints and longs little-endian, as the protocol's packets carry them, and encodes text.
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

    public static void putLong(int offset, long value, byte[] buffer) {
        for (int i = 0; i < 8; i++) {
            buffer[offset + i] = (byte) (value >> (8 * i));
        }
    }

    public static byte[] encode(String text, String charset) {
        return text.getBytes(java.nio.charset.Charset.forName(charset));
    }
}
