// Stands in for protobuf's ByteString (an immutable run of bytes).
package collections;

import java.util.Arrays;

public final class ByteBlob {
    public static final ByteBlob EMPTY = new ByteBlob(new byte[0]);

    private final byte[] bytes;

    private ByteBlob(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteBlob copyFrom(byte[] data, int offset, int length) {
        // A range past data's end is zero-padded here; protobuf throws IndexOutOfBoundsException
        // instead.
        return new ByteBlob(Arrays.copyOfRange(data, offset, offset + length));
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteBlob && Arrays.equals(bytes, ((ByteBlob) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
