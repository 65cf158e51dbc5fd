// Stands in for Compose's Constraints factory (Kotlin default bits: a set bit takes the default).
package app.layout;

public final class Constraints {
    private Constraints() {
    }

    public static long create(int minWidth, int maxWidth, int defaults) {
        return unit.Constraints.pack((defaults & 1) != 0 ? 0 : minWidth, (defaults & 2) != 0 ? unit.Constraints.INFINITY : maxWidth,
                0, unit.Constraints.INFINITY);
    }
}
