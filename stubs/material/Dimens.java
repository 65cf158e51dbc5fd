// Stands in for Material 3's icon spacing token (dp).
package material;

public final class Dimens {
    public static final float iconPadding = 8f;

    private Dimens() {
    }
}
