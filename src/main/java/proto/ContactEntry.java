/*
 * Holds one contact entry as a wire message of a uin blob and flags. The static block builds the
 * single default and hands it to y_2.m, and f picks its result by the x_2 ordinal.
 */
package proto;

import app.collections.c0;
import app.collections.t_2;
import app.collections.x_2;
import app.collections.y_2;
import app.proto.WireFormat;
import collections.ByteBlob;

/** One contact of the list the client sends after signing in. */
public final class ContactEntry extends y_2 implements WireFormat {
    public static final ContactEntry DEFAULT_INSTANCE;
    public int bitField0;
    /**
     * Starts as the shared ByteBlob.EMPTY until something sets it.
     */
    public ByteBlob uin = ByteBlob.EMPTY;
    public int flags;

    static {
        DEFAULT_INSTANCE = new ContactEntry();
        y_2.m(ContactEntry.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object f(x_2 method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 2:
                // The strings follow the fields in declaration order and must change with any
                // rename.
                return new c0(DEFAULT_INSTANCE, "", new Object[]{"bitField0", "uin", "flags"});
            case 3:
                return new ContactEntry();
            case 4:
                return new t_2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
