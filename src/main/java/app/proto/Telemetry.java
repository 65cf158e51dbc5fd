/*
 * Telemetry extends w_2 and holds offset, limit, size, time and flag values with two h_2 blobs and
 * a ByteBlob, all public. The f method switches on an x_2 ordinal: it makes new Telemetry objects,
 * wraps the default in a v_2 or a c0, reads or writes a memoized byte, returns the default, or
 * builds the shared u_2 in PARSER on first use. Ordinals outside 0 to 6 throw.
 */
package app.proto;

import collections.ByteBlob;

import app.collections.c0;
import app.collections.h_2;
import app.collections.u_2;
import app.collections.v_2;
import app.collections.w_2;
import app.collections.x_2;
import app.collections.y_2;

public final class Telemetry extends w_2 implements WireFormat {
    /**
     * Starts as ByteBlob.EMPTY, and its name appears in the ordinal-2 array between offset and
     * data.
     */
    public ByteBlob emptyBytes = ByteBlob.EMPTY;

    /**
     * Both h_2 fields start as h_2.c, so neither is null after construction.
     */
    public Telemetry() {
        data = h_2.c;
        extraData = h_2.c;
    }

    public int offset;

    public int flags;

    public int limit;

    public int width;

    public int height;

    public int depth;

    public long startTime;

    public long endTime;

    public long lastTime;

    public h_2 data;

    public h_2 extraData;

    @Override
    public final Object f(x_2 method,
                                    Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 3: { // new instance
                return new Telemetry();
            }
            case 4: { // new builder
                // defaultInstance is passed to v_2 as a y_2, following the same pattern as Record.
                return new v_2(
                        (y_2) defaultInstance);
            }
            case 2: {
                // Eight slots: an empty first entry, then offset, emptyBytes, data, lastTime,
                // width, startTime and endTime.
                Object[] objects = new Object[] {"", "offset", "emptyBytes", "data", "lastTime", "width", "startTime", "endTime"};
                String info =
                        "";
                return new c0(defaultInstance, info, objects);
            }
            case 0: { // read the memoized initialization flag
                return memoizedIsInitialized;
            }
            case 1: { // store the memoized initialization flag
                // Records only whether arg0 was null: 0 if it was, 1 if it was not.
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            }
            case 5: { // default instance
                return defaultInstance;
            }
            case 6: { // lazily created shared parser
                u_2 parser = PARSER;
                if (parser == null) {
                    synchronized (Telemetry.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // The u_2 is created here the first time any thread reaches this line
                            // while PARSER is still null.
                            PARSER = parser = new u_2();
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final Telemetry defaultInstance;

    static {
        defaultInstance = new Telemetry();
        y_2.m(
                Telemetry.class, defaultInstance);
    }

    public static volatile u_2 PARSER;

    /**
     * Starts at 2, outside the 0 and 1 that ordinal 1 writes.
     */
    public byte memoizedIsInitialized = 2;

    public static final Telemetry DEFAULT_INSTANCE = defaultInstance;
}
