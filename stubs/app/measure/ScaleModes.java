// Stands in for Compose's ContentScale values under another name.
package app.measure;

public final class ScaleModes {
    public static final Object imageScale = "Crop";

    private ScaleModes() {
    }
}
