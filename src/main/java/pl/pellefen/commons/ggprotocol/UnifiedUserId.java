/*
 * Identifies a user either by numeric uin (type 0) or by string id (type 1). Both are encoded as a
 * type byte, a one-byte length and UTF-8 text, and encodedLength holds the full encoded size.
 */
package pl.pellefen.commons.ggprotocol;

import app.util5.ImageUtils;

public final class UnifiedUserId {
    public final int encodedLength;
    public final String id;
    public final byte type;
    public final int uin;

    public UnifiedUserId(int uin) {
        if (uin < 1) {
            throw new IllegalArgumentException("Uin must be greater than 0");
        }
        this.type = (byte) 0;
        this.uin = uin;
        this.id = null;
        // The text is the decimal uin, so uin 12345 gives 5 + 2 = 7 bytes.
        this.encodedLength = String.valueOf(uin).length() + 2;
    }

    public UnifiedUserId(String id) {
        this.type = (byte) 1;
        this.uin = 0;
        this.id = id;
        this.encodedLength = ImageUtils.getBytesSafe(id, "UTF-8").length + 2;
    }

    public UnifiedUserId(byte[] data, int offset) {
        this.type = data[offset];
        // The length byte is read unsigned, which allows up to 255 text bytes.
        int length = data[offset + 1] & 255;
        String readString = ImageUtils.readString(offset + 2, length, "UTF-8", data);
        // Any type other than 0 is treated as a string id. A type-0 text that is not a decimal
        // integer makes parseInt throw NumberFormatException.
        if (this.type == (byte) 0) {
            this.uin = Integer.parseInt(readString);
            this.id = null;
        } else {
            this.uin = 0;
            this.id = readString;
        }
        length += 2;
        this.encodedLength = length;
    }

    public static byte[] encodeUin(int uin) {
        byte[] bytes = ImageUtils.getBytesSafe(String.valueOf(uin), "UTF-8");
        byte[] encoded = new byte[(bytes.length + 2)];
        encoded[0] = (byte) 0;
        // A decimal int has at most 11 characters, so its length always fits in this single byte.
        encoded[1] = (byte) bytes.length;
        System.arraycopy(bytes, 0, encoded, 2, bytes.length);
        return encoded;
    }

    public static int decodeUin(byte[] data) {
        UnifiedUserId userId = new UnifiedUserId(data, 0);
        if (userId.type != 0) {
            throw new IllegalStateException("Invalid UnifiedUserIdType: " + userId);
        }
        return userId.uin;
    }
}
