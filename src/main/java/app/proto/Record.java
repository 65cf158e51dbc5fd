/*
 * Record extends w_2, and unlike most classes here it does not list T_2 among its interfaces. Its
 * fields include index, total, kind, an h_2 key and tag, label and title strings, start, stop and
 * delay times, and a value list. The f method switches on an x_2 ordinal, and its builder case
 * wraps the default in a v_2 rather than a t_2. Its other cases match the other classes: a new
 * instance, a c0 table, a memoized byte, the default, and a lazily made shared u_2.
 */
package app.proto;

import collections.ProtoList;

import app.collections.A_2;
import app.collections.b0;
import app.collections.c0;
import app.collections.h_2;
import app.collections.u_2;
import app.collections.v_2;
import app.collections.w_2;
import app.collections.x_2;
import app.collections.y_2;

public final class Record extends w_2 implements WireFormat {
    /**
     * Sets key and tag to h_2.c and label and title to empty strings, so none of them starts null.
     */
    public Record() {
        key = h_2.c;
        label = "";
        title = "";
        tag = h_2.c;
    }

    public int flags;

    public int index;

    public int total;

    public int kind;

    public h_2 key;

    public String label;

    public long start;

    public long stop;

    public long delay;

    public String title;

    public h_2 tag;

    /**
     * Each Record gets its own WireFormat.WireList when constructed.
     */
    public ProtoList values = new WireFormat.WireList();

    @Override
    public final Object f(x_2 method,
                                    Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 3: { // new instance
                return new Record();
            }
            case 4: { // new builder
                // The default is passed as a y_2 to a new v_2 on every call.
                return new v_2(
                        (y_2) defaultInstance);
            }
            case 2: {
                // Eleven slots: TimedValue.class comes right after values, and start and delay
                // close the array.
                Object[] objects = new Object[] {"", "stop", "key", "kind", "index", "total", "label", "values", TimedValue.class, "start", "delay"};
                String info =
                        "";
                return new c0(defaultInstance, info, objects);
            }
            case 0: { // read the memoized initialization flag
                return memoizedIsInitialized;
            }
            case 1: { // store the memoized initialization flag
                // Nullness of arg0 alone decides between 0 and 1.
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            }
            case 5: { // default instance
                return defaultInstance;
            }
            case 6: { // lazily created shared parser
                u_2 parser = PARSER;
                if (parser == null) {
                    synchronized (Record.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // Runs at most once per lock entry, and only while PARSER is still
                            // null.
                            PARSER = parser = new u_2();
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final Record defaultInstance;

    static {
        defaultInstance = new Record();
        y_2.m(
                Record.class, defaultInstance);
    }

    public static volatile u_2 PARSER;

    /**
     * 2 marks that no value has been stored yet.
     */
    public byte memoizedIsInitialized = 2;

    public static final Record DEFAULT_INSTANCE = defaultInstance;
}
