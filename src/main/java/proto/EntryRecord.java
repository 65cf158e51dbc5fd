/*
 * Holds one chat entry as a wire message: flags, type, title, modifiedAt and size, plus extensions
 * and a bit mask. The static block builds the single default, and f answers each x_2 ordinal.
 */
package proto;

import app.collections.c0;
import app.collections.t_2;
import app.collections.x_2;
import app.collections.y_2;
import app.proto.WireFormat;

import collections.FieldMap;

/** A chat entry sent to the server (141). */
public final class EntryRecord extends y_2 implements WireFormat {
    public static final EntryRecord DEFAULT_INSTANCE;
    public int bitField0;
    /**
     * Every new record starts with extensions pointing at the shared FieldMap.EMPTY.
     */
    public FieldMap extensions = FieldMap.EMPTY;
    public int flags;
    public int type;
    public String title = "";
    public long modifiedAt;
    public long size;

    static {
        DEFAULT_INSTANCE = new EntryRecord();
        y_2.m(EntryRecord.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object f(x_2 method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 2:
                // The names follow the declared fields, with two empty strings placed between
                // title and modifiedAt.
                return new c0(DEFAULT_INSTANCE, "", new Object[]{"bitField0", "flags", "type", "title", "", "", "modifiedAt", "size"});
            case 3:
                return new EntryRecord();
            case 4:
                return new t_2(DEFAULT_INSTANCE);
            case 5:
                // Returns the static default rather than a new record.
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
