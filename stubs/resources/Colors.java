// Stands in for androidx.core's ContextCompat.getColor.
package resources;

import android.content.Context;

public final class Colors {
    private Colors() {
    }

    public static int resolve(Context context, int colorId) {
        return context.getColor(colorId);
    }
}
