/*
 * Holds the many string, int, long and byte fields of one packet, plus a nested Entry and two bit
 * fields. A single default instance is built at class load and passed to y_2.m. f picks its result
 * by ordinal, 2 through 5, and returns null for any other ordinal.
 */
package app.proto;

import app.collections.c0;
import app.collections.t_2;
import app.collections.x_2;
import app.collections.y_2;
import collections.ByteBlob;

/** The sign-in packet (131). */
public final class ProfileDetails extends y_2 implements WireFormat {
    public static final ProfileDetails DEFAULT_INSTANCE;
    public int bitField0;
    public int bitField1;
    public String language = "";
    /**
     * uin is a ByteBlob, not a number, and starts as ByteBlob.EMPTY rather than null.
     */
    public ByteBlob uin = ByteBlob.EMPTY;
    public int hashType;
    public int protocolFlags;
    public String clientVersion = "";
    public int initialStatus;
    public String initialDescription = "";
    public int testNumber;
    public long features;
    public long lastTimestamp;
    public String sessionToken = "";
    /**
     * extension is the only field with no initializer, so it stays null until set.
     */
    public Entry extension;
    public String clientIp = "";
    public String userAgentToken = "";
    public String authHash = "";

    static {
        DEFAULT_INSTANCE = new ProfileDetails();
        y_2.m(ProfileDetails.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object f(x_2 method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 2:
                // Every field except bitField1 is named here in declaration order, with runs of
                // empty entries between some of them; each call builds a new c0.
                return new c0(DEFAULT_INSTANCE, "", new Object[]{"bitField0", "language", "uin", "", "hashType", "", "protocolFlags", "clientVersion", "initialStatus", "initialDescription", "", "", "", "", "", "", "", "", "", "", "testNumber", "", "", "", "", "features", "", "lastTimestamp", "sessionToken", "", "extension", "", "clientIp", "userAgentToken", "authHash"});
            case 3:
                return new ProfileDetails();
            case 4:
                return new t_2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
