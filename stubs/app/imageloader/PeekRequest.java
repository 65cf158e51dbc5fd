// Stands in for Coil's ImageRequest: what to load and who hears about it.
package app.imageloader;

import android.content.Context;

public final class PeekRequest {
    public final Context context;
    public final Object data;
    public final Object listener;
    public final int crossfadeMillis;

    PeekRequest(PeekRequestBuilder builder) {
        this.context = builder.context;
        this.data = builder.data != null ? builder.data : builder.attachment;
        this.listener = builder.listener;
        this.crossfadeMillis = builder.crossfadeMillis;
    }
}
