/*
 * Catalog holds its data in public fields. Its one method f picks a task from the ordinal of an
 * x_2 argument: it can make a new Catalog, wrap the shared default in a t_2 or a c0, read or write
 * a memoized byte, return the default, or hand out a single lazily built u_2. The static block
 * builds defaultInstance once when the class loads and passes it to y_2.m before DEFAULT_INSTANCE
 * copies the reference.
 */
package app.proto;

import collections.ProtoList;

import app.collections.A_2;
import app.collections.b0;
import app.collections.c0;
import app.collections.h_2;
import app.collections.t_2;
import app.collections.T_2;
import app.collections.u_2;
import app.collections.x_2;
import app.collections.y_2;

public final class Catalog extends y_2 implements T_2, WireFormat {

    /**
     * Sets both h_2 fields to h_2.c and both String fields to empty strings, so none of them
     * starts null; the int and long fields keep their zero defaults.
     */
    public Catalog() {
        rawKey = h_2.c;
        title = "";
        summary = "";
        hashKey = h_2.c;
    }

    public int flags;

    public h_2 rawKey;

    public String title;

    public String summary;

    public h_2 hashKey;

    public int count;

    public int capacity;

    public long first;

    public long last;

    public int size;

    public int score;

    /**
     * The initializer runs for each new Catalog, so a fresh instance starts with its own list
     * rather than the one held by defaultInstance.
     */
    public ProtoList entries = new WireFormat.WireList();

    @Override
    public final Object f(x_2 method,
                                    Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 3: { // new instance
                return new Catalog();
            }
            case 4: { // new builder
                return new t_2(
                        defaultInstance);
            }
            case 2: {
                // The array has twelve slots: an empty first entry, field names in their own order
                // rather than declaration order, and TimedValue.class placed directly after
                // entries.
                Object[] objects = new Object[] {"", "rawKey", "count", "capacity", "size", "title", "hashKey", "entries", TimedValue.class, "first", "last", "score"};
                String info =
                        "";
                return new c0(defaultInstance, info, objects);
            }
            case 0: { // read the memoized initialization flag
                return memoizedIsInitialized;
            }
            case 1: { // store the memoized initialization flag
                // Only nullness counts here: a null arg0 stores 0 and any other object stores 1.
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            }
            case 5: { // default instance
                return defaultInstance;
            }
            case 6: { // lazily created shared parser
                u_2 parser = PARSER;
                if (parser == null) {
                    synchronized (Catalog.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // PARSER is checked again under the class lock, so two threads racing
                            // on the first call cannot each install their own u_2.
                            PARSER = parser = new u_2();
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final Catalog defaultInstance;

    static {
        defaultInstance = new Catalog();
        y_2.m(
                Catalog.class, defaultInstance);
    }

    public static volatile u_2 PARSER;

    public byte memoizedIsInitialized = 2;

    /**
     * Java runs static initializers in textual order, so this line sees the object the static
     * block already built; placed above that block, it would capture null.
     */
    public static final Catalog DEFAULT_INSTANCE = defaultInstance;
}
