// Stand-in for Coil's ImageRequest (shrunk name): what a builder was given.
package Z3;

import android.content.Context;

public class i_2 {
    public final Context context;
    public final Object data;
    public final Object target;
    public final Object listener;
    public final Object placeholder;
    public final Object scale;
    public final Object precision;
    public final Object sizeResolver;
    public final Object transformations;
    public final J3.i_2 extras;

    /**
     * Builder fields k and l are not carried into the request, unlike Coil's build.
     */
    i_2(e_2 b) {
        context = b.context;
        data = b.c;
        target = b.d;
        listener = b.e;
        placeholder = b.m;
        scale = b.p;
        precision = b.q;
        sizeResolver = b.o;
        transformations = b.transformations;
        extras = b.extras;
    }
}
