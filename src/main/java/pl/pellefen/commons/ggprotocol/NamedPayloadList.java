package pl.pellefen.commons.ggprotocol;

import app.util5.ImageUtils;

import java.util.ArrayList;

public final class NamedPayloadList {
    public final ArrayList entries;
    public final int id;
    public int size = 8;

    public NamedPayloadList(byte[] rawData, int dataLength) {
        this.id = ImageUtils.readIntLE(rawData, dataLength);
        int entryCount = ImageUtils.readIntLE(rawData, dataLength + 4);
        dataLength += 8;
        this.entries = new ArrayList(entryCount);
        for (int i = 0; i < entryCount; i++) {
            NamedPayload entry = new NamedPayload(rawData, dataLength);
            dataLength += entry.size;
            this.size += entry.size;
            this.entries.add(entry);
        }
    }
}
