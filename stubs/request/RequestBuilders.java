// Stands in for Coil's crossfade(durationMillis) builder extension.
package request;

public final class RequestBuilders {
    private RequestBuilders() {
    }

    public static RequestBuilder crossfade(RequestBuilder builder, int durationMillis) {
        builder.crossfadeMillis = durationMillis;
        return builder;
    }
}
