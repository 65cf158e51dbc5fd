/*
 * Holds one wire message of the same shape: sender, state, updatedAt and seq, plus a bit mask. The
 * static block builds one shared default, and f answers each x_2 ordinal.
 */
package proto;

import app.collections.c0;
import app.collections.t_2;
import app.collections.x_2;
import app.collections.y_2;
import app.proto.WireFormat;
import collections.ByteBlob;

/** A file notice from a contact (170). */
public final class ChatUpdate extends y_2 implements WireFormat {
    public static final ChatUpdate DEFAULT_INSTANCE;
    public int bitField0;
    public ByteBlob sender = ByteBlob.EMPTY;
    public String state = "";
    public String updatedAt = "";
    public int seq;

    static {
        DEFAULT_INSTANCE = new ChatUpdate();
        y_2.m(ChatUpdate.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object f(x_2 method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 2:
                // These names must match the declared field names exactly, since they refer to the
                // fields only as text.
                return new c0(DEFAULT_INSTANCE, "", new Object[]{"bitField0", "sender", "state", "updatedAt", "seq"});
            case 3:
                return new ChatUpdate();
            case 4:
                return new t_2(DEFAULT_INSTANCE);
            case 5:
                // Case 3 makes a new object on every call, while this case always returns the one
                // default built in the static block.
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
