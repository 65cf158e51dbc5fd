package entries;

/**
 * One entry of the contact list packet (91): the user's GG number, status and description;
 * size is the entry's length in the packet.
 */
public final class ContactRecord {
    public final int uin;
    public final int status;
    public final String description;
    public final int size;

    public ContactRecord(byte[] data, int offset) {
        this.uin = readIntLE(data, offset);
        this.status = readIntLE(data, offset + 4);
        int length = Math.max(0, Math.min(readIntLE(data, offset + 8), data.length - offset - 12));
        this.description = length > 0 ? new String(data, offset + 12, length, java.nio.charset.StandardCharsets.UTF_8) : "";
        this.size = 12 + length;
    }

    static int readIntLE(byte[] data, int offset) {
        if (offset < 0 || offset + 4 > data.length) return 0;
        return (data[offset] & 0xff) | (data[offset + 1] & 0xff) << 8 | (data[offset + 2] & 0xff) << 16 | (data[offset + 3] & 0xff) << 24;
    }
}
