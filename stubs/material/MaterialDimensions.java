// Stands in for a Material 3 size token (dp).
package material;

public final class MaterialDimensions {
    public static final float size = 48f;

    private MaterialDimensions() {
    }
}
