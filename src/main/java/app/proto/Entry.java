/*
 * Holds a string key, two ints and a bit field. The class-load block creates one shared default
 * instance and passes it to y_2.m. f then answers by the ordinal of its x_2 argument with the
 * field name list, a new Entry, a t_2 over that default, or the default itself.
 */
package app.proto;

import app.collections.c0;
import app.collections.t_2;
import app.collections.x_2;
import app.collections.y_2;

/** The media extension of the sign-in packet. */
public final class Entry extends y_2 implements WireFormat {
    public static final Entry DEFAULT_INSTANCE;
    public int bitField0;
    public String key = "";
    public int version;
    public int type;

    static {
        DEFAULT_INSTANCE = new Entry();
        y_2.m(Entry.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object f(x_2 method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 2:
                // Every field, bitField0 included, is named here in declaration order, with one
                // empty entry between version and type.
                return new c0(DEFAULT_INSTANCE, "", new Object[]{"bitField0", "key", "version", "", "type"});
            case 3:
                return new Entry();
            case 4:
                return new t_2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
