/*
 * Holds one reason code as a wire message. The static block makes the single default instance, and
 * f answers each x_2 ordinal with a fresh instance, the default, or a c0 or t_2 built from it.
 */
package proto;

import app.collections.c0;
import app.collections.t_2;
import app.collections.x_2;
import app.collections.y_2;
import app.proto.WireFormat;

/** The server ends the session (178) with a reason code. */
public final class DisconnectInfo extends y_2 implements WireFormat {
    public static final DisconnectInfo DEFAULT_INSTANCE;
    public int bitField0;
    public int code;

    static {
        DEFAULT_INSTANCE = new DisconnectInfo();
        y_2.m(DisconnectInfo.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object f(x_2 method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 2:
                // Only bitField0 and code are named, matching the two instance fields.
                return new c0(DEFAULT_INSTANCE, "", new Object[]{"bitField0", "code"});
            case 3:
                return new DisconnectInfo();
            case 4:
                return new t_2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
