/*
 * Parses two back-to-back DataBlock records from a byte array at an offset, with the second
 * starting where the first one's length ends.
 */
package pl.pellefen.commons.ggprotocol;

import block.DataBlock;
import app.util5.ImageUtils;

public final class DoubleBlockHeader {
    public final DataBlock first;
    public final DataBlock second;
    public final int totalLength;

    public DoubleBlockHeader(byte[] rawData, int dataLength) {
        this.first = new DataBlock(rawData, dataLength);
        int headerLength1 = this.first.length;
        this.second = new DataBlock(rawData, dataLength + headerLength1);
        int headerLength2 = this.second.length;
        ImageUtils.readIntLE(rawData, dataLength + headerLength1 + headerLength2);
        // totalLength counts both blocks plus the four-byte little-endian value after them, so a
        // caller can skip the whole group.
        this.totalLength = headerLength1 + headerLength2 + 4;
    }
}
