// Stands in for Compose's Density under another name: converts pixels to dp.
package app.unit;

public final class ScreenDensity {
    public final float density;

    public ScreenDensity(float density) {
        this.density = density;
    }

    /** A packed pixel Size as a packed dp Size. */
    public long toSize(long pixelSize) {
        return SizeUnits.pack(SizeUnits.width(pixelSize) / density, SizeUnits.height(pixelSize) / density);
    }

    public float toDp(int pixels) {
        return pixels / density;
    }
}
