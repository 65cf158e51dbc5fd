/*
 * ClientConfig carries a host, mode, priority, weight, low and high longs, a Tag, an id list and a
 * tag string, all as public fields. The f method is its single entry point and chooses its work
 * from an x_2 ordinal. Ordinal 3 makes new instances, ordinals 4 and 2 build a t_2 or a c0 around
 * the shared default, and ordinal 6 lazily creates the u_2 kept in PARSER. defaultInstance is made
 * once, when the class initializes.
 */
package app.proto;

import collections.ProtoList;

import app.collections.A_2;
import app.collections.b0;
import app.collections.c0;
import app.collections.t_2;
import app.collections.T_2;
import app.collections.u_2;
import app.collections.x_2;
import app.collections.y_2;

public final class ClientConfig extends y_2 implements T_2, WireFormat {

    /**
     * Only the two String fields need setting here: config stays null until it is assigned, and
     * ids comes from its field initializer.
     */
    public ClientConfig() {
        host = "";
        tag = "";
    }

    public int flags;

    public String host;

    public int mode;

    public int priority;

    public int weight;

    public long low;

    public long high;

    public Tag config;

    public ProtoList ids = new WireFormat.WireList();

    public String tag;

    @Override
    public final Object f(x_2 method,
                                    Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 3: { // new instance
                return new ClientConfig();
            }
            case 4: { // new builder
                return new t_2(
                        defaultInstance);
            }
            case 2: {
                Object[] objects = new Object[] {"", "config", "priority", "weight", "host", "low", "high", "ids", TimedValue.class};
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
                // Copying the volatile field into a local means that, once the parser exists, each
                // call does one volatile read and takes no lock.
                u_2 parser = PARSER;
                if (parser == null) {
                    synchronized (ClientConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new u_2();
                        }
                    }
                }
                return parser;
            }
        }
        // This line is reached only for ordinals outside 0 to 6, because every case above returns.
        throw new UnsupportedOperationException();
    }

    public static final ClientConfig defaultInstance;

    static {
        defaultInstance = new ClientConfig();
        y_2.m(
                ClientConfig.class, defaultInstance);
    }

    public static volatile u_2 PARSER;

    /**
     * Starts at 2, a value ordinal 1 never writes, so a read through ordinal 0 returns 2 until the
     * first store and afterwards returns only 0 or 1.
     */
    public byte memoizedIsInitialized = 2;

    public static final ClientConfig DEFAULT_INSTANCE = defaultInstance;
}
