/*
 * Session carries a token, a user, a host, a list named created, paging counts and message and
 * conversation ids as public fields. The f method branches on an x_2 ordinal to create Sessions,
 * wrap the shared default in a t_2 or a c0, keep a memoized byte, return the default, or provide
 * one lazily built u_2. The static block prepares defaultInstance before DEFAULT_INSTANCE is
 * assigned.
 */
package app.proto;

import collections.ByteBlob;
import collections.ProtoList;

import app.collections.c0;
import app.collections.h_2;
import app.collections.t_2;
import app.collections.T_2;
import app.collections.u_2;
import app.collections.x_2;
import app.collections.y_2;

public final class Session extends y_2 implements T_2, WireFormat {
    /**
     * These three fields sit above the constructor, yet they are the last three names in the
     * ordinal-2 array.
     */
    public long messageId;
    public long conversationId;
    public int extraFlags;


    /**
     * token gets h_2.c and user an empty string; host and created come from their own
     * initializers.
     */
    public Session() {
        token = h_2.c;
        user = "";
    }

    public int flags;

    public h_2 token;

    public String user;

    /**
     * Starts as ByteBlob.EMPTY, so host is non-null without the constructor setting it.
     */
    public ByteBlob host = ByteBlob.EMPTY;

    public ProtoList created = new WireFormat.WireList();

    public int page;

    public int pageSize;

    public int total;

    @Override
    public final Object f(x_2 method,
                                    Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 3: { // new instance
                return new Session();
            }
            case 4: { // new builder
                return new t_2(
                        defaultInstance);
            }
            case 2: {
                // Twelve slots: an empty first entry, seven field names with TimedValue.class
                // right after created, then messageId, conversationId and extraFlags.
                Object[] objects = new Object[] {"", "token", "page", "pageSize", "total", "user", "host", "created", TimedValue.class, "messageId", "conversationId", "extraFlags"};
                String info =
                        "";
                return new c0(defaultInstance, info, objects);
            }
            case 0: { // read the memoized initialization flag
                return memoizedIsInitialized;
            }
            case 1: { // store the memoized initialization flag
                // A null arg0 stores 0; anything else stores 1.
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            }
            case 5: { // default instance
                return defaultInstance;
            }
            case 6: { // lazily created shared parser
                u_2 parser = PARSER;
                if (parser == null) {
                    synchronized (Session.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // The double check ensures that threads racing on the first call leave
                            // a single u_2 in PARSER.
                            PARSER = parser = new u_2();
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final Session defaultInstance;

    static {
        defaultInstance = new Session();
        y_2.m(
                Session.class, defaultInstance);
    }

    public static volatile u_2 PARSER;

    /**
     * Holds 2 until ordinal 1 first writes it.
     */
    public byte memoizedIsInitialized = 2;

    public static final Session DEFAULT_INSTANCE = defaultInstance;
}
