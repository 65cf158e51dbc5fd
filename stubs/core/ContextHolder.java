// Stands in for a holder of the application context (Coil's/Glide's component context).
package core;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
