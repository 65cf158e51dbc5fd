/*
 * Holds an int userId, two byte fields named payload and signature, and a bit field. A default
 * instance is created once at class load and given to y_2.m. f answers ordinals 2 to 5 with the
 * name list, a new instance, a t_2 over the default, or the default.
 */
package app.proto;

import app.collections.c0;
import app.collections.t_2;
import app.collections.x_2;
import app.collections.y_2;
import collections.ByteBlob;

/** A binary packet from another device of the account (128). */
public final class UserAction extends y_2 implements WireFormat {
    public static final UserAction DEFAULT_INSTANCE;
    public int bitField0;
    public int userId;
    /**
     * Both byte fields start at ByteBlob.EMPTY, so they are never null on a new instance.
     */
    public ByteBlob payload = ByteBlob.EMPTY;
    public ByteBlob signature = ByteBlob.EMPTY;

    static {
        DEFAULT_INSTANCE = new UserAction();
        y_2.m(UserAction.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object f(x_2 method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 2:
                return new c0(DEFAULT_INSTANCE, "", new Object[]{"bitField0", "userId", "payload", "signature"});
            case 3:
                return new UserAction();
            case 4:
                return new t_2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
