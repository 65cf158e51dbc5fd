// Stands in for the support library's ContextCompat (shrunk name).
package android.support.v4.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class c_2 {
    private c_2() {}

    /** getDrawable */
    public static Drawable a(Context context, int id) {
        return context.getDrawable(id);
    }
}
