// Stands in for Compose's ContentScale values (nothing is drawn).
package scale;

public final class ContentScales {
    public static final Object crop = "Crop";

    private ContentScales() {
    }
}
