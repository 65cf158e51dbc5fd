/*
 * Notice holds a recipient, message class and type, text, timestamp, code and message in public
 * fields, along with a FieldMap of extensions and a bit field. Requests go through f, which
 * switches on an x_2 ordinal to make a Notice, wrap the default in a t_2 or a c0, manage a
 * memoized byte, return the default, or give out a lazily created u_2. The static block creates
 * the default instance once.
 */
package app.proto;

import collections.ByteBlob;
import collections.FieldMap;

import app.collections.c0;
import app.collections.t_2;
import app.collections.T_2;
import app.collections.u_2;
import app.collections.x_2;
import app.collections.y_2;

public final class Notice extends y_2 implements T_2, WireFormat {
    public int bitField0;
    /**
     * extensions and recipient start from the EMPTY constants of their types instead of null.
     */
    public FieldMap extensions = FieldMap.EMPTY;
    public ByteBlob recipient = ByteBlob.EMPTY;
    public int messageClass;
    public int messageType;
    public String text = "";
    public long timestamp;


    /**
     * message is the only field set in the constructor; text and the two EMPTY fields get their
     * values from their declarations.
     */
    public Notice() {
        message = "";
    }

    public int flags;

    public int code;

    public String message;

    @Override
    public final Object f(x_2 method,
                                    Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 3: { // new instance
                return new Notice();
            }
            case 4: { // new builder
                return new t_2(
                        defaultInstance);
            }
            case 2: {
                // Unlike the arrays in the other classes, the first slot holds bitField0 rather
                // than an empty string, and four empty strings sit between text and timestamp.
                Object[] objects = new Object[] {"bitField0", "recipient", "messageClass", "messageType", "text", "", "", "", "", "timestamp"};
                String info =
                        "";
                return new c0(defaultInstance, info, objects);
            }
            case 0: { // read the memoized initialization flag
                return memoizedIsInitialized;
            }
            case 1: { // store the memoized initialization flag
                // Null stores 0; any non-null arg0 stores 1.
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            }
            case 5: { // default instance
                return defaultInstance;
            }
            case 6: { // lazily created shared parser
                u_2 parser = PARSER;
                if (parser == null) {
                    synchronized (Notice.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // The second read of PARSER inside the lock stops a thread that waited
                            // on the lock from replacing a u_2 that another thread has just
                            // stored.
                            PARSER = parser = new u_2();
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final Notice defaultInstance;

    static {
        defaultInstance = new Notice();
        y_2.m(
                Notice.class, defaultInstance);
    }

    public static volatile u_2 PARSER;

    /**
     * Starts at 2, which is neither of the two values ordinal 1 can store.
     */
    public byte memoizedIsInitialized = 2;

    public static final Notice DEFAULT_INSTANCE = defaultInstance;
}
