package reader;

import java.util.ArrayList;

import pl.pellefen.commons.ggprotocol.DoubleBlockHeader;

/**
 * The properties of a conference in packet 147: after the 16-byte header, a little-endian count
 * and that many name/value entries.
 */
public final class HeaderReader {
    public final ArrayList<DoubleBlockHeader> entries;
    /** Bytes the properties take, the count included. */
    public final int length;

    public HeaderReader(byte[] data) {
        int offset = 16;
        int count = readInt(data, offset);
        offset += 4;
        entries = new ArrayList<>(Math.max(0, Math.min(count, data.length)));
        for (int i = 0; i < count; i++) {
            DoubleBlockHeader entry = new DoubleBlockHeader(data, offset);
            offset += entry.totalLength;
            entries.add(entry);
        }
        length = offset - 16;
    }

    static int readInt(byte[] b, int offset) {
        return (b[offset] & 0xFF) | (b[offset + 1] & 0xFF) << 8 | (b[offset + 2] & 0xFF) << 16 | (b[offset + 3] & 0xFF) << 24;
    }
}
