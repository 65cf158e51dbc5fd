// Stands in for Compose's CacheDrawScope: the density of the node being drawn and its owner's layout direction.
package drawhost;

public class DrawHost implements measure.Density {
    public final Owner owner;
    private final float density;
    private final float fontScale;

    public DrawHost(float density, float fontScale, unit.LayoutDirection layoutDirection) {
        this.density = density;
        this.fontScale = fontScale;
        this.owner = new Owner(layoutDirection);
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    public static final class Owner {
        public final unit.LayoutDirection layoutDirection;

        public Owner(unit.LayoutDirection layoutDirection) {
            this.layoutDirection = layoutDirection;
        }
    }
}
