// Stand-in for Coil's ImageRequest.Builder (shrunk name): data c, target d, listener e, k, preview image l, placeholder m, size o, scale p, precision q.
package Z3;

import android.content.Context;

public class e_2 {
    public final Context context;
    public Object c;
    public Object d;
    public Object e;
    public Object k;
    public Object l;
    public Object m;
    public Object p;
    public Object q;
    public Object o;
    Object transformations;
    J3.i_2 extras;

    public e_2(Context context) {
        this.context = context;
    }

    /** The builder's extras, created on first use. */
    public J3.i_2 b() {
        if (extras == null) extras = new J3.i_2();
        return extras;
    }

    /** Builds the request. */
    public i_2 a() {
        return new i_2(this);
    }
}
