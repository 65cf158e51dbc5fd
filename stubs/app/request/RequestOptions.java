// Stands in for Coil's ImageRequest.Builder extensions under another name.
package app.request;

import app.imageloader.PeekRequestBuilder;

public final class RequestOptions {
    private RequestOptions() {
    }

    public static PeekRequestBuilder crossfade(PeekRequestBuilder builder, int durationMillis) {
        builder.crossfadeMillis = durationMillis;
        return builder;
    }
}
