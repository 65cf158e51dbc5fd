/*
 * Decodes a uin and an entry count, followed by that many NamedPayload records placed back to
 * back. It sums their sizes so a caller can skip the whole list.
 */
package pl.pellefen.commons.ggprotocol;

import app.util5.ImageUtils;

import java.util.ArrayList;

public final class NamedPayloadList {
    public final ArrayList<NamedPayload> attributes;
    public final int uin;
    /**
     * The 8 covers the uin and count ints. Each record's size is added as it is parsed, so the
     * records must be read in order.
     */
    public int size = 8;

    public NamedPayloadList(byte[] rawData, int dataLength) {
        this.uin = ImageUtils.readIntLE(rawData, dataLength);
        int entryCount = ImageUtils.readIntLE(rawData, dataLength + 4);
        dataLength += 8;
        this.attributes = new ArrayList<>(entryCount);
        for (int i = 0; i < entryCount; i++) {
            NamedPayload entry = new NamedPayload(rawData, dataLength);
            dataLength += entry.size;
            this.size += entry.size;
            this.attributes.add(entry);
        }
    }
}
