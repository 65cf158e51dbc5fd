/*
 * Holds two ints, ackType and sequence, a boolean result and a bit field. The static block builds
 * the single default instance and gives it to y_2.m. f maps ordinals 2 to 5 to the name list, a
 * new instance, a t_2 over the default, or the default.
 */
package app.proto;

import app.collections.c0;
import app.collections.t_2;
import app.collections.x_2;
import app.collections.y_2;

/** The client's acknowledgement of a server packet (134). */
public final class SyncToggle extends y_2 implements WireFormat {
    public static final SyncToggle DEFAULT_INSTANCE;
    public int bitField0;
    public int ackType;
    public int sequence;
    public boolean result;

    static {
        DEFAULT_INSTANCE = new SyncToggle();
        y_2.m(SyncToggle.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object f(x_2 method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 2:
                // The names follow declaration order with no empty entries.
                return new c0(DEFAULT_INSTANCE, "", new Object[]{"bitField0", "ackType", "sequence", "result"});
            case 3:
                return new SyncToggle();
            case 4:
                return new t_2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
