/*
 * Packs a contact's uin and four booleans into a one-byte flag mask at construction. toString
 * shows both the named set bits and the booleans.
 */
package pl.pellefen.commons.ggprotocol;

public final class ContactFlags {
    public final byte flags;
    public final boolean buddy;
    public final boolean friend;
    public final boolean ignored;
    public final boolean noArchive;
    public final int uin;

    public ContactFlags(int uin, boolean buddy, boolean ignored, boolean friend, boolean noArchive) {
        // The bit values are buddy 1, friend 2, ignored 4, 8 always and noArchive 64, so buddy
        // plus noArchive gives 1|8|64 = 73.
        byte b = 0;
        this.uin = uin;
        this.buddy = buddy;
        this.ignored = ignored;
        this.friend = friend;
        this.noArchive = noArchive;
        byte b2 = buddy ? (byte) 1 : 0;
        b2 = ignored ? (byte) (b2 | 4) : b2;
        b2 = friend ? (byte) (b2 | 2) : b2;
        // Bit 8 is set on every instance, so USER_BUDDY_TEMPORARY always appears in toString.
        b2 = (byte) (b2 | 8);
        if (noArchive) {
            b = 64;
        }
        this.flags = (byte) (b | b2);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder(64);
        // Set bits are named in ascending bit order and joined by '|'. The value 73 renders as
        // USER_BUDDY|USER_BUDDY_TEMPORARY|USER_NO_ARCHIVE.
        if ((this.flags & 1) != 0) {
            stringBuilder.append("USER_BUDDY");
        }
        if ((this.flags & 2) != 0) {
            if (stringBuilder.length() != 0) {
                stringBuilder.append('|');
            }
            stringBuilder.append("USER_FRIEND");
        }
        if ((this.flags & 4) != 0) {
            if (stringBuilder.length() != 0) {
                stringBuilder.append('|');
            }
            stringBuilder.append("USER_BLOCKED");
        }
        if ((this.flags & 8) != 0) {
            if (stringBuilder.length() != 0) {
                stringBuilder.append('|');
            }
            stringBuilder.append("USER_BUDDY_TEMPORARY");
        }
        if ((this.flags & 64) != 0) {
            if (stringBuilder.length() != 0) {
                stringBuilder.append('|');
            }
            stringBuilder.append("USER_NO_ARCHIVE");
        }
        StringBuilder stringBuilder2 = new StringBuilder(256);
        // The mask prints as its decimal byte value, followed by the bit names in parentheses.
        // buddyTemporary prints as a literal true, which matches bit 8 always being set.
        stringBuilder2.append("GGProtocolContact [uin=").append(this.uin).append(", flagFriend=").append(this.flags).append(" (").append(stringBuilder).append("), buddy=").append(this.buddy).append(", ignored=").append(this.ignored).append(", friend=").append(this.friend).append(", buddyTemporary=").append(true).append(", noArchive=").append(this.noArchive).append("]");
        return stringBuilder2.toString();
    }
}
