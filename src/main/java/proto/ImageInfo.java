/*
 * Holds one wire message of two byte blobs and an int, plus a bit mask. The static block makes the
 * single default and passes it to y_2.m, and f chooses its result by the x_2 ordinal.
 */
package proto;

import app.collections.c0;
import app.collections.t_2;
import app.collections.x_2;
import app.collections.y_2;
import app.proto.WireFormat;
import collections.ByteBlob;

/** An image sent to the account (129). */
public final class ImageInfo extends y_2 implements WireFormat {
    public static final ImageInfo DEFAULT_INSTANCE;
    public int bitField0;
    /**
     * Both blobs start as the same shared ByteBlob.EMPTY object, until each is set.
     */
    public ByteBlob prefix = ByteBlob.EMPTY;
    public ByteBlob suffix = ByteBlob.EMPTY;
    public int high;

    static {
        DEFAULT_INSTANCE = new ImageInfo();
        y_2.m(ImageInfo.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object f(x_2 method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 2:
                // The strings name the fields in declaration order, so a rename must change them
                // too.
                return new c0(DEFAULT_INSTANCE, "", new Object[]{"bitField0", "prefix", "suffix", "high"});
            case 3:
                return new ImageInfo();
            case 4:
                return new t_2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
