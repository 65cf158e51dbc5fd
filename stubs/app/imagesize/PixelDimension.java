// Stands in for Coil's Dimension.Pixels under another name.
package app.imagesize;

public final class PixelDimension implements SizeDimension {
    public final int pixels;

    public PixelDimension(int pixels) {
        this.pixels = pixels;
    }
}
