/*
 * Toggle holds a bits int, flags, and visible and enabled booleans as public fields. Its f method
 * switches on an x_2 ordinal like the other classes do, except that ordinals 0 and 1 keep no
 * state: 0 returns the byte 1 and 1 does nothing. The other ordinals create a Toggle, wrap the
 * default in a t_2 or a c0, return the default, or return the lazily built u_2.
 */
package app.proto;

import app.collections.c0;
import app.collections.t_2;
import app.collections.T_2;
import app.collections.u_2;
import app.collections.x_2;
import app.collections.y_2;

public final class Toggle extends y_2 implements T_2, WireFormat {
    /**
     * bits comes first in the ordinal-2 array, ahead of enabled and visible.
     */
    public int bits;


    /**
     * Nothing to set: both booleans start false and both ints start at zero.
     */
    public Toggle() {
    }

    public int flags;

    public boolean visible;

    public boolean enabled;

    @Override
    public final Object f(x_2 method,
                                    Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 3: { // new instance
                return new Toggle();
            }
            case 4: { // new builder
                return new t_2(
                        defaultInstance);
            }
            case 2: {
                Object[] objects = new Object[] {"", "bits", "enabled", "visible"};
                String info =
                        "";
                return new c0(defaultInstance, info, objects);
            }
            // Returns 1 without reading any field, because Toggle has no memoized byte to consult.
            case 0: { // always reported as initialized
                return (byte) 1;
            }
            case 1: { // nothing to store
                return null;
            }
            case 5: { // default instance
                return defaultInstance;
            }
            case 6: { // lazily created shared parser
                u_2 parser = PARSER;
                if (parser == null) {
                    // The lock is taken on Toggle.class only while PARSER is still null.
                    synchronized (Toggle.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new u_2();
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final Toggle defaultInstance;

    static {
        defaultInstance = new Toggle();
        y_2.m(
                Toggle.class, defaultInstance);
    }

    public static volatile u_2 PARSER;

    /**
     * Follows the static block in textual order, so it receives the built default rather than
     * null.
     */
    public static final Toggle DEFAULT_INSTANCE = defaultInstance;
}
