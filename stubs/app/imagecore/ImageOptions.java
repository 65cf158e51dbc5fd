// Stands in for Coil's default request options.
package app.imagecore;

public final class ImageOptions {
}
