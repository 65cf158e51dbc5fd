// Stands in for Coil's ImageRequest: the data to load and the crossfade duration (nothing is loaded).
package request;

import android.content.Context;

public final class Request {
    public final Context context;
    public final Object data;
    public final int crossfadeMillis;

    Request(Context context, Object data, int crossfadeMillis) {
        this.context = context;
        this.data = data;
        this.crossfadeMillis = crossfadeMillis;
    }
}
