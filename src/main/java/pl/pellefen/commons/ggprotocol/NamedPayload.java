/*
 * Decodes one record: a length-prefixed Windows-1250 name, an int id, then a length-prefixed data
 * blob. All ints are little-endian, and the record totals its own byte size.
 */
package pl.pellefen.commons.ggprotocol;

import app.util5.ImageUtils;

public final class NamedPayload {
    /**
     * It starts at 12 for the three four-byte ints, then the name and data lengths are added. A
     * 5-byte name and a 10-byte blob give 27.
     */
    public int size = 12;
    public final String name;
    public final byte[] applicationData;
    public final int id;

    public NamedPayload(byte[] rawData, int dataLength) {
        int nameLength = ImageUtils.readIntLE(rawData, dataLength);
        this.name = ImageUtils.readString(dataLength + 4, nameLength, "Windows-1250", rawData);
        this.size += nameLength;
        dataLength += 4 + nameLength;
        this.id = ImageUtils.readIntLE(rawData, dataLength);
        int dataLength2 = ImageUtils.readIntLE(rawData, dataLength + 4);
        this.applicationData = new byte[dataLength2];
        System.arraycopy(rawData, dataLength + 8, this.applicationData, 0, dataLength2);
        this.size = dataLength2 + this.size;
    }
}
