// Stands in for the support library's ContextCompat (shrunk name).
package android.support.v4.a;

import android.content.Context;

public final class c_2 {
    private c_2() {}

    /** getColor */
    public static int a(Context context, int id) {
        return context.getColor(id);
    }
}
