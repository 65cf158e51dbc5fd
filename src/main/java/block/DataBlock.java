package block;

import java.nio.charset.StandardCharsets;

/** A length-prefixed text in a packet: a little-endian int length, then that many UTF-8 bytes. */
public final class DataBlock {
    public final String value;
    /** Bytes the block takes, its length field included. */
    public final int length;

    public DataBlock(byte[] data, int offset) {
        int size = (data[offset] & 0xFF) | (data[offset + 1] & 0xFF) << 8 | (data[offset + 2] & 0xFF) << 16 | (data[offset + 3] & 0xFF) << 24;
        this.value = new String(data, offset + 4, size, StandardCharsets.UTF_8);
        this.length = 4 + size;
    }
}
