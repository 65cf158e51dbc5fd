/*
 * Holds an int kind, a long epoch, a nested Event and a bit field. One default instance is created
 * at class load and given to y_2.m. f returns, by ordinal, the name list, a fresh instance, a t_2
 * over the default, or the default.
 */
package app.proto;

import app.collections.c0;
import app.collections.t_2;
import app.collections.x_2;
import app.collections.y_2;

/** A notify or token request (153) with its event. */
public final class EventLog extends y_2 implements WireFormat {
    public static final EventLog DEFAULT_INSTANCE;
    public int bitField0;
    public int kind;
    public long epoch;
    /**
     * This is the only field without an initializer, so it is null until set.
     */
    public Event event;

    static {
        DEFAULT_INSTANCE = new EventLog();
        y_2.m(EventLog.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object f(x_2 method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 2:
                return new c0(DEFAULT_INSTANCE, "", new Object[]{"bitField0", "kind", "epoch", "event"});
            case 3:
                return new EventLog();
            case 4:
                return new t_2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
