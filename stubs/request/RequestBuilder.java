// Stands in for Coil's ImageRequest.Builder.
package request;

import android.content.Context;

/**
 * Only data and crossfade are kept from Coil's builder options.
 */
public final class RequestBuilder {
    public final Context context;
    public Object data;
    int crossfadeMillis;

    public RequestBuilder(Context context) {
        this.context = context;
    }

    public Request build() {
        return new Request(context, data, crossfadeMillis);
    }
}
