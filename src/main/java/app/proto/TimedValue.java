/*
 * Holds a long timestamp, a string unit and a bit field. One default instance is made when the
 * class loads and passed to y_2.m. f returns, by ordinal, the name list, a new instance, a t_2
 * over the default, or the default.
 */
package app.proto;

import app.collections.c0;
import app.collections.t_2;
import app.collections.x_2;
import app.collections.y_2;

/** An attachment reference of a message: its id and name. */
public final class TimedValue extends y_2 implements WireFormat {
    public static final TimedValue DEFAULT_INSTANCE;
    public int bitField0;
    public long timestamp;
    public String unit = "";

    static {
        DEFAULT_INSTANCE = new TimedValue();
        y_2.m(TimedValue.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object f(x_2 method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 2:
                // Ordinals other than 2 to 5 reach the default branch and get null.
                return new c0(DEFAULT_INSTANCE, "", new Object[]{"bitField0", "timestamp", "unit"});
            case 3:
                return new TimedValue();
            case 4:
                return new t_2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
