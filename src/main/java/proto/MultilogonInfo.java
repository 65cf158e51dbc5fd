/*
 * Holds one wire message of three ints, a list and a byte blob, plus a bit mask. The static block
 * builds the single default, and f answers each x_2 ordinal.
 */
package proto;

import app.collections.c0;
import app.collections.t_2;
import app.collections.x_2;
import app.collections.y_2;
import app.proto.WireFormat;
import collections.ByteBlob;
import collections.ProtoList;

/** The other devices signed in to the account (159). */
public final class MultilogonInfo extends y_2 implements WireFormat {
    public static final MultilogonInfo DEFAULT_INSTANCE;
    public int bitField0;
    public int red;
    public int alpha;
    public int green;
    /**
     * Each instance gets its own new WireList, unlike seed, which starts out pointing at the
     * shared ByteBlob.EMPTY.
     */
    public ProtoList weights = new WireFormat.WireList();
    public ByteBlob seed = ByteBlob.EMPTY;

    static {
        DEFAULT_INSTANCE = new MultilogonInfo();
        y_2.m(MultilogonInfo.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object f(x_2 method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 2:
                // weights sits among the names like the scalar fields, in declaration order.
                return new c0(DEFAULT_INSTANCE, "", new Object[]{"bitField0", "red", "alpha", "green", "weights", "seed"});
            case 3:
                return new MultilogonInfo();
            case 4:
                return new t_2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
