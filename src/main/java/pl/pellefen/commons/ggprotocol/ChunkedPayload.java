/*
 * Holds one outgoing payload that is sent in pieces, identified by channel, index and sequence.
 * nextChunk walks data forward from offset, and instances sort by sequence.
 */
package pl.pellefen.commons.ggprotocol;

public final class ChunkedPayload implements Comparable {
    // CRC-32 lookup table (reflected polynomial 0xEDB88320)
    public static final int[] CRC_TABLE = new int[256];
    public final int channel;
    public byte[] data;
    public String header;
    public final int index;
    /**
     * This is the next unsent byte in data. It starts at zero and only nextChunk advances it.
     */
    public int offset;
    public final int sequence;

    static {
        // Each table entry is the CRC of its byte value after eight shift rounds; a set low bit
        // XORs in the polynomial after the shift.
        for (int i = 0; i < 256; i++) {
            int i2 = i;
            for (int i3 = 8; i3 != 0; i3--) {
                if ((i2 & 1) != 0) {
                    // -306674912 is the signed int form of the polynomial named above.
                    i2 = (i2 >>> 1) ^ -306674912;
                } else {
                    i2 >>>= 1;
                }
            }
            CRC_TABLE[i] = i2;
        }
    }

    public ChunkedPayload(int channel, int index, int sequence) {
        this.channel = channel;
        this.index = index;
        this.sequence = sequence;
    }

    // Returns {more chunks follow ? 1 : 0, chunk offset, chunk length} and advances the offset
    public final int[] nextChunk() {
        int i = 0;
        int[] result = new int[3];
        result[1] = this.offset;
        int i2 = result[1];
        result[2] = 1900;
        // The first chunk (offset zero) gives up header.length() - 1 bytes of the 1900 budget, so
        // a 101-character header leaves 1800. header must be non-null by then.
        if (i2 == 0) {
            result[2] = 1900 - (this.header.length() - 1);
        }
        int length = this.data.length - this.offset;
        // With 5000 data bytes and an 1800 first budget, the calls return {1,0,1800}, then
        // {1,1800,1900}, then {0,3700,1300}.
        if (length <= result[2]) {
            result[2] = length;
        } else {
            i = 1;
        }
        result[0] = i;
        this.offset += result[2];
        return result;
    }

    @Override
    public final int compareTo(Object obj) {
        // Sorts ascending by sequence. The argument must be a ChunkedPayload or the cast throws.
        return this.sequence - ((ChunkedPayload) obj).sequence;
    }
}
