/*
 * Palette keeps colour components, a weights value, a seed and a set of paging fields (cursor,
 * page index, total, label, created and updated times, and an item list) as public fields. Its f
 * method picks an action by x_2 ordinal: it makes a Palette, wraps the shared default in a u7.t_2
 * or a c0, reads or writes a memoized byte, returns the default, or gives out a lazily made u_2.
 * defaultInstance is built when the class loads.
 */
package app.proto;

import collections.ProtoList;

import app.collections.A_2;
import app.collections.b0;
import app.collections.c0;
import app.collections.h_2;
import app.collections.T_2;
import app.collections.u_2;
import app.collections.x_2;
import app.collections.y_2;

public final class Palette extends y_2 implements T_2, WireFormat {
    /**
     * cursor has no initializer and the constructor does not set it, so it stays null until
     * assigned.
     */
    public Tag cursor;
    public int pageIndex;
    public int total;
    public String label = "";
    public long createdAt;
    public long updatedAt;
    public ProtoList items = new WireFormat.WireList();


    /**
     * weights starts as b0.d and seed as h_2.c; label and items already have values from their
     * declarations.
     */
    public Palette() {
        weights = b0.d;
        seed = h_2.c;
    }

    public int flags;

    public int red;

    public int green;

    public int blue;

    public int alpha;

    public A_2 weights;

    public h_2 seed;

    @Override
    public final Object f(x_2 method,
                                    Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 3: { // new instance
                return new Palette();
            }
            case 4: { // new builder
                // Each call creates a new u7.t_2 around the same defaultInstance.
                return new u7.t_2(
                        defaultInstance);
            }
            case 2: {
                // Nine slots: an empty first entry, then the paging field names, with
                // TimedValue.class directly after items; red, green, blue, alpha, weights and seed
                // are not named.
                Object[] objects = new Object[] {"", "cursor", "pageIndex", "total", "label", "createdAt", "updatedAt", "items", TimedValue.class};
                String info =
                        "";
                return new c0(defaultInstance, info, objects);
            }
            case 0: { // read the memoized initialization flag
                return memoizedIsInitialized;
            }
            case 1: { // store the memoized initialization flag
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            }
            case 5: { // default instance
                return defaultInstance;
            }
            case 6: { // lazily created shared parser
                u_2 parser = PARSER;
                if (parser == null) {
                    // The lock is taken only when the first unlocked read finds PARSER null.
                    synchronized (Palette.class) {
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

    public static final Palette defaultInstance;

    static {
        defaultInstance = new Palette();
        y_2.m(
                Palette.class, defaultInstance);
    }

    public static volatile u_2 PARSER;

    /**
     * Holds 2 until ordinal 1 runs, then 0 or 1.
     */
    public byte memoizedIsInitialized = 2;

    public static final Palette DEFAULT_INSTANCE = defaultInstance;
}
