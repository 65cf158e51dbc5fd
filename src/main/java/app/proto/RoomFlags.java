/*
 * Holds two strings, roomId and roomName, a boolean enabled and a bit field. A default instance is
 * created once at class load and passed to y_2.m. f returns, by ordinal, the name list, a new
 * instance, a t_2 over that default, or the default.
 */
package app.proto;

import app.collections.c0;
import app.collections.t_2;
import app.collections.x_2;
import app.collections.y_2;

/** One account setting in the server's list (155): key, value, consent. */
public final class RoomFlags extends y_2 implements WireFormat {
    public static final RoomFlags DEFAULT_INSTANCE;
    public int bitField0;
    public String roomId = "";
    public String roomName = "";
    /**
     * enabled starts false, and both strings start empty rather than null.
     */
    public boolean enabled;

    static {
        DEFAULT_INSTANCE = new RoomFlags();
        y_2.m(RoomFlags.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object f(x_2 method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 2:
                return new c0(DEFAULT_INSTANCE, "", new Object[]{"bitField0", "roomId", "roomName", "enabled"});
            case 3:
                return new RoomFlags();
            case 4:
                return new t_2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
