// Stands in for Coil's LocalImageLoader-style composition local of the default image options.
package image;

public final class ImageLocals {
    public static final Object localOptions = new Object();

    private ImageLocals() {
    }
}
