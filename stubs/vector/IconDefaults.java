// Stands in for Compose's vector default fill type (NonZero) under other names.
package vector;

public final class IconDefaults {
    public static final int defaultFillType = VectorDefaults.defaultFillType;
    public static final int defaultFlags = VectorDefaults.defaultFillType;
    public static final int fillType = VectorDefaults.defaultFillType;

    private IconDefaults() {
    }
}
