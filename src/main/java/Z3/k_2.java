/*
 * Defines seven static J3.j keys, each built with a default value, plus helpers that use them. a
 * writes a size-based value into a builder's extras, while b and c look up keys b and c in a p_2
 * through J3.p_2.e and cast the result.
 */
package Z3;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

public abstract class k_2 {
    public static final J3.j a;
    public static final J3.j b;
    public static final J3.j c;
    public static final J3.j d;
    public static final J3.j e;
    public static final J3.j f;
    public static final J3.j g;

    static {
        a = new J3.j(d4.f_2.a);
        b = new J3.j(e4.h_2.b);
        c = new J3.j(null);
        d = new J3.j(Boolean.TRUE);
        g = new J3.j(Boolean.FALSE);
        e = new J3.j(null);
        f = new J3.j(Boolean.TRUE);
    }

    public static final void a(e_2 builder, int size) {
        Object value;
        J3.i_2 extras = builder.b();
        J3.j key = k_2.a;
        // A size of zero or below falls back to d4.f_2.a, the same value key a is built with. For
        // example, size 0 stores d4.f_2.a and size 256 stores a new d4.b_2(256).
        if (size > 0) {
            value = new d4.b_2(size);
        } else {
            value = d4.f_2.a;
        }
        extras.a.put(key, value);
    }

    public static final Bitmap.Config b(p_2 options) {
        return (Bitmap.Config) J3.p_2.e(options, b);
    }

    public static final ColorSpace c(p_2 options) {
        return (ColorSpace) J3.p_2.e(options, c);
    }
}
