/*
 * Parses the participant list: a little-endian count, then up to that many 4-byte uins.
 */
package cursor;

import java.util.ArrayList;

import pl.pellefen.commons.ggprotocol.ParticipantEntry;

/** The participants of a conference in packet 147: a little-endian count and that many uins. */
public final class ByteCursor {
    public final ArrayList<ParticipantEntry> entries;

    public ByteCursor(byte[] data, int offset) {
        int count = readInt(data, offset);
        offset += 4;
        // The capacity is clamped so that a negative count gives 0 and a huge count cannot exceed
        // the array length.
        entries = new ArrayList<>(Math.max(0, Math.min(count, data.length)));
        // Stops when fewer than 4 bytes remain, so a count larger than the data yields fewer
        // entries.
        for (int i = 0; i < count && offset + 4 <= data.length; i++) {
            entries.add(new ParticipantEntry(readInt(data, offset)));
            offset += 4;
        }
    }

    static int readInt(byte[] b, int offset) {
        // Least significant byte first: bytes 01 02 00 00 read as 0x0201, which is 513.
        return (b[offset] & 0xFF) | (b[offset + 1] & 0xFF) << 8 | (b[offset + 2] & 0xFF) << 16 | (b[offset + 3] & 0xFF) << 24;
    }
}
