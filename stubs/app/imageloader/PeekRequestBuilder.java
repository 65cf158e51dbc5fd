// Stands in for Coil's ImageRequest.Builder.
package app.imageloader;

import android.content.Context;

/**
 * Fields are set directly, while Coil's builder keeps them private behind setter methods.
 */
public final class PeekRequestBuilder {
    public final Context context;
    public Object data;
    public Object attachment;
    public Object listener;
    public int crossfadeMillis;

    public PeekRequestBuilder(Context context) {
        this.context = context;
    }

    public PeekRequest build() {
        return new PeekRequest(this);
    }
}
