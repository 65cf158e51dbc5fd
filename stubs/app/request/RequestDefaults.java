// Stands in for Coil's default image-request options.
package app.request;

import app.imagecore.ImageOptions;

public final class RequestDefaults {
    public static final ImageOptions options = new ImageOptions();

    private RequestDefaults() {
    }
}
