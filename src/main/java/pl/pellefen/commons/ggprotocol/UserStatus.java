/*
 * Decodes one contact status record from a byte array at an offset: uin, a status word split into
 * a low-byte status and upper flags, version, capability bits and an optional UTF-8 description.
 * It also records how many bytes it consumed.
 */
package pl.pellefen.commons.ggprotocol;

import app.util5.ImageUtils;

public final class UserStatus {
    public final int capabilities;
    public final String description;
    public final int encodedLength;
    public final int flags;
    public final byte status;
    public final int uin;
    public final int version;

    public UserStatus(byte[] rawData, int dataLength) {
        int start = dataLength;
        this.uin = ImageUtils.readIntLE(rawData, dataLength);
        int i = ImageUtils.readIntLE(rawData, dataLength + 4);
        // For example, the word 0x00000102 gives status 2 and flags 0x100.
        this.status = (byte) (i & 255);
        this.flags = i & -256;
        this.version = ImageUtils.readIntLE(rawData, dataLength + 8);
        ImageUtils.readIntLE(rawData, dataLength + 12);
        ImageUtils.readShortLE(rawData, dataLength + 16);
        // The fixed part is 18 bytes up to here, and two bytes, capabilities and the description
        // length bring it to 28 before the text. A 5-byte description gives encodedLength 33.
        dataLength += 18;
        byte reserved = rawData[dataLength];
        byte reservedNext = rawData[dataLength + 1];
        this.capabilities = ImageUtils.readIntLE(rawData, dataLength + 2);
        int descriptionLength = ImageUtils.readIntLE(rawData, dataLength + 6);
        dataLength += 10;
        if (descriptionLength != 0) {
            // The description is trimmed after decoding, but encodedLength still counts the raw
            // bytes, so the offset stays correct.
            this.description = ImageUtils.readString(dataLength, descriptionLength, "UTF-8", rawData).trim();
            dataLength += descriptionLength;
        } else {
            this.description = "";
        }
        this.encodedLength = dataLength - start;
    }

    @Override
    public final String toString() {
        StringBuilder capabilitiesText = new StringBuilder(32);
        // Only capability bit 8 gets a name in the text; the raw number follows it in parentheses.
        if ((this.capabilities & 8) != 0) {
            capabilitiesText.append("CAPS_BILATERAL_ACQUAINTANCE");
        }
        return new StringBuilder(256).append(UserStatus.class.getSimpleName()).append(" [uin=").append(this.uin).append(", status=").append(this.status).append(", description=").append(this.description.replace('\n', ' ')).append(", capabilities=").append(capabilitiesText).append(" (").append(this.capabilities).append("), flags=").append(this.flags).append(", version=").append(this.version).append("]").toString();
    }
}
